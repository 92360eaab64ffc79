/*
 * Keeps the host, cast to FragmentActivity, in mAct from attach until detach, so subclasses can
 * reach the activity only while attached.
 */
package com.garvitix;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class BaseFragment extends Fragment {

    public FragmentActivity mAct;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mAct = (FragmentActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mAct = null;
    }
}
