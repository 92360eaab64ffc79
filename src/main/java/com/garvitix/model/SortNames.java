/*
 * Provides one shared comparator that orders FoodMapModel entries by name, ignoring case by
 * upper-casing both names.
 */
package com.garvitix.model;

import java.util.Comparator;

public class SortNames {
    public static Comparator<FoodMapModel> NameComparator =new Comparator<FoodMapModel>() {
        public int compare(FoodMapModel mMenu, FoodMapModel mMenuNext){
            // ## Ascending order
        return mMenu.getName().toUpperCase().compareTo(mMenuNext.getName().toUpperCase());
        }
    };
}
