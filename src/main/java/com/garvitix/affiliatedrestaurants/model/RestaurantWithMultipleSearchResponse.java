/*
 * Gson model for a restaurant search reply: a status envelope wrapping a list of restaurant
 * records, each a Data holding only strings. Both classes are Serializable so a whole reply or a
 * single record can be passed where Java serialization is used. The JSON key in each
 * @SerializedName, not the field or accessor name, decides which property fills a field.
 */
package com.garvitix.affiliatedrestaurants.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Every field must itself be serializable; ArrayList, String, Boolean, Long and Data all are.
 */
public class RestaurantWithMultipleSearchResponse implements Serializable {

    @SerializedName("Data")
    private ArrayList<Data> mData;
    @SerializedName("IsSuccess")
    private Boolean mIsSuccess;
    @SerializedName("Message")
    private String mMessage;
    @SerializedName("StatusCode")
    private Long mStatusCode;

    /**
     * Returns the stored list itself, so changes a caller makes show up in this response.
     */
    public ArrayList<Data> getData() {
        return mData;
    }

    public void setData(ArrayList<Data> data) {
        mData = data;
    }

    /**
     * Null, not false, when the reply has no IsSuccess key.
     */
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

    /**
     * Kept as Long, so status codes beyond the int range still parse.
     */
    public Long getStatusCode() {
        return mStatusCode;
    }

    public void setStatusCode(Long statusCode) {
        mStatusCode = statusCode;
    }

    /**
     * Data is an inner class, so serializing a record also writes its enclosing response, which is
     * why the outer class must be Serializable too.
     */
    public class Data implements Serializable {

        /**
         * These fields share the JSON key's capitalised spelling, while their accessors use the
         * usual getX form, such as getABN.
         */
        @SerializedName("ABN")
        private String ABN;
        @SerializedName("Address")
        private String Address;
        @SerializedName("CityId")
        private String CityId;
        @SerializedName("CompanyName")
        private String CompanyName;
        @SerializedName("ContactName")
        private String ContactName;
        @SerializedName("ContactNumber")
        private String ContactNumber;
        @SerializedName("CountryId")
        private String CountryId;
        @SerializedName("DescriptionOfBusiness")
        private String DescriptionOfBusiness;
        @SerializedName("FacebookURL")
        private String FacebookURL;
        @SerializedName("RestaurantCuisine")
        private String RestaurantCuisine;
        @SerializedName("StateId")
        private String StateId;
        @SerializedName("TradingName")
        private String TradingName;
        @SerializedName("TypeOfBusiness")
        private String TypeOfBusiness;
        @SerializedName("WebsiteURL")
        private String WebsiteURL;
        /**
         * The last three fields carry an m prefix, and their accessors keep it, as in getmPostCode
         * for the PostCode key.
         */
        @SerializedName("PostCode")
        private String mPostCode;
        @SerializedName("RestaurantId")
        private String mRestaurantId;
        @SerializedName("RestaurantImage")
        private String mRestaurantImage;

        /**
         * Holds whatever text the RestaurantImage key carries, unchanged; nothing here checks it
         * or builds a path from it.
         */
        public String getmRestaurantImage() {
            return mRestaurantImage;
        }

        public void setmRestaurantImage(String mRestaurantImage) {
            this.mRestaurantImage = mRestaurantImage;
        }

        public String getmRestaurantId() {
            return mRestaurantId;
        }

        public void setmRestaurantId(String mRestaurantId) {
            this.mRestaurantId = mRestaurantId;
        }

        /**
         * CompanyName and TradingName are separate keys, so the two can differ for one restaurant.
         */
        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String companyName) {
            CompanyName = companyName;
        }

        public String getTradingName() {
            return TradingName;
        }

        public void setTradingName(String tradingName) {
            TradingName = tradingName;
        }

        public String getContactNumber() {
            return ContactNumber;
        }

        public void setContactNumber(String contactNumber) {
            ContactNumber = contactNumber;
        }

        public String getABN() {
            return ABN;
        }

        public void setABN(String ABN) {
            this.ABN = ABN;
        }

        /**
         * The address and the country, state and city IDs are all held as strings, so comparing
         * IDs needs string equality.
         */
        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public String getCountryId() {
            return CountryId;
        }

        public void setCountryId(String countryId) {
            CountryId = countryId;
        }

        public String getStateId() {
            return StateId;
        }

        public void setStateId(String stateId) {
            StateId = stateId;
        }

        public String getCityId() {
            return CityId;
        }

        public void setCityId(String cityId) {
            CityId = cityId;
        }

        public String getContactName() {
            return ContactName;
        }

        public void setContactName(String contactName) {
            ContactName = contactName;
        }

        public String getTypeOfBusiness() {
            return TypeOfBusiness;
        }

        public void setTypeOfBusiness(String typeOfBusiness) {
            TypeOfBusiness = typeOfBusiness;
        }

        public String getRestaurantCuisine() {
            return RestaurantCuisine;
        }

        public void setRestaurantCuisine(String restaurantCuisine) {
            RestaurantCuisine = restaurantCuisine;
        }

        /**
         * FacebookURL and WebsiteURL are stored as given, without any check that they are valid
         * links.
         */
        public String getFacebookURL() {
            return FacebookURL;
        }

        public void setFacebookURL(String facebookURL) {
            FacebookURL = facebookURL;
        }

        public String getWebsiteURL() {
            return WebsiteURL;
        }

        public void setWebsiteURL(String websiteURL) {
            WebsiteURL = websiteURL;
        }

        public String getDescriptionOfBusiness() {
            return DescriptionOfBusiness;
        }

        public void setDescriptionOfBusiness(String descriptionOfBusiness) {
            DescriptionOfBusiness = descriptionOfBusiness;
        }

        /**
         * Getter for the PostCode key, named with the field's m prefix.
         */
        public String getmPostCode() {
            return mPostCode;
        }

        public void setmPostCode(String mPostCode) {
            this.mPostCode = mPostCode;
        }
    }
}
