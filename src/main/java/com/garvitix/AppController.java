/*
 * Keeps the app-wide state for web calls: a lazily built Volley queue on the application instance,
 * and a static progress dialog shared by spinnerStart and spinnerStop. onCreate stores the
 * instance, so getInstance returns null until the application has been created. Requests go
 * through addToRequestQueue, which gives each one a tag. spinnerStart closes any current dialog
 * before opening a new one, so the field tracks at most one dialog.
 */
package com.garvitix;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The application: holds the Volley request queue and the one progress dialog that screens show
 * while a web call runs.
 */
public class AppController extends Application {

    public static final String TAG = AppController.class.getSimpleName();

    private static AppController mInstance;
    private static ProgressDialog progressDialog;
    // spinnerStart shows the dialog only while this is true.
    public static boolean showLoader = true;

    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        // The queue is created on first use from the application context, so it can outlive any
        // single activity.
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // A null or empty tag falls back to the class name, so every request queued here carries a
        // tag.
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }

    public static void spinnerStart(Activity activity) {
        // A finishing or null activity cannot host a dialog, so the call does nothing in that
        // case.
        if (!showLoader || activity == null || activity.isFinishing()) {
            return;
        }
        spinnerStop();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void spinnerStop() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared even if dismiss threw, so the next spinnerStart starts from no tracked dialog.
        progressDialog = null;
    }
}
