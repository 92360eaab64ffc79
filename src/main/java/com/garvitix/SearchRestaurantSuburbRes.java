/*
 * Models a JSON response as plain Gson-mapped objects. The outer object carries status fields and
 * one Data object. Data carries paging and display settings plus an ArrayList of Datum records,
 * one per entry in the JSON array. Gson fills every field by reflection from the key named in its
 * @SerializedName, so neither the Java field names nor the setters take part in parsing. No method
 * computes anything: each getter hands back what Gson or the matching setter stored, and any key
 * missing from the JSON leaves its field null. Data and Datum are non-static inner classes, so
 * code that builds them by hand needs an outer instance, as in res.new Data().
 */
package com.garvitix;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Response for the searchrestaurantsuburb API
 */
public class SearchRestaurantSuburbRes {

    /**
     * The JSON nests two objects under the same key, so reading one record takes two getData
     * calls. For {"Data":{"Data":[{"TradingName":"X"}]}},
     * res.getData().getData().get(0).getTradingName() yields "X". The outer call returns this Data
     * object and the inner call returns its ArrayList of Datum.
     */
    @SerializedName("Data")
    private Data mData;
    /**
     * Boxed rather than primitive, so the field has three states: true, false, or null when the
     * key is absent or sent as JSON null. A caller that writes if (res.getIsSuccess()) unboxes the
     * value and throws NullPointerException in the null case, so the value must be checked before
     * use.
     */
    @SerializedName("IsSuccess")
    private Boolean mIsSuccess;
    /**
     * Gson reads a JSON string here as is. A JSON number under this key is stored as its literal
     * text, so 404 becomes "404". A missing key leaves null, not an empty string.
     */
    @SerializedName("Message")
    private String mMessage;
    /**
     * Parsed with Gson's Long handling: 200 becomes 200L. A fractional value such as 200.5 cannot
     * be stored in a Long, and Gson then fails the whole parse with a JsonSyntaxException instead
     * of leaving this one field null.
     */
    @SerializedName("StatusCode")
    private Long mStatusCode;

    /**
     *
     * @return
     * The mData
     */
    public Data getData() {
        // Returns the stored reference itself, not a copy, so changes made through the returned
        // Data show up in this response object as well.
        return mData;
    }

    /**
     *
     * @param data
     * The Data
     */
    public void setData(Data data) {
        // Stores the argument unchecked, and null is accepted. After setData(null), a chained call
        // such as getData().getData() throws at the second call, so callers that may clear the
        // field must guard that chain.
        this.mData = data;
    }

    /**
     *
     * @return
     * The mIsSuccess
     */
    public Boolean getIsSuccess() {
        // May return null, as explained at the field, and callers must not rely on a default of
        // false.
        return mIsSuccess;
    }

    /**
     *
     * @param isSuccess
     * The IsSuccess
     */
    public void setIsSuccess(Boolean isSuccess) {
        // No link to the status code is kept: setting this to true leaves mStatusCode and mMessage
        // as they were.
        this.mIsSuccess = isSuccess;
    }

    /**
     *
     * @return
     * The mMessage
     */
    public String getMessage() {
        // Null when the key was absent from the JSON; an empty string appears only if the JSON
        // sent one.
        return mMessage;
    }

    /**
     *
     * @param message
     * The Message
     */
    public void setMessage(String message) {
        this.mMessage = message;
    }

    /**
     *
     * @return
     * The mStatusCode
     */
    public Long getStatusCode() {
        // Returns the boxed Long, so comparing two codes with == compares references; equals or
        // longValue() gives the numeric comparison.
        return mStatusCode;
    }

    /**
     *
     * @param statusCode
     * The StatusCode
     */
    public void setStatusCode(Long statusCode) {
        // Accepts any Long including null, with no range check.
        this.mStatusCode = statusCode;
    }

    /**
     * One entry of the list held by Data. Gson creates a Datum for each element of the inner JSON
     * array and fills the fields whose keys appear in that element. Keys missing from an element
     * leave the matching fields null in that Datum only.
     */
    public class Datum {

        /**
         * Kept as a String, so a value with leading zeros or spaces survives exactly as sent. If
         * the JSON sends a bare number, Gson stores its text.
         */
        @SerializedName("ABN")
        private String mABN;
        @SerializedName("Address")
        private String mAddress;
        @SerializedName("City")
        private String mCity;
        @SerializedName("CompanyName")
        private String mCompanyName;
        /**
         * Typed Object, so Gson picks the Java type from the JSON value at run time: a string
         * gives String, a number gives Double (5 becomes 5.0), an object gives a LinkedTreeMap, an
         * array gives an ArrayList, and null gives null. Callers must test with instanceof before
         * casting.
         */
        @SerializedName("ContactName")
        private Object mContactName;
        @SerializedName("ContactNumber")
        private String mContactNumber;
        @SerializedName("Country")
        private String mCountry;
        @SerializedName("DescriptionOfBusiness")
        private String mDescriptionOfBusiness;
        @SerializedName("FacebookURL")
        private String mFacebookURL;
        /**
         * Stored as text, so a post code such as "0800" keeps its leading zero, which a numeric
         * type would drop.
         */
        @SerializedName("PostCode")
        private String mPostCode;
        @SerializedName("RestaurantCuisine")
        private String mRestaurantCuisine;
        /**
         * A String rather than a number, so two ids must be compared with equals. A JSON number
         * here, such as 12, is stored as "12".
         */
        @SerializedName("RestaurantId")
        private String mRestaurantId;
        /**
         * Stored exactly as the text in the JSON; nothing here decodes or loads it.
         */
        @SerializedName("SignatureImage")
        private String mSignatureImage;
        @SerializedName("State")
        private String mState;
        @SerializedName("Suburb")
        private String mSuburb;
        @SerializedName("TradingName")
        private String mTradingName;
        @SerializedName("TypeOfBusiness")
        private String mTypeOfBusiness;
        /**
         * Neither this field nor FacebookURL is validated or normalised, so the value may be
         * empty, null or in any form the server sent.
         */
        @SerializedName("WebsiteURL")
        private String mWebsiteURL;

        /**
         *
         * @return
         * The mABN
         */
        public String getABN() {
            // Returns the parsed text unchanged, or null when the element lacked the key.
            return mABN;
        }

        /**
         *
         * @param aBN
         * The ABN
         */
        public void setABN(String aBN) {
            // The setter writes only this Datum, and other records in the same list are untouched.
            this.mABN = aBN;
        }

        /**
         *
         * @return
         * The  Address
         */
        public String getAddress() {
            return mAddress;
        }

        /**
         *
         * @param address
         * The Address
         */
        public void setAddress(String address) {
            this.mAddress = address;
        }

        /**
         *
         * @return
         * The  City
         */
        public String getCity() {
            return mCity;
        }

        /**
         *
         * @param city
         * The City
         */
        public void setCity(String city) {
            this.mCity = city;
        }

        /**
         *
         * @return
         * The  CompanyName
         */
        public String getCompanyName() {
            return mCompanyName;
        }

        /**
         *
         * @param companyName
         * The CompanyName
         */
        public void setCompanyName(String companyName) {
            this.mCompanyName = companyName;
        }

        /**
         *
         * @return
         * The ContactName
         */
        public Object getContactName() {
            // The return type is Object for the reasons given at the field. A caller expecting
            // text should check instanceof String first, since a numeric value arrives as a
            // Double.
            return mContactName;
        }

        /**
         *
         * @param contactName
         * The ContactName
         */
        public void setContactName(Object contactName) {
            // Any object can be stored here. Because the field is Object, nothing stops a later
            // getter call from receiving a different type than Gson would have produced.
            this.mContactName = contactName;
        }

        /**
         *
         * @return
         * The  ContactNumber
         */
        public String getContactNumber() {
            return mContactNumber;
        }

        /**
         *
         * @param contactNumber
         * The ContactNumber
         */
        public void setContactNumber(String contactNumber) {
            this.mContactNumber = contactNumber;
        }

        /**
         *
         * @return
         * The  Country
         */
        public String getCountry() {
            return mCountry;
        }

        /**
         *
         * @param country
         * The Country
         */
        public void setCountry(String country) {
            this.mCountry = country;
        }

        /**
         *
         * @return
         * The  DescriptionOfBusiness
         */
        public String getDescriptionOfBusiness() {
            return mDescriptionOfBusiness;
        }

        /**
         *
         * @param descriptionOfBusiness
         * The DescriptionOfBusiness
         */
        public void setDescriptionOfBusiness(String descriptionOfBusiness) {
            this.mDescriptionOfBusiness = descriptionOfBusiness;
        }

        /**
         *
         * @return
         * The  FacebookURL
         */
        public String getFacebookURL() {
            return mFacebookURL;
        }

        /**
         *
         * @param facebookURL
         * The FacebookURL
         */
        public void setFacebookURL(String facebookURL) {
            this.mFacebookURL = facebookURL;
        }

        /**
         *
         * @return
         * The  PostCode
         */
        public String getPostCode() {
            return mPostCode;
        }

        /**
         *
         * @param postCode
         * The PostCode
         */
        public void setPostCode(String postCode) {
            this.mPostCode = postCode;
        }

        /**
         *
         * @return
         * The  RestaurantCuisine
         */
        public String getRestaurantCuisine() {
            return mRestaurantCuisine;
        }

        /**
         *
         * @param restaurantCuisine
         * The RestaurantCuisine
         */
        public void setRestaurantCuisine(String restaurantCuisine) {
            this.mRestaurantCuisine = restaurantCuisine;
        }

        /**
         *
         * @return
         * The RestaurantId
         */
        public String getRestaurantId() {
            // Returns the id as text, or null if the element carried no RestaurantId key.
            return mRestaurantId;
        }

        /**
         *
         * @param restaurantId
         * The RestaurantId
         */
        public void setRestaurantId(String restaurantId) {
            this.mRestaurantId = restaurantId;
        }

        /**
         *
         * @return
         * The SignatureImage
         */
        public String getSignatureImage() {
            return mSignatureImage;
        }

        /**
         *
         * @param signatureImage
         * The SignatureImage
         */
        public void setSignatureImage(String signatureImage) {
            this.mSignatureImage = signatureImage;
        }

        /**
         *
         * @return
         * The  State
         */
        public String getState() {
            return mState;
        }

        /**
         *
         * @param state
         * The State
         */
        public void setState(String state) {
            this.mState = state;
        }

        /**
         *
         * @return
         * The  Suburb
         */
        public String getSuburb() {
            return mSuburb;
        }

        /**
         *
         * @param suburb
         * The Suburb
         */
        public void setSuburb(String suburb) {
            this.mSuburb = suburb;
        }

        /**
         *
         * @return
         * The  TradingName
         */
        public String getTradingName() {
            return mTradingName;
        }

        /**
         *
         * @param tradingName
         * The TradingName
         */
        public void setTradingName(String tradingName) {
            this.mTradingName = tradingName;
        }

        /**
         *
         * @return
         * The TypeOfBusiness
         */
        public String getTypeOfBusiness() {
            return mTypeOfBusiness;
        }

        /**
         *
         * @param typeOfBusiness
         * The TypeOfBusiness
         */
        public void setTypeOfBusiness(String typeOfBusiness) {
            this.mTypeOfBusiness = typeOfBusiness;
        }

        /**
         *
         * @return
         * The WebsiteURL
         */
        public String getWebsiteURL() {
            return mWebsiteURL;
        }

        /**
         *
         * @param websiteURL
         * The WebsiteURL
         */
        public void setWebsiteURL(String websiteURL) {
            this.mWebsiteURL = websiteURL;
        }

    }
    /**
     * Holds the list of Datum records together with paging and display settings sent alongside
     * them. Gson fills it from the object under the outer "Data" key. None of its methods check
     * one field against another, so, for example, the list size is not compared with PageSize.
     */
    public class Data {

        /**
         * All fields typed Object, from here on, receive whatever JSON type the server sent,
         * following the same mapping described for ContactName in Datum. A JSON null leaves them
         * null.
         */
        @SerializedName("AddButtonText")
        private Object mAddButtonText;
        @SerializedName("AddUrl")
        private Object mAddUrl;
        @SerializedName("AssociatedMethod")
        private String mAssociatedMethod;
        @SerializedName("BackTextButton")
        private Object mBackTextButton;
        @SerializedName("BackUrl")
        private Object mBackUrl;
        @SerializedName("ColumnNameForNonImage")
        private Object mColumnNameForNonImage;
        /**
         * Declared as the List interface, so Gson builds an ArrayList for it. The strings keep the
         * order of the JSON array, and duplicates are kept.
         */
        @SerializedName("ColumnNames")
        private List<String> mColumnNames;
        @SerializedName("ColumnNotShowForSearching")
        private Object mColumnNotShowForSearching;
        @SerializedName("ColumnWiseImageProperty")
        private Object mColumnWiseImageProperty;
        /**
         * Stored as sent. No check ties it to NumberOfPages, so a CurrentPage above NumberOfPages
         * is kept as is.
         */
        @SerializedName("CurrentPage")
        private Long mCurrentPage;
        @SerializedName("CustomActionUrl")
        private Object mCustomActionUrl;
        /**
         * Reuses the key "Data", one level below the outer field of the same name. An empty JSON
         * array gives an empty list of size 0, while a missing key leaves the field null, so
         * callers must handle both cases.
         */
        @SerializedName("Data")
        private ArrayList<Datum> mData;
        @SerializedName("DeleteUrl")
        private Object mDeleteUrl;
        @SerializedName("DetailUrl")
        private Object mDetailUrl;
        @SerializedName("EditUrl")
        private Object mEditUrl;
        @SerializedName("ExportButtonURL")
        private Object mExportButtonURL;
        @SerializedName("HeaderNames")
        private Object mHeaderNames;
        @SerializedName("HotLinks")
        private Object mHotLinks;
        /**
         * Gson matches keys case-sensitively, so this lower-case key, and the show keys below,
         * must appear in the JSON exactly as written. "HrefForActiveDeactive" would not match and
         * would leave the field null.
         */
        @SerializedName("hrefForActiveDeactive")
        private Object mHrefForActiveDeactive;
        /**
         * Along with ImageWidth, parsed as a whole number. A fractional JSON value fails the parse
         * as described for StatusCode.
         */
        @SerializedName("ImageHeight")
        private Long mImageHeight;
        @SerializedName("ImageWidth")
        private Long mImageWidth;
        /**
         * Like every Boolean flag in this class, this field can be true, false or null, and
         * unboxing a null flag throws NullPointerException.
         */
        @SerializedName("IsCheckBox")
        private Boolean mIsCheckBox;
        @SerializedName("IsEditable")
        private Boolean mIsEditable;
        @SerializedName("IsExportButton")
        private Boolean mIsExportButton;
        @SerializedName("IsHrefRequired")
        private Boolean mIsHrefRequired;
        @SerializedName("IsShowImage")
        private Boolean mIsShowImage;
        @SerializedName("NumberOfPages")
        private Long mNumberOfPages;
        @SerializedName("PageSize")
        private Long mPageSize;
        @SerializedName("PageTitle")
        private String mPageTitle;
        /**
         * The lower-case show keys are matched exactly. Each flag is independent, so, for example,
         * ShowAction and ShowEditButton can disagree.
         */
        @SerializedName("showAction")
        private Boolean mShowAction;
        @SerializedName("showAddButton")
        private Boolean mShowAddButton;
        @SerializedName("showBackButton")
        private Boolean mShowBackButton;
        @SerializedName("showCustom")
        private Boolean mShowCustom;
        @SerializedName("showDeleteButton")
        private Boolean mShowDeleteButton;
        @SerializedName("showDetailButton")
        private Boolean mShowDetailButton;
        @SerializedName("showEditButton")
        private Boolean mShowEditButton;
        @SerializedName("showSearch")
        private Boolean mShowSearch;

        /**
         *
         * @return
         * The mAddButtonText
         */
        public Object getAddButtonText() {
            return mAddButtonText;
        }

        /**
         *
         * @param addButtonText
         * The AddButtonText
         */
        public void setAddButtonText(Object addButtonText) {
            this.mAddButtonText = addButtonText;
        }

        /**
         *
         * @return
         * The mAddUrl
         */
        public Object getAddUrl() {
            return mAddUrl;
        }

        /**
         *
         * @param addUrl
         * The AddUrl
         */
        public void setAddUrl(Object addUrl) {
            this.mAddUrl = addUrl;
        }

        /**
         *
         * @return
         * The mAssociatedMethod
         */
        public String getAssociatedMethod() {
            return mAssociatedMethod;
        }

        /**
         *
         * @param associatedMethod
         * The AssociatedMethod
         */
        public void setAssociatedMethod(String associatedMethod) {
            this.mAssociatedMethod = associatedMethod;
        }

        /**
         *
         * @return
         * The BackTextButton
         */
        public Object getBackTextButton() {
            return mBackTextButton;
        }

        /**
         *
         * @param backTextButton
         * The BackTextButton
         */
        public void setBackTextButton(Object backTextButton) {
            this.mBackTextButton = backTextButton;
        }

        /**
         *
         * @return
         * The BackUrl
         */
        public Object getBackUrl() {
            return mBackUrl;
        }

        /**
         *
         * @param backUrl
         * The BackUrl
         */
        public void setBackUrl(Object backUrl) {
            this.mBackUrl = backUrl;
        }

        /**
         *
         * @return
         * The ColumnNameForNonImage
         */
        public Object getColumnNameForNonImage() {
            return mColumnNameForNonImage;
        }

        /**
         *
         * @param columnNameForNonImage
         * The ColumnNameForNonImage
         */
        public void setColumnNameForNonImage(Object columnNameForNonImage) {
            this.mColumnNameForNonImage = columnNameForNonImage;
        }

        /**
         *
         * @return
         * The mColumnNames
         */
        public List<String> getColumnNames() {
            // Returns the live list; adding or removing names through it changes this response.
            return mColumnNames;
        }

        /**
         *
         * @param columnNames
         * The ColumnNames
         */
        public void setColumnNames(List<String> columnNames) {
            // Keeps the caller's list by reference, so later changes to that list remain visible
            // here.
            this.mColumnNames = columnNames;
        }

        /**
         *
         * @return
         * The mColumnNotShowForSearching
         */
        public Object getColumnNotShowForSearching() {
            return mColumnNotShowForSearching;
        }

        /**
         *
         * @param columnNotShowForSearching
         * The ColumnNotShowForSearching
         */
        public void setColumnNotShowForSearching(Object columnNotShowForSearching) {
            this.mColumnNotShowForSearching = columnNotShowForSearching;
        }

        /**
         *
         * @return
         * The mColumnWiseImageProperty
         */
        public Object getColumnWiseImageProperty() {
            return mColumnWiseImageProperty;
        }

        /**
         *
         * @param columnWiseImageProperty
         * The ColumnWiseImageProperty
         */
        public void setColumnWiseImageProperty(Object columnWiseImageProperty) {
            this.mColumnWiseImageProperty = columnWiseImageProperty;
        }

        /**
         *
         * @return
         * The mCurrentPage
         */
        public Long getCurrentPage() {
            return mCurrentPage;
        }

        /**
         *
         * @param currentPage
         * The CurrentPage
         */
        public void setCurrentPage(Long currentPage) {
            this.mCurrentPage = currentPage;
        }

        /**
         *
         * @return
         * The  CustomActionUrl
         */
        public Object getCustomActionUrl() {
            return mCustomActionUrl;
        }

        /**
         *
         * @param customActionUrl
         * The CustomActionUrl
         */
        public void setCustomActionUrl(Object customActionUrl) {
            this.mCustomActionUrl = customActionUrl;
        }

        /**
         *
         * @return
         * The  Data
         */
        public ArrayList<Datum> getData() {
            // Returns the live ArrayList. If an adapter holds this same reference, editing the
            // list through one holder changes what the other sees.
            return mData;
        }

        /**
         *
         * @param data
         * The Data
         */
        public void setData(ArrayList<Datum> data) {
            // Stores the given list without copying it, and null is accepted. Code that later
            // calls size() on the result of getData must check for null.
            this.mData = data;
        }

        /**
         *
         * @return
         * The  DeleteUrl
         */
        public Object getDeleteUrl() {
            return mDeleteUrl;
        }

        /**
         *
         * @param deleteUrl
         * The DeleteUrl
         */
        public void setDeleteUrl(Object deleteUrl) {
            this.mDeleteUrl = deleteUrl;
        }

        /**
         *
         * @return
         * The  DetailUrl
         */
        public Object getDetailUrl() {
            return mDetailUrl;
        }

        /**
         *
         * @param detailUrl
         * The DetailUrl
         */
        public void setDetailUrl(Object detailUrl) {
            this.mDetailUrl = detailUrl;
        }

        /**
         *
         * @return
         * The  EditUrl
         */
        public Object getEditUrl() {
            return mEditUrl;
        }

        /**
         *
         * @param editUrl
         * The EditUrl
         */
        public void setEditUrl(Object editUrl) {
            this.mEditUrl = editUrl;
        }

        /**
         *
         * @return
         * The  ExportButtonURL
         */
        public Object getExportButtonURL() {
            return mExportButtonURL;
        }

        /**
         *
         * @param exportButtonURL
         * The ExportButtonURL
         */
        public void setExportButtonURL(Object exportButtonURL) {
            this.mExportButtonURL = exportButtonURL;
        }

        /**
         *
         * @return
         * The HeaderNames
         */
        public Object getHeaderNames() {
            return mHeaderNames;
        }

        /**
         *
         * @param headerNames
         * The HeaderNames
         */
        public void setHeaderNames(Object headerNames) {
            this.mHeaderNames = headerNames;
        }

        /**
         *
         * @return
         * The  HotLinks
         */
        public Object getHotLinks() {
            return mHotLinks;
        }

        /**
         *
         * @param hotLinks
         * The HotLinks
         */
        public void setHotLinks(Object hotLinks) {
            this.mHotLinks = hotLinks;
        }

        /**
         *
         * @return
         * The  hrefForActiveDeactive
         */
        public Object getHrefForActiveDeactive() {
            return mHrefForActiveDeactive;
        }

        /**
         *
         * @param hrefForActiveDeactive
         * The hrefForActiveDeactive
         */
        public void setHrefForActiveDeactive(Object hrefForActiveDeactive) {
            this.mHrefForActiveDeactive = hrefForActiveDeactive;
        }

        /**
         *
         * @return
         * The ImageHeight
         */
        public Long getImageHeight() {
            return mImageHeight;
        }

        /**
         *
         * @param imageHeight
         * The ImageHeight
         */
        public void setImageHeight(Long imageHeight) {
            this.mImageHeight = imageHeight;
        }

        /**
         *
         * @return
         * The ImageWidth
         */
        public Long getImageWidth() {
            return mImageWidth;
        }

        /**
         *
         * @param imageWidth
         * The ImageWidth
         */
        public void setImageWidth(Long imageWidth) {
            this.mImageWidth = imageWidth;
        }

        /**
         *
         * @return
         * The IsCheckBox
         */
        public Boolean getIsCheckBox() {
            return mIsCheckBox;
        }

        /**
         *
         * @param isCheckBox
         * The IsCheckBox
         */
        public void setIsCheckBox(Boolean isCheckBox) {
            this.mIsCheckBox = isCheckBox;
        }

        /**
         *
         * @return
         * The IsEditable
         */
        public Boolean getIsEditable() {
            return mIsEditable;
        }

        /**
         *
         * @param isEditable
         * The IsEditable
         */
        public void setIsEditable(Boolean isEditable) {
            this.mIsEditable = isEditable;
        }

        /**
         *
         * @return
         * The IsExportButton
         */
        public Boolean getIsExportButton() {
            return mIsExportButton;
        }

        /**
         *
         * @param isExportButton
         * The IsExportButton
         */
        public void setIsExportButton(Boolean isExportButton) {
            this.mIsExportButton = isExportButton;
        }

        /**
         *
         * @return
         * The IsHrefRequired
         */
        public Boolean getIsHrefRequired() {
            return mIsHrefRequired;
        }

        /**
         *
         * @param isHrefRequired
         * The IsHrefRequired
         */
        public void setIsHrefRequired(Boolean isHrefRequired) {
            this.mIsHrefRequired = isHrefRequired;
        }

        /**
         *
         * @return
         * The IsShowImage
         */
        public Boolean getIsShowImage() {
            return mIsShowImage;
        }

        /**
         *
         * @param isShowImage
         * The IsShowImage
         */
        public void setIsShowImage(Boolean isShowImage) {
            this.mIsShowImage = isShowImage;
        }

        /**
         *
         * @return
         * The NumberOfPages
         */
        public Long getNumberOfPages() {
            // Returns the value as sent. Nothing here derives it from PageSize or from the list
            // length.
            return mNumberOfPages;
        }

        /**
         *
         * @param numberOfPages
         * The NumberOfPages
         */
        public void setNumberOfPages(Long numberOfPages) {
            this.mNumberOfPages = numberOfPages;
        }

        /**
         *
         * @return
         * The PageSize
         */
        public Long getPageSize() {
            return mPageSize;
        }

        /**
         *
         * @param pageSize
         * The PageSize
         */
        public void setPageSize(Long pageSize) {
            this.mPageSize = pageSize;
        }

        /**
         *
         * @return
         * The PageTitle
         */
        public String getPageTitle() {
            return mPageTitle;
        }

        /**
         *
         * @param pageTitle
         * The PageTitle
         */
        public void setPageTitle(String pageTitle) {
            this.mPageTitle = pageTitle;
        }

        /**
         *
         * @return
         * The showAction
         */
        public Boolean getShowAction() {
            return mShowAction;
        }

        /**
         *
         * @param showAction
         * The showAction
         */
        public void setShowAction(Boolean showAction) {
            this.mShowAction = showAction;
        }

        /**
         *
         * @return
         * The showAddButton
         */
        public Boolean getShowAddButton() {
            return mShowAddButton;
        }

        /**
         *
         * @param showAddButton
         * The showAddButton
         */
        public void setShowAddButton(Boolean showAddButton) {
            this.mShowAddButton = showAddButton;
        }

        /**
         *
         * @return
         * The showBackButton
         */
        public Boolean getShowBackButton() {
            return mShowBackButton;
        }

        /**
         *
         * @param showBackButton
         * The showBackButton
         */
        public void setShowBackButton(Boolean showBackButton) {
            this.mShowBackButton = showBackButton;
        }

        /**
         *
         * @return
         * The showCustom
         */
        public Boolean getShowCustom() {
            return mShowCustom;
        }

        /**
         *
         * @param showCustom
         * The showCustom
         */
        public void setShowCustom(Boolean showCustom) {
            this.mShowCustom = showCustom;
        }

        /**
         *
         * @return
         * The showDeleteButton
         */
        public Boolean getShowDeleteButton() {
            return mShowDeleteButton;
        }

        /**
         *
         * @param showDeleteButton
         * The showDeleteButton
         */
        public void setShowDeleteButton(Boolean showDeleteButton) {
            this.mShowDeleteButton = showDeleteButton;
        }

        /**
         *
         * @return
         * The showDetailButton
         */
        public Boolean getShowDetailButton() {
            return mShowDetailButton;
        }

        /**
         *
         * @param showDetailButton
         * The showDetailButton
         */
        public void setShowDetailButton(Boolean showDetailButton) {
            this.mShowDetailButton = showDetailButton;
        }

        /**
         *
         * @return
         * The showEditButton
         */
        public Boolean getShowEditButton() {
            return mShowEditButton;
        }

        /**
         *
         * @param showEditButton
         * The showEditButton
         */
        public void setShowEditButton(Boolean showEditButton) {
            this.mShowEditButton = showEditButton;
        }

        /**
         *
         * @return
         * The  showSearch
         */
        public Boolean getShowSearch() {
            // Like the other flag getters, may return null.
            return mShowSearch;
        }

        /**
         *
         * @param showSearch
         * The showSearch
         */
        public void setShowSearch(Boolean showSearch) {
            // Only this object changes; the values are not sent back anywhere.
            this.mShowSearch = showSearch;
        }

    }
}
