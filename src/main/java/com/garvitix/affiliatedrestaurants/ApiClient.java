package com.garvitix.affiliatedrestaurants;

import android.os.Handler;
import android.os.Looper;

import com.garvitix.webservice.WebUrlConstant;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for the web backend. BASE_URL is a setting: it must end with "/".
 */
public class ApiClient {

    public static String BASE_URL = WebUrlConstant.URL;
    private static Retrofit retrofit = null;

    public static Retrofit getClient() {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(BASE_URL)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    // Answers are handed to the screens on the main thread.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }
}
