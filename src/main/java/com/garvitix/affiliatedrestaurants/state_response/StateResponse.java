/*
 * Gson model for a reply listing states, each a Data with an ID, name, country ID and active flag.
 * A Data also has a cityData slot, with no @Expose, that callers fill through setCityData.
 */
package com.garvitix.affiliatedrestaurants.state_response;

import com.garvitix.affiliatedrestaurants.CityResp;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StateResponse {
    /**
     * No-arg constructor used when Gson or callers build an empty reply to fill through setters.
     */
    public StateResponse() {
        super();
    }
    public StateResponse(Boolean IsSuccess, String Message, ArrayList<Data> Data, Integer StatusCode) {
        super();
        this.IsSuccess = IsSuccess;
        this.Message = Message;
        this.Data = Data;
        this.StatusCode = StatusCode;
    }

    @Expose
    @SerializedName("IsSuccess")
    private Boolean IsSuccess;

    @Expose
    @SerializedName("Message")
    private String Message;

    @Expose
    @SerializedName("Data")
    private ArrayList<Data> Data;

    /**
     * Integer here, unlike the Long used for StatusCode in the other response models.
     */
    @Expose
    @SerializedName("StatusCode")
    private Integer StatusCode;

    public void setIsSuccess(Boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public Boolean getIsSuccess() {
        return this.IsSuccess;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getMessage() {
        return this.Message;
    }

    public void setData(ArrayList<Data> Data) {
        this.Data = Data;
    }

    public ArrayList<Data> getData() {
        return this.Data;
    }

    public void setStatusCode(Integer StatusCode) {
        this.StatusCode = StatusCode;
    }

    public Integer getStatusCode() {
        return this.StatusCode;
    }

    /**
     * An inner class, so each instance keeps a reference to the StateResponse it was created in.
     */
    public class Data {
        public Data() {
            super();
        }

        public Data(Integer CountryID, Boolean IsActive, String StateName, Integer Id) {
            super();
            this.CountryID = CountryID;
            this.IsActive = IsActive;
            this.StateName = StateName;
            this.Id = Id;
        }

        /**
         * Each annotation pair applies to the field after the blank line that follows it.
         */
        @Expose
        @SerializedName("CountryID")

        private Integer CountryID;
        CityResp cityData;

        public void setCountryID(Integer CountryID) {
            this.CountryID = CountryID;
        }

        public Integer getCountryID() {
            return this.CountryID;
        }

        @Expose
        @SerializedName("IsActive")

        private Boolean IsActive;

        public void setIsActive(Boolean IsActive) {
            this.IsActive = IsActive;
        }

        public Boolean getIsActive() {
            return this.IsActive;
        }

        @Expose
        @SerializedName("StateName")

        private String StateName;

        public void setStateName(String StateName) {
            this.StateName = StateName;
        }

        public String getStateName() {
            return this.StateName;
        }

        @Expose
        @SerializedName("Id")

        private Integer Id;

        public void setId(Integer Id) {
            this.Id = Id;
        }

        public Integer getId() {
            return this.Id;
        }

        /**
         * Returns null unless setCityData has set a value.
         */
        public CityResp getCityData() {
            return cityData;
        }

        public void setCityData(CityResp cityData) {
            this.cityData = cityData;
        }
    }
}
