package com.garvitix.affiliatedrestaurants.dialog;

/**
 * One suburb, as the suburb search adapter lists it.
 */
public class SubUrb {
    private String suburbName;

    public String getSuburbName() {
        return suburbName;
    }
}
