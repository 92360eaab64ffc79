/*
 * Models a state-list reply for Gson: the top-level "Data" key holds the array of states directly,
 * beside the success flag, message and status code. Each Datum carries an id, an active flag and a
 * name. It also has a CityResp slot with no JSON key mapping, which setCityData can fill after
 * parsing.
 */
package com.garvitix.dietary_specialist.model;

import com.garvitix.affiliatedrestaurants.CityResp;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StateResp {
    @SerializedName("Data")
    private ArrayList<Datum> mData;
    @SerializedName("IsSuccess")
    private Boolean mIsSuccess;
    @SerializedName("Message")
    private String mMessage;
    @SerializedName("StatusCode")
    private Long mStatusCode;

    public ArrayList<Datum> getData() {
        return mData;
    }

    public void setData(ArrayList<Datum> mData) {
        this.mData = mData;
    }

    public Boolean getIsSuccess() {
        return mIsSuccess;
    }

    public void setIsSuccess(Boolean mIsSuccess) {
        this.mIsSuccess = mIsSuccess;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    public Long getStatusCode() {
        return mStatusCode;
    }

    public void setStatusCode(Long mStatusCode) {
        this.mStatusCode = mStatusCode;
    }

    public class Datum {

        /**
         * Boxed, so null when Id is absent, unlike the primitive flag below.
         */
        @SerializedName("Id")
        private Integer mId;
        /**
         * Primitive, so a missing IsActive key leaves it false rather than null.
         */
        @SerializedName("IsActive")
        private boolean mIsActive;
        @SerializedName("State")
        private String mStateName;
        CityResp cityData;

        public Integer getId() {
            return mId;
        }

        public void setId(Integer mId) {
            this.mId = mId;
        }

        public boolean getIsActive() {
            return mIsActive;
        }

        public void setIsActive(boolean mIsActive) {
            this.mIsActive = mIsActive;
        }

        public String getStateName() {
            return mStateName;
        }

        public void setStateName(String mStateName) {
            this.mStateName = mStateName;
        }

        /**
         * Returns the bare state name, so wherever a Datum is shown as text the name appears; it
         * returns null if State was absent.
         */
        @Override
        public String toString() {
            return mStateName;
        }

        public CityResp getCityData() {
            return cityData;
        }

        public void setCityData(CityResp cityData) {
            this.cityData = cityData;
        }
    }
}
