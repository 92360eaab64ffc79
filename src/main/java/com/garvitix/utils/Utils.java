package com.garvitix.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garvitix.R;
import com.garvitix.resources.view.RecipesFragment;

import java.util.WeakHashMap;

/**
 * Helpers shared by the screens: keyboard, fragment stacking, the no-data dialog, the dashboard
 * toolbar and small view animations.
 */
public class Utils {

    // Title and back icon visibility as each content_frame screen set them when it came up.
    private static final WeakHashMap<Fragment, Object[]> toolbarStates = new WeakHashMap<>();

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void addFragment(Fragment fragment, FragmentActivity activity, int containerId, boolean addToBackStack) {
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.add(containerId, fragment);
        if (addToBackStack) {
            ft.addToBackStack(null);
        }
        ft.commit();
    }

    /**
     * Tells the user there is nothing to show; with leaveScreen, OK also goes back from the
     * screen.
     */
    public static void noDataFoundDialog(final Activity activity, String message, final boolean leaveScreen) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", (dialog, which) -> {
                    dialog.dismiss();
                    if (leaveScreen) {
                        activity.onBackPressed();
                    }
                })
                .show();
    }

    public static void noDataFoundDialog(FragmentActivity activity) {
        noDataFoundDialog(activity, "No Data Found", false);
    }

    /**
     * Records the toolbar each screen of content_frame sets up, so that checkCurrentFragment can
     * put it back when the screen comes on top again.
     */
    public static void keepToolbarStates(FragmentActivity activity) {
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                TextView title = f.requireActivity().findViewById(R.id.toolbar_title);
                View backIcon = f.requireActivity().findViewById(R.id.back_icon);
                if (f.getId() == R.id.content_frame && title != null && backIcon != null) {
                    toolbarStates.put(f, new Object[]{title.getText(), backIcon.getVisibility()});
                }
            }
        }, false);
    }

    /**
     * Called when a screen goes away: gives the dashboard toolbar back to the screen now on top
     * of content_frame, and brings the recipes screen's favourites up to date when it is on top.
     */
    public static void checkCurrentFragment(FragmentActivity activity) {
        if (activity == null) {
            return;
        }
        Fragment top = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (top instanceof RecipesFragment) {
            ((RecipesFragment) top).refreshFavrt();
        }
        Object[] state = toolbarStates.get(top);
        TextView title = activity.findViewById(R.id.toolbar_title);
        View backIcon = activity.findViewById(R.id.back_icon);
        if (state == null || title == null || backIcon == null) {
            return;
        }
        title.setText((CharSequence) state[0]);
        backIcon.setVisibility((Integer) state[1]);
    }

    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    private static void animateHeight(final View view, int duration, int from, final int to, final int endHeight, final int endVisibility) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            view.getLayoutParams().height = (Integer) animation.getAnimatedValue();
            view.requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.getLayoutParams().height = endHeight;
                view.setVisibility(endVisibility);
                view.requestLayout();
            }
        });
        view.setVisibility(View.VISIBLE);
        animator.start();
    }

    public static void expand(View view, int duration, int targetHeight) {
        animateHeight(view, duration, view.getHeight(), targetHeight, targetHeight, View.VISIBLE);
    }

    public static void collapse(View view, int duration, int targetHeight) {
        animateHeight(view, duration, view.getHeight(), targetHeight, targetHeight, View.VISIBLE);
    }

    /**
     * Opens a view to the height of its content, over as many ms as that height has dp.
     */
    public static void expandFlexible(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int target = view.getMeasuredHeight();
        view.getLayoutParams().height = 0;
        animateHeight(view, (int) (target / view.getResources().getDisplayMetrics().density), 0, target,
                ViewGroup.LayoutParams.WRAP_CONTENT, View.VISIBLE);
    }

    public static void collapseFlexible(View view) {
        int from = view.getMeasuredHeight();
        animateHeight(view, (int) (from / view.getResources().getDisplayMetrics().density), from, 0,
                ViewGroup.LayoutParams.WRAP_CONTENT, View.GONE);
    }

    private static Animator reveal(View from, View card, boolean open) {
        int[] fromXY = new int[2];
        int[] cardXY = new int[2];
        from.getLocationInWindow(fromXY);
        card.getLocationInWindow(cardXY);
        int cx = fromXY[0] - cardXY[0] + from.getWidth() / 2;
        int cy = fromXY[1] - cardXY[1] + from.getHeight() / 2;
        float radius = (float) Math.hypot(Math.max(cx, card.getWidth() - cx), Math.max(cy, card.getHeight() - cy));
        return ViewAnimationUtils.createCircularReveal(card, cx, cy, open ? 0 : radius, open ? radius : 0);
    }

    /**
     * Shows the panel, its card growing in a circle from the view that opened it.
     */
    public static void enterReveal(View panel, View from, View card) {
        panel.setVisibility(View.VISIBLE);
        reveal(from, card, true).start();
    }

    /**
     * Shrinks the card back into the view that opened it, then hides the panel when the reveal's
     * time is up: the reveal's own end never comes where it is not drawn.
     */
    public static void exitReveal(final View panel, View from, View card) {
        Animator animator = reveal(from, card, false);
        animator.start();
        panel.postDelayed(() -> panel.setVisibility(View.GONE), animator.getDuration());
    }
}
