/*
 * Shows the splash layout and, two seconds after its view is created, replaces itself in
 * R.id.container with HowItsWorkFragment. startSplashTask schedules the switch on a
 * java.util.Timer thread, which hops to the UI thread for the fragment transaction. onDestroy
 * cancels the timer so a pending switch does not run after the fragment is gone.
 */
package com.garvitix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.garvitix.howitswork.HowItsWorkFragment;

import java.util.Timer;
import java.util.TimerTask;

public class FoodMapSplashFragment extends BaseFragment
{
    private Timer mSplashTimer = null;
    private TimerTask mSplashTimerTask = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_splash, container, false);

        startSplashTask();

        return rootView;
    }

    private void startSplashTask()
    {
        // Timer runs its task on its own background thread, not on the main thread.
        mSplashTimer = new Timer();
        mSplashTimerTask = new TimerTask() {
            @Override
            public void run() {

                // Null once the fragment has detached, and then there is nothing to move on from.
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // Fragment transactions must run on the main thread, so the switch is posted there
                // from the timer thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run()
                    {
                        // The fragment may have been removed between posting and running; in that
                        // case no transaction is started.
                        if (!isAdded()) {
                            return;
                        }
                        Fragment fragment = new HowItsWorkFragment();
                        Bundle bundle = new Bundle();
                        // HowItsWorkFragment receives an empty "Value" string in its arguments.
                        bundle.putString("Value", "");
                        fragment.setArguments(bundle);
                        FragmentTransaction fr = getFragmentManager().beginTransaction();
                        fr.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                        fr.replace(R.id.container, fragment);
                        // The app may be in the background by now: its state is saved, and the
                        // walkthrough still shows when the user comes back.
                        fr.commitAllowingStateLoss();
                    }
                });
            }
        };
        mSplashTimer.schedule(mSplashTimerTask, 2000);
    }

    @Override
    public void onDestroy() {
        if (mSplashTimer != null) {
            // Cancelling discards the task if it hasn't fired yet. A run already in progress still
            // finishes, which is why the posted runnable checks isAdded.
            mSplashTimer.cancel();
        }
        mSplashTimer = null;
        mSplashTimerTask = null;
        super.onDestroy();
    }
}
