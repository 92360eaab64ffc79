package com.garvitix.affiliatedrestaurants;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Cities of a state. The restaurant list sends a city's name as "CityName", the dietitian list as
 * "City"; each getter falls back to the other, so rows and searches see the same name.
 */
public class CityResp {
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
        @SerializedName("City")
        private String mCityName;
        @SerializedName("CityName")
        private String CityName;

        public Integer getmId() {
            return mId;
        }

        public String getmCityName() {
            return mCityName != null ? mCityName : CityName;
        }

        public void setmCityName(String mCityName) {
            this.mCityName = mCityName;
        }

        public String getCityName() {
            return CityName != null ? CityName : mCityName;
        }

        public void setCityName(String cityName) {
            this.CityName = cityName;
        }
    }
}
