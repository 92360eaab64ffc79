/*
 * Models a response that lists countries. The top-level success, message and status fields sit
 * beside a Data object, and that object's own "Data" key holds the list of Datum entries. Each
 * entry is one country with an id, country id, name, active flag and upload file. Each entry also
 * has a selection flag that starts false and changes through setSelected, so callers can mark
 * entries in the parsed list.
 */
package com.garvitix.resources.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CertifiedCountries {
    @SerializedName("Data")
    private Data data;
    @SerializedName("IsSuccess")
    private Boolean mIsSuccess;
    @SerializedName("Message")
    private String mMessage;
    @SerializedName("StatusCode")
    private Long mStatusCode;

    /**
     * @return The data
     */
    public Data getData() {
        return data;
    }


    public Boolean getIsSuccess() {
        return mIsSuccess;
    }

    public void setIsSuccess(Boolean isSuccess) {
        mIsSuccess = isSuccess;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public Long getStatusCode() {
        return mStatusCode;
    }

    public void setStatusCode(Long statusCode) {
        mStatusCode = statusCode;
    }

    /**
     * Builds a new, empty Datum bound to this object rather than taking one from the parsed list,
     * so all its fields start null and isSelected starts false.
     */
    public Datum getDatum() {
        return new Datum();
    }

    public class Data {

        @SerializedName("Data")
        private ArrayList<Datum> mData = new ArrayList<>();

        public ArrayList<Datum> getmData() {
            return mData;
        }
    }

    public class Datum {


        @SerializedName("Id")
        private Long mId;
        @SerializedName("CountryId")
        private String CountryId;
        @SerializedName("CountryName")
        private String CountryName;
        @SerializedName("IsActive")
        private Boolean mIsActive;

        @SerializedName("UploadFile")
        private String UploadFile;

        private boolean isSelected = false;



        /**
         * Returns an empty string rather than null when no file is present.
         */
        public String getUploadFile() {
            return UploadFile == null ? "" : UploadFile;
        }


        public Long getId() {
            return mId;
        }


        public void setId(Long id) {
            mId = id;
        }


        public Boolean getIsActive() {
            return mIsActive;
        }

        public void setIsActive(Boolean isActive) {
            mIsActive = isActive;
        }

        public String getCountryId() {
            return CountryId;
        }

        /**
         * getmId and getmIsActive read the same fields as getId and getIsActive.
         */
        public Long getmId() {
            return mId;
        }

        public Boolean getmIsActive() {
            return mIsActive;
        }

        public String getCountryName() {
            return CountryName;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
