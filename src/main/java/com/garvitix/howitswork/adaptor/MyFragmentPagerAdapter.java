/*
 * Supplies a view pager with up to four fragment pages, and reports three instead of four when
 * HowItsWorkFragment.valuee is empty at construction. getCount limits which positions getItem is
 * asked for, and getPageTitle labels each page with its index.
 */
package com.garvitix.howitswork.adaptor;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.garvitix.howitswork.FragmentFive;
import com.garvitix.howitswork.FragmentFour;
import com.garvitix.howitswork.FragmentOne;
import com.garvitix.howitswork.FragmentTwo;
import com.garvitix.howitswork.HowItsWorkFragment;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Set once in the constructor, so changing valuee later does not change the count.
     */
    int PAGE_COUNT = 4;

    public MyFragmentPagerAdapter(FragmentManager fm) {
        super(fm);

        // valuee must be non-null here, since equals is called on it.
        if (HowItsWorkFragment.valuee.equals("")){
            PAGE_COUNT = 3;
        }
    }
    // Returns total number of pages
    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
    // Returns the fragment to display for that page
    @Override
    public Fragment getItem(int position) {
        switch(position) {
            case 0:
                return new FragmentOne();
            case 1:
                return new FragmentTwo();
            case 2:
                return new FragmentFour();
            case 3:
                return new FragmentFive();

            default:
                // Reached only for positions outside 0 to 3, and falls back to the first page.
                return new FragmentOne();
        }
    }

    // Returns the page title
    @Override
    public CharSequence getPageTitle(int position) {
        // Concatenation turns the index into text, so position 2 is titled "2".
        return "" + position;
    }

}
