/*
 * Gson model for a food category list response. @SerializedName maps the JSON keys Data,
 * IsSuccess, Message and StatusCode onto the m-prefixed fields, and each Datum entry maps
 * CategoryName, CreateDate, Id, IsActive and IsDelete the same way. The getters and setters only
 * read and write those fields.
 */
package com.garvitix.foodlist.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FoodListResponse {

    /**
     * Fields use boxed types, so a key absent from the JSON leaves the field null rather than
     * false or zero. FoodListAdapter calls size() on the list it receives, so a null Data list
     * must not reach it.
     */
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

    public void setData(ArrayList<Datum> data) {
        mData = data;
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
     * Inner, not static, class. Each entry holds one category and its flags as sent, with
     * CreateDate kept as the raw string.
     */
    public class Datum {

        @SerializedName("CategoryName")
        private String mCategoryName;
        @SerializedName("CreateDate")
        private String mCreateDate;
        @SerializedName("Id")
        private Long mId;
        @SerializedName("IsActive")
        private Boolean mIsActive;
        @SerializedName("IsDelete")
        private Boolean mIsDelete;

        public String getCategoryName() {
            return mCategoryName;
        }

        public void setCategoryName(String categoryName) {
            mCategoryName = categoryName;
        }

        public String getCreateDate() {
            return mCreateDate;
        }

        public void setCreateDate(String createDate) {
            mCreateDate = createDate;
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

        public Boolean getIsDelete() {
            return mIsDelete;
        }

        public void setIsDelete(Boolean isDelete) {
            mIsDelete = isDelete;
        }

    }
}
