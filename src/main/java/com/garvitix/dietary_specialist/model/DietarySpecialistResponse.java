/*
 * Models the JSON reply for a list of dietary specialists, for Gson to fill. The top level carries
 * a success flag, a message, a status code and a Data object. Data wraps the item array under its
 * own "Data" key, so items sit at Data.Data[]. Each item is a Datum, and every Datum field is
 * mapped by @SerializedName except the create date.
 */
package com.garvitix.dietary_specialist.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gson sets these fields directly by reflection, so the setters matter only to code that builds or
 * edits a response by hand.
 */
public class DietarySpecialistResponse {

    /**
     * Null when the top-level "Data" key is absent or null, and getData().getList() then throws
     * NullPointerException.
     */
    @SerializedName("Data")
    private Data mData;
    /**
     * Boxed, so it is null when IsSuccess is missing, and unboxing it into a boolean then throws
     * NullPointerException.
     */
    @SerializedName("IsSuccess")
    private Boolean mIsSuccess;
    @SerializedName("Message")
    private String mMessage;
    @SerializedName("StatusCode")
    private Long mStatusCode;

    public Data getData() {
        return mData;
    }

    public void setData(Data mData) {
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



    public class Data{
        /**
         * Holds the nested "Data" array; a Data made with new starts with an empty list rather
         * than null.
         */
        @SerializedName("Data")  ArrayList<Datum> list=new ArrayList<>();

        public ArrayList<Datum> getList() {
            return list;
        }

        public void setList(ArrayList<Datum> list) {
            this.list = list;
        }
    }



    public class Datum implements Serializable {

        @SerializedName("Description")
        private String mDescription;
        @SerializedName("Id")
        private Long mId;
        @SerializedName("IsActive")
        private Boolean mIsActive;
        @SerializedName("IsDelete")
        private Boolean mIsDelete;
        @SerializedName("Name")
        private String mName;
        @SerializedName("Url")
        private String mUrl;
        private String mCreateDate;

        public String getCreateDate() {
            return mCreateDate;
        }

        public void setCreateDate(String mCreateDate) {
            this.mCreateDate = mCreateDate;
        }

        public String getDescription() {
            return mDescription;
        }

        public void setDescription(String mDescription) {
            this.mDescription = mDescription;
        }

        public Long getId() {
            return mId;
        }

        public void setId(Long mId) {
            this.mId = mId;
        }

        public Boolean getIsActive() {
            return mIsActive;
        }

        public void setIsActive(Boolean mIsActive) {
            this.mIsActive = mIsActive;
        }

        public Boolean getIsDelete() {
            return mIsDelete;
        }

        public void setIsDelete(Boolean mIsDelete) {
            this.mIsDelete = mIsDelete;
        }

        public String getName() {

            return mName;
        }

        public void setName(String mName) {
            this.mName = mName;
        }

        public String getUrl() {
            // Unlike the other getters, a missing Url comes back as an empty string, so callers
            // can use the result without a null check.
            if(mUrl==null)
                return "";
            return mUrl;
        }

        public void setUrl(String mUrl) {
            this.mUrl = mUrl;
        }

    }


}
