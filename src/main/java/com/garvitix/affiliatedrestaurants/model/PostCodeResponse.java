/*
 * Gson model for a reply carrying a success flag, message, status code and a list of post code and
 * restaurant ID pairs; the keys in @SerializedName, not the field names, pick the JSON properties.
 */
package com.garvitix.affiliatedrestaurants.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PostCodeResponse {

    @SerializedName("Data")
    private ArrayList<Data> mData;
    /**
     * Boxed types stay null when the reply omits the key, so unboxing them unchecked would throw.
     */
    @SerializedName("IsSuccess")
    private Boolean mIsSuccess;
    @SerializedName("Message")
    private String mMessage;
    @SerializedName("StatusCode")
    private Long mStatusCode;

    public ArrayList<Data> getData() {
        return mData;
    }

    public void setData(ArrayList<Data> Data) {
        mData = Data;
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
     * One post code and restaurant ID pair, both held as text; its accessors keep the m prefix, as
     * in getmPostCode.
     */
    public class Data {

        @SerializedName("PostCode")
        private String mPostCode;
        @SerializedName("RestaurantId")
        private String mRestaurantId;

        public String getmRestaurantId() {
            return mRestaurantId;
        }

        public void setmRestaurantId(String mRestaurantId) {
            this.mRestaurantId = mRestaurantId;
        }

        public String getmPostCode() {
            return mPostCode;
        }

        public void setmPostCode(String mPostCode) {
            this.mPostCode = mPostCode;
        }
    }
}
