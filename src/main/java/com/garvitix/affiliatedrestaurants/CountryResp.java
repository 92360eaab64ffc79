/*
 * Gson model for a country list answer: a success flag, a message and a list of Datum rows holding
 * id, name and code. The getters only return what Gson filled in, so a key missing from the answer
 * leaves its getter returning null.
 */
package com.garvitix.affiliatedrestaurants;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Countries, as the restaurant and certified product country lists return them.
 */
public class CountryResp {
    @SerializedName("Data")
    private ArrayList<Datum> mData;
    @SerializedName("IsSuccess")
    private Boolean mIsSuccess;
    @SerializedName("Message")
    private String mMessage;

    public ArrayList<Datum> getData() {
        return mData;
    }

    public Boolean getIsSuccess() {
        return mIsSuccess;
    }

    public String getMessage() {
        return mMessage;
    }

    public class Datum {

        @SerializedName("Id")
        private Integer mId;
        @SerializedName("Name")
        private String mName;
        @SerializedName("Code")
        private String mCode;
        // Picked in a list by the user; not part of the answer.
        private transient boolean selected;

        public Integer getId() {
            return mId;
        }

        public String getName() {
            return mName;
        }

        public String getCode() {
            return mCode;
        }

        /**
         * Starts as false on every row Gson builds, because the transient field is skipped when
         * the answer is read.
         */
        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
