/*
 * Gson-mapped response whose "Data" object wraps a second "Data" array of Datum entries, each with
 * an id, active flag, name, URL and description. Data and Datum are inner classes, so
 * getDatumInstance lets outside code create a Datum tied to this response.
 */
package com.garvitix.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DieticianStateResponse {

    @SerializedName("Data")
    private Data mData;
    @SerializedName("IsSuccess")
    private Boolean mIsSuccess;
    @SerializedName("Message")
    private String mMessage;
    @SerializedName("StatusCode")
    private Long mStatusCode;

    /**
     * The payload has only a getter, so it is filled by deserialization rather than by a setter.
     */
    public Data getmData() {
        return mData;
    }

    public Boolean getIsSuccess() {
        return mIsSuccess;
    }

    public void setIsSuccess(Boolean IsSuccess) {
        mIsSuccess = IsSuccess;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String Message) {
        mMessage = Message;
    }

    public Long getStatusCode() {
        return mStatusCode;
    }

    public void setStatusCode(Long StatusCode) {
        mStatusCode = StatusCode;
    }

    /**
     * Returns a new Datum whose fields are all null. Name, URL and description have no setters, so
     * only the id and active flag can be set afterwards.
     */
    public Datum getDatumInstance(){
        return new Datum();
    }

    public class Data {

        @SerializedName("Data")
        ArrayList<Datum> list = new ArrayList<>();

        /**
         * Returns the list itself, not a copy, so adding to it changes this Data.
         */
        public ArrayList<Datum> getList() {
            return list;
        }

        }
    public class Datum {

        @SerializedName("Description")
        private String Description;
        @SerializedName("Id")
        private Long mId;
        @SerializedName("IsActive")
        private Boolean mIsActive;
        @SerializedName("Name")
        private String Name;
        @SerializedName("URL")
        private String URL;

        public Long getId() {
            return mId;
        }

        public void setId(Long Id) {
            mId = Id;
        }

        public Boolean getIsActive() {
            return mIsActive;
        }

        public void setIsActive(Boolean IsActive) {
            mIsActive = IsActive;
        }

        public String getName() {
            return Name;
        }

        public String getURL() {
            return URL;
        }

        public String getDescription() {
            return Description;
        }
    }

}
