/*
 * Holds the parsed JSON reply for certified products: an envelope with a success flag, message and
 * status code around a Data wrapper, whose list holds Datum records. Gson fills each field by the
 * key in its @SerializedName annotation, so the JSON key, not the Java field name, is what must
 * match. Most accessors pass values straight through, but three getters format for display: the
 * description falls back to "N/A", the serving size gets a "g" suffix, and a missing
 * "Can_I_Have_More" reads as "0.0". Data and Datum are non-static inner classes, so code that
 * builds one needs an enclosing response instance, as getDatum does.
 */
package com.garvitix.products.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Top-level reply envelope. Its fields stay null until deserialization or a setter fills them.
 * Because they are boxed types, absent JSON keys leave null rather than false or 0.
 */
public class CertifiedProductsResponse {

    /**
     * The JSON key "Data" appears at two levels: here it holds the Data wrapper object, and inside
     * Data it holds the array of Datum records.
     */
    @SerializedName("Data")
    private Data mData;
    @SerializedName("IsSuccess")
    private Boolean mIsSuccess;
    @SerializedName("Message")
    private String mMessage;
    @SerializedName("StatusCode")
    private Long mStatusCode;

    public Data getData() {
        return mData;
    }

    public void setData(Data Data) {
        this.mData = Data;
    }

    /**
     * Returns the boxed flag as received, so callers that unbox it must handle null when the key
     * was missing.
     */
    public Boolean getIsSuccess() {
        return mIsSuccess;
    }

    public void setIsSuccess(Boolean IsSuccess) {
        this.mIsSuccess = IsSuccess;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String Message) {
        this.mMessage = Message;
    }

    public Long getStatusCode() {
        return mStatusCode;
    }

    public void setStatusCode(Long StatusCode) {
        this.mStatusCode = StatusCode;
    }

    /**
     * Builds a fresh, empty Datum bound to this response as its enclosing instance. It is neither
     * taken from nor added to the parsed list, so changes to it do not show up in getData().
     */
    public Datum getDatum() {
        return new Datum();
    }

    /**
     * Wrapper object between the envelope and the record array, matching the nested JSON shape.
     */
    public class Data {

        /**
         * Starts as an empty list when the object is built through its constructor, and setData
         * may replace it, including with null.
         */
        @SerializedName("Data")
        ArrayList<Datum> data = new ArrayList<>();

        public ArrayList<Datum> getData() {
            return data;
        }

        public void setData(ArrayList<Datum> data) {
            this.data = data;
        }
    }

    /**
     * One product record, marked Serializable. As a non-static inner class, each instance also
     * holds a hidden reference to its enclosing CertifiedProductsResponse.
     */
    public class Datum implements Serializable {

        @SerializedName("Id")
        private Long mId;
        @SerializedName("CreateDate")
        private String mCreateDate;
        @SerializedName("IsActive")
        private Boolean mIsActive;
        @SerializedName("IsDelete")
        private Boolean mIsDelete;
        @SerializedName("ManufacturerId")
        private Long mManufacturerId;
        @SerializedName("ManufacturerName")
        private String mManufacturerName;
        /**
         * Typed as Object, so Gson keeps whatever JSON value arrives here (map, list, string,
         * number, boolean or null) without a fixed shape.
         */
        @SerializedName("ProductCategory")
        private Object mProductCategory;
        @SerializedName("ProductCategoryIds")
        private List<String> mProductCategoryIds = null;
        @SerializedName("ProductCategoryName")
        private String mProductCategoryName;
        @SerializedName("ProductCountry")
        private Object mProductCountry;
        @SerializedName("ProductCountryIds")
        private List<String> mProductCountryIds = null;
        @SerializedName("ProductCountryName")
        private String mProductCountryName;
        @SerializedName("ProductDescription")
        private String mProductDescription;
        @SerializedName("ProductImage")
        private String mProductImage;
        @SerializedName("ProductName")
        private String mProductName;
        @SerializedName("ProductRetailer")
        private String mProductRetailer;
        @SerializedName("ProductUrl")
        private String mProductUrl;
        @SerializedName("AvailableAtImage")
        private String mAvailableAtImage;

        @SerializedName("ManufacturerWebsiteLogo")
        private String mManufacturerWebsiteLogo;

        /**
         * Kept as the raw string from JSON, with no setter in this class. getApprovedServingSize
         * parses and formats it on every call.
         */
        @SerializedName("ApprovedServingSize")
        private String ApprovedServingSize;

        @SerializedName("Can_I_Have_More")
        private String Can_I_Have_More;

        /**
         * These accessor names keep the field's m prefix, unlike the other getters and setters in
         * this class.
         */
        public String getmAvailableAtImage() {
            return mAvailableAtImage;
        }

        public void setmAvailableAtImage(String mAvailableAtImage) {
            this.mAvailableAtImage = mAvailableAtImage;
        }

        public String getmManufacturerWebsiteLogo() {
            return mManufacturerWebsiteLogo;
        }

        public void setmManufacturerWebsiteLogo(String mManufacturerWebsiteLogo) {
            this.mManufacturerWebsiteLogo = mManufacturerWebsiteLogo;
        }

        public String getCreateDate() {
            return mCreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.mCreateDate = CreateDate;
        }

        public Long getId() {
            return mId;
        }

        public void setId(Long Id) {
            this.mId = Id;
        }

        public Boolean getIsActive() {
            return mIsActive;
        }

        public void setIsActive(Boolean IsActive) {
            this.mIsActive = IsActive;
        }

        public Boolean getIsDelete() {
            return mIsDelete;
        }

        public void setIsDelete(Boolean IsDelete) {
            this.mIsDelete = IsDelete;
        }

        public Long getManufacturerId() {
            return mManufacturerId;
        }

        public void setManufacturerId(Long ManufacturerId) {
            this.mManufacturerId = ManufacturerId;
        }

        public String getManufacturerName() {
            return mManufacturerName;
        }

        public void setManufacturerName(String ManufacturerName) {
            this.mManufacturerName = ManufacturerName;
        }

        public Object getProductCategory() {
            return mProductCategory;
        }

        public void setProductCategory(Object ProductCategory) {
            this.mProductCategory = ProductCategory;
        }

        public List<String> getProductCategoryIds() {
            return mProductCategoryIds;
        }

        public void setProductCategoryIds(List<String> ProductCategoryIds) {
            this.mProductCategoryIds = ProductCategoryIds;
        }

        public String getProductCategoryName() {
            return mProductCategoryName;
        }

        public void setProductCategoryName(String ProductCategoryName) {
            this.mProductCategoryName = ProductCategoryName;
        }

        public Object getProductCountry() {
            return mProductCountry;
        }

        public void setProductCountry(Object ProductCountry) {
            this.mProductCountry = ProductCountry;
        }

        public List<String> getProductCountryIds() {
            return mProductCountryIds;
        }

        public void setProductCountryIds(List<String> ProductCountryIds) {
            this.mProductCountryIds = ProductCountryIds;
        }

        public String getProductCountryName() {
            return mProductCountryName;
        }

        public void setProductCountryName(String ProductCountryName) {
            this.mProductCountryName = ProductCountryName;
        }

        /**
         * Substitutes "N/A" for both null and the empty string, so callers never receive either. A
         * description made only of spaces is not empty and is returned unchanged.
         */
        public String getProductDescription() {
            return mProductDescription !=null && !mProductDescription.isEmpty()? mProductDescription :"N/A";
        }

        public void setProductDescription(String ProductDescription) {
            this.mProductDescription = ProductDescription;
        }

        public String getProductImage() {
            return mProductImage;
        }

        public void setProductImage(String ProductImage) {
            this.mProductImage = ProductImage;
        }

        public String getProductName() {
            return mProductName;
        }

        public void setProductName(String ProductName) {
            this.mProductName = ProductName;
        }

        public String getProductRetailer() {
            return mProductRetailer;
        }

        public void setProductRetailer(String ProductRetailer) {
            this.mProductRetailer = ProductRetailer;
        }

        public String getProductUrl() {
            return mProductUrl;
        }

        public void setProductUrl(String ProductUrl) {
            this.mProductUrl = ProductUrl;
        }


        /**
         * Returns "" for null or empty input. Any other text must parse as a double, or
         * Double.parseDouble throws NumberFormatException out of this getter.
         */
        public String getApprovedServingSize() {
            if (ApprovedServingSize == null || ApprovedServingSize.isEmpty())
                return "";
            double servingSize =  Double.parseDouble(ApprovedServingSize);
            // The truncating cast only tests for a whole number: "25.0" gives 25.0 == 25 and
            // returns "25g", while "12.5" gives 12.5 != 12 and returns "12.5g". A value beyond int
            // range saturates the cast, fails the test and prints in Double form, so "3000000000"
            // returns "3.0E9g".
            int servingSizeTemp=(int)servingSize;
            // Whole numbers are shown without a decimal part
            if(servingSize==servingSizeTemp){
                return servingSizeTemp +"g";

            }else
                return servingSize+"g";

        }

        /**
         * Falls back to the string "0.0" only for null, while an empty string from JSON is
         * returned as is. The class has no setter for this field.
         */
        public String getCan_i_have_more() {
            return Can_I_Have_More == null ? "0.0" : Can_I_Have_More;
        }
    }


}
