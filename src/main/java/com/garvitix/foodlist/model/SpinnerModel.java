/*
 * Holds one serving option read by Gson: the tested size, its unit and a deleted marker. All three
 * are kept as Strings exactly as given, and nothing here parses or checks them.
 */
package com.garvitix.foodlist.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SpinnerModel implements Serializable {
    /**
     * Held as a String, so Gson stores a JSON number here as its text.
     */
    @SerializedName("ServingSizeTested")
    private String mServingSizeTested;
    @SerializedName("ServingMeasurement")
    private String mServingMeasurement;
    @SerializedName("IsDeleted")
    private String mIsDeleted;
    public String getServingSizeTested() {
        return mServingSizeTested;
    }

    public void setServingSizeTested(String mServingSizeTested) {
        this.mServingSizeTested = mServingSizeTested;
    }

    public String getServingMeasurement() {
        return mServingMeasurement;
    }

    public void setServingMeasurement(String mServingMeasurement) {
        this.mServingMeasurement = mServingMeasurement;
    }

    public String getIsDeleted() {
        return mIsDeleted;
    }

    public void setIsDeleted(String mIsDeleted) {
        this.mIsDeleted = mIsDeleted;
    }
}
