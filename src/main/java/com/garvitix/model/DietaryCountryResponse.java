/*
 * Gson-mapped envelope for a country list, in which the "Data" array becomes Datum entries. Each
 * entry pairs the server's name, id and active flag with state the app sets later: an expanded
 * flag, a height value, a StateResp, and a selected StateResp.Datum and CityResp.Datum.
 */
package com.garvitix.model;

import com.garvitix.affiliatedrestaurants.CityResp;
import com.garvitix.dietary_specialist.model.StateResp;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DietaryCountryResponse {

    /**
     * Null when the JSON omits "Data", so callers must check before iterating.
     */
    @SerializedName("Data")
    private ArrayList<Datum> mData;
    @SerializedName("IsSuccess")
    private Boolean mIsSuccess;
    @SerializedName("Message")
    private String mMessage;
    /**
     * Read as a whole number, so a JSON number with a fractional part fails to parse into Long.
     */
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
     * Static, so Gson and other code can create entries without an enclosing response.
     */
    public static class Datum {

        @SerializedName("Name")
        private String mCountry;
        @SerializedName("Id")
        private Long mId;
        @SerializedName("IsActive")
        private Boolean mIsActive;

        private Boolean isExpanded = false;
        StateResp stateResponse;

        private StateResp.Datum selectedState;

        private CityResp.Datum selectedCity;

        private int htDp = 120;

        /**
         * Returns false when isExpanded is null, for example after setExpanded(null) or a JSON
         * null.
         */
        public Boolean getExpanded() {
            return isExpanded==null?false:isExpanded;
        }

        public void setExpanded(Boolean expanded) {
            isExpanded = expanded;
        }

        public String getCountry() {
            return mCountry;
        }

        public void setCountry(String Country) {
            mCountry = Country;
        }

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

        public StateResp getStateResponse() {
            return stateResponse;
        }

        public void setStateResponse(StateResp stateResponse) {
            this.stateResponse = stateResponse;
        }

        public StateResp.Datum getSelectedState() {
            return selectedState;
        }

        public void setSelectedState(StateResp.Datum selectedState) {
            this.selectedState = selectedState;
        }

        public CityResp.Datum getSelectedCity() {
            return selectedCity;
        }

        public void setSelectedCity(CityResp.Datum selectedCity) {
            this.selectedCity = selectedCity;
        }

        public int getHtDp() {
            return htDp;
        }

        public void setHtDp(int htDp) {
            this.htDp = htDp;
        }
    }

}
