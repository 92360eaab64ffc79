package com.garvitix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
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
        mSplashTimer = new Timer();
        mSplashTimerTask = new TimerTask() {
            @Override
            public void run() {

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run()
                    {
                        Fragment fragment = new HowItsWorkFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("Value", "");
                        fragment.setArguments(bundle);
                        FragmentTransaction fr = getFragmentManager().beginTransaction();
                        fr.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                        fr.replace(R.id.container, fragment);
                        fr.commit();
                    }
                });
            }
        };
        mSplashTimer.schedule(mSplashTimerTask, 2000);
    }

    @Override
    public void onDestroy() {
        if (mSplashTimer != null) {
            mSplashTimer.cancel();
        }
        mSplashTimer = null;
        mSplashTimerTask = null;
        super.onDestroy();
    }
}
