/*
 * Holds two shared comparators that order manufacturers and products by name, ignoring case by
 * upper-casing both names before comparing.
 */
package com.garvitix.model;

import java.util.Comparator;

public class ManufactureSortNames {
    /**
     * Upper-casing uses the default locale. For example, "acme" and "Beta" compare as "ACME" and
     * "BETA", so acme sorts first. A null name throws NullPointerException.
     */
    public static Comparator<FoodManufacturersModel> ManufacturerNameComparator =new Comparator<FoodManufacturersModel>() {
        public int compare(FoodManufacturersModel obj1, FoodManufacturersModel obj2){
            // ## Ascending order
            return obj1.getManufacturersName().toUpperCase().compareTo(obj2.getManufacturersName().toUpperCase());
        }
    };
    public static Comparator<ProductMapListModel> ProductNameComparator =new Comparator<ProductMapListModel>() {

        public int compare(ProductMapListModel obj1, ProductMapListModel obj2){
            // ## Ascending order
            return obj1.getProductName().toUpperCase().compareTo(obj2.getProductName().toUpperCase());
        }
    };
}
