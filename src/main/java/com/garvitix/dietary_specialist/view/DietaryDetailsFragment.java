/*
 * Declares an empty fragment that adds nothing to BaseFragment.
 */
package com.garvitix.dietary_specialist.view;

import com.garvitix.BaseFragment;

public class DietaryDetailsFragment extends BaseFragment {
}
