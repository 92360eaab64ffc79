/*
 * Holds a paged reply decoded by Gson as a tree of plain getter and setter classes that contain no
 * logic of their own. The outer object carries a success flag, a message and a status code, and it
 * wraps a Data object. Data carries page numbers, display flags, untyped link and text values, and
 * a list of Datum rows, one per product with its manufacturer, category, country, image and link
 * fields. Gson fills each field from the JSON key named in its SerializedName annotation, so a key
 * that is absent leaves its field null. Callers reach the rows through getData().getData(), and
 * every getter returns the stored reference itself rather than a copy.
 */
package com.garvitix.products.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Top level of the reply. Its four JSON keys map one to one onto the fields below, and decoding
 * into this class builds the nested Data and Datum objects in the same pass.
 */
public class SearchProductManufactureResp {

    /**
     * The JSON key Data holds an object that is decoded into the inner Data class. A JSON null or
     * a missing key leaves this field null, so callers must check it before going deeper.
     */
    @SerializedName("Data")
    private Data mData;
    /**
     * This field is a boxed Boolean, so an absent IsSuccess stays null instead of becoming false.
     * Unboxing a null value in an if condition throws NullPointerException.
     */
    @SerializedName("IsSuccess")
    private Boolean mIsSuccess;
    /**
     * Free text stored exactly as received. Nothing here checks that it agrees with IsSuccess or
     * StatusCode.
     */
    @SerializedName("Message")
    private String mMessage;
    /**
     * Decoded as a 64-bit Long. A fractional number under this key makes Gson fail the whole parse
     * instead of rounding the value.
     */
    @SerializedName("StatusCode")
    private Long mStatusCode;

    /**
     * @return The Data
     */
    public Data getData() {
        // Returns the stored object itself, so any change made through it also shows in this
        // response.
        return mData;
    }

    /**
     * @param Data The Data
     */
    public void setData(Data Data) {
        // Replaces only the reference. The previous Data object is left untouched, and a null
        // argument is stored as it is.
        this.mData = Data;
    }

    /**
     * @return The IsSuccess
     */
    public Boolean getIsSuccess() {
        // Use Boolean.TRUE.equals(getIsSuccess()) when a missing flag should count as failure
        // without the risk of a NullPointerException.
        return mIsSuccess;
    }

    /**
     * @param IsSuccess The IsSuccess
     */
    public void setIsSuccess(Boolean IsSuccess) {
        this.mIsSuccess = IsSuccess;
    }

    /**
     * @return The Message
     */
    public String getMessage() {
        return mMessage;
    }

    /**
     * @param Message The Message
     */
    public void setMessage(String Message) {
        this.mMessage = Message;
    }

    /**
     * @return The StatusCode
     */
    public Long getStatusCode() {
        // Returns null when the key was absent. Comparing two Long values with == compares
        // references, so use equals, or unbox after a null check.
        return mStatusCode;
    }

    /**
     * @param StatusCode The StatusCode
     */
    public void setStatusCode(Long StatusCode) {
        this.mStatusCode = StatusCode;
    }


    /**
     * This is a non-static inner class, so creating one by hand needs an enclosing response
     * instance, written as resp.new Data(). Its fields are independent of one another. No code
     * here keeps the page numbers consistent with each other or with the number of rows.
     */
    public class Data {

        /**
         * Every field typed Object takes whatever JSON value arrives. With Gson's defaults, a
         * string becomes a String, a number becomes a Double, true or false becomes a Boolean, an
         * array becomes a List and an object becomes a Map. Check with instanceof before casting.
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
         * Decoded as a list of strings. A JSON null gives null here, not an empty list.
         */
        @SerializedName("ColumnNames")
        private List<String> mColumnNames;
        @SerializedName("ColumnNotShowForSearching")
        private Object mColumnNotShowForSearching;
        @SerializedName("ColumnWiseImageProperty")
        private Object mColumnWiseImageProperty;
        /**
         * Stored as sent. Whether counting starts at zero or one is not decided anywhere in this
         * class.
         */
        @SerializedName("CurrentPage")
        private Long mCurrentPage;
        @SerializedName("CustomActionUrl")
        private Object mCustomActionUrl;
        /**
         * The key name Data appears again one level down. The outer Data key holds this object,
         * and this Data key holds the array of rows, so the path from a response to its first row
         * is getData().getData().get(0). Gson builds an ArrayList to fill this field.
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
         * This key begins with a lower-case letter, unlike the keys above it. SerializedName
         * matching is case sensitive, so the annotation text must keep this exact spelling or the
         * field stays null. Renaming the Java field is harmless because Gson matches by the
         * annotation.
         */
        @SerializedName("hrefForActiveDeactive")
        private Object mHrefForActiveDeactive;
        /**
         * Whole numbers are kept as Long. A value such as 120.5 in the JSON fails the parse rather
         * than being rounded to 120.
         */
        @SerializedName("ImageHeight")
        private Long mImageHeight;
        @SerializedName("ImageWidth")
        private Long mImageWidth;
        /**
         * IsCheckBox through IsShowImage, and the lower-case show flags below, are boxed Booleans
         * with three states: true, false, or null when the key was missing.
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
        /**
         * No count here is computed or checked. A reply giving PageSize 10 and NumberOfPages 5
         * with only 3 rows under Data is stored unchanged.
         */
        @SerializedName("NumberOfPages")
        private Long mNumberOfPages;
        @SerializedName("PageSize")
        private Long mPageSize;
        @SerializedName("PageTitle")
        private String mPageTitle;
        /**
         * Another key that begins in lower case, like every show flag that follows. Its annotation
         * spelling must match the JSON exactly.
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
         * @return The AddButtonText
         */
        public Object getAddButtonText() {
            // Returns the raw decoded value. It may be null, a String, or another JSON-derived
            // type, as described at the Object fields above.
            return mAddButtonText;
        }

        /**
         * @param AddButtonText The AddButtonText
         */
        public void setAddButtonText(Object AddButtonText) {
            this.mAddButtonText = AddButtonText;
        }

        /**
         * @return The AddUrl
         */
        public Object getAddUrl() {
            return mAddUrl;
        }

        /**
         * @param AddUrl The AddUrl
         */
        public void setAddUrl(Object AddUrl) {
            this.mAddUrl = AddUrl;
        }

        /**
         * @return The AssociatedMethod
         */
        public String getAssociatedMethod() {
            return mAssociatedMethod;
        }

        /**
         * @param AssociatedMethod The AssociatedMethod
         */
        public void setAssociatedMethod(String AssociatedMethod) {
            this.mAssociatedMethod = AssociatedMethod;
        }

        /**
         * @return The BackTextButton
         */
        public Object getBackTextButton() {
            return mBackTextButton;
        }

        /**
         * @param BackTextButton The BackTextButton
         */
        public void setBackTextButton(Object BackTextButton) {
            this.mBackTextButton = BackTextButton;
        }

        /**
         * @return The BackUrl
         */
        public Object getBackUrl() {
            return mBackUrl;
        }

        /**
         * @param BackUrl The BackUrl
         */
        public void setBackUrl(Object BackUrl) {
            this.mBackUrl = BackUrl;
        }

        /**
         * @return The ColumnNameForNonImage
         */
        public Object getColumnNameForNonImage() {
            return mColumnNameForNonImage;
        }

        /**
         * @param ColumnNameForNonImage The ColumnNameForNonImage
         */
        public void setColumnNameForNonImage(Object ColumnNameForNonImage) {
            this.mColumnNameForNonImage = ColumnNameForNonImage;
        }


        /**
         * @return The ColumnNames
         */
        public List<String> getColumnNames() {
            // Hands out the live list, so adding or removing entries through it changes this
            // object.
            return mColumnNames;
        }

        /**
         * @param ColumnNames The ColumnNames
         */
        public void setColumnNames(List<String> ColumnNames) {
            // Keeps the caller's list by reference. Later changes the caller makes to that list
            // also show here.
            this.mColumnNames = ColumnNames;
        }

        /**
         * @return The ColumnNotShowForSearching
         */
        public Object getColumnNotShowForSearching() {
            return mColumnNotShowForSearching;
        }

        /**
         * @param ColumnNotShowForSearching The ColumnNotShowForSearching
         */
        public void setColumnNotShowForSearching(Object ColumnNotShowForSearching) {
            this.mColumnNotShowForSearching = ColumnNotShowForSearching;
        }


        /**
         * @return The ColumnWiseImageProperty
         */
        public Object getColumnWiseImageProperty() {
            return mColumnWiseImageProperty;
        }

        /**
         * @param ColumnWiseImageProperty The ColumnWiseImageProperty
         */
        public void setColumnWiseImageProperty(Object ColumnWiseImageProperty) {
            this.mColumnWiseImageProperty = ColumnWiseImageProperty;
        }

        /**
         * @return The CurrentPage
         */
        public Long getCurrentPage() {
            return mCurrentPage;
        }

        /**
         * @param CurrentPage The CurrentPage
         */
        public void setCurrentPage(Long CurrentPage) {
            this.mCurrentPage = CurrentPage;
        }

        /**
         * @return The CustomActionUrl
         */
        public Object getCustomActionUrl() {
            return mCustomActionUrl;
        }

        /**
         * @param CustomActionUrl The CustomActionUrl
         */
        public void setCustomActionUrl(Object CustomActionUrl) {
            this.mCustomActionUrl = CustomActionUrl;
        }

        /**
         * @return The Data
         */
        public ArrayList<Datum> getData() {
            // Returns the live row list, or null when the key was missing. Looping over the result
            // directly throws NullPointerException in that case, and adding a Datum to it affects
            // every holder of this Data.
            return mData;
        }

        /**
         * @param Data The Data
         */
        public void setData(ArrayList<Datum> Data) {
            // Stores the given list by reference. It replaces the decoded rows, and it also
            // changes the result of getData on any code that still holds this Data object.
            this.mData = Data;
        }

        /**
         * @return The DeleteUrl
         */
        public Object getDeleteUrl() {
            return mDeleteUrl;
        }

        /**
         * @param DeleteUrl The DeleteUrl
         */
        public void setDeleteUrl(Object DeleteUrl) {
            this.mDeleteUrl = DeleteUrl;
        }

        /**
         * @return The DetailUrl
         */
        public Object getDetailUrl() {
            return mDetailUrl;
        }

        /**
         * @param DetailUrl The DetailUrl
         */
        public void setDetailUrl(Object DetailUrl) {
            this.mDetailUrl = DetailUrl;
        }

        /**
         * @return The EditUrl
         */
        public Object getEditUrl() {
            return mEditUrl;
        }

        /**
         * @param EditUrl The EditUrl
         */
        public void setEditUrl(Object EditUrl) {
            this.mEditUrl = EditUrl;
        }

        /**
         * @return The ExportButtonURL
         */
        public Object getExportButtonURL() {
            return mExportButtonURL;
        }

        /**
         * @param ExportButtonURL The ExportButtonURL
         */
        public void setExportButtonURL(Object ExportButtonURL) {
            this.mExportButtonURL = ExportButtonURL;
        }

        /**
         * @return The HeaderNames
         */
        public Object getHeaderNames() {
            return mHeaderNames;
        }

        /**
         * @param HeaderNames The HeaderNames
         */
        public void setHeaderNames(Object HeaderNames) {
            this.mHeaderNames = HeaderNames;
        }

        /**
         * @return The HotLinks
         */
        public Object getHotLinks() {
            return mHotLinks;
        }

        /**
         * @param HotLinks The HotLinks
         */
        public void setHotLinks(Object HotLinks) {
            this.mHotLinks = HotLinks;
        }

        /**
         * @return The HrefForActiveDeactive
         */
        public Object getHrefForActiveDeactive() {
            return mHrefForActiveDeactive;
        }

        /**
         * @param HrefForActiveDeactive The hrefForActiveDeactive
         */
        public void setHrefForActiveDeactive(Object HrefForActiveDeactive) {
            this.mHrefForActiveDeactive = HrefForActiveDeactive;
        }

        /**
         * @return The ImageHeight
         */
        public Long getImageHeight() {
            return mImageHeight;
        }

        /**
         * @param ImageHeight The ImageHeight
         */
        public void setImageHeight(Long ImageHeight) {
            this.mImageHeight = ImageHeight;
        }

        /**
         * @return The ImageWidth
         */
        public Long getImageWidth() {
            return mImageWidth;
        }

        /**
         * @param ImageWidth The ImageWidth
         */
        public void setImageWidth(Long ImageWidth) {
            this.mImageWidth = ImageWidth;
        }

        /**
         * @return The IsCheckBox
         */
        public Boolean getIsCheckBox() {
            // May return null. Boolean.TRUE.equals(getIsCheckBox()) reads a missing flag as false;
            // the other Boolean getters of this class work the same way.
            return mIsCheckBox;
        }

        /**
         * @param IsCheckBox The IsCheckBox
         */
        public void setIsCheckBox(Boolean IsCheckBox) {
            this.mIsCheckBox = IsCheckBox;
        }

        /**
         * @return The IsEditable
         */
        public Boolean getIsEditable() {
            return mIsEditable;
        }

        /**
         * @param IsEditable The IsEditable
         */
        public void setIsEditable(Boolean IsEditable) {
            this.mIsEditable = IsEditable;
        }

        /**
         * @return The IsExportButton
         */
        public Boolean getIsExportButton() {
            return mIsExportButton;
        }

        /**
         * @param IsExportButton The IsExportButton
         */
        public void setIsExportButton(Boolean IsExportButton) {
            this.mIsExportButton = IsExportButton;
        }

        /**
         * @return The IsHrefRequired
         */
        public Boolean getIsHrefRequired() {
            return mIsHrefRequired;
        }

        /**
         * @param IsHrefRequired The IsHrefRequired
         */
        public void setIsHrefRequired(Boolean IsHrefRequired) {
            this.mIsHrefRequired = IsHrefRequired;
        }

        /**
         * @return The IsShowImage
         */
        public Boolean getIsShowImage() {
            return mIsShowImage;
        }

        /**
         * @param IsShowImage The IsShowImage
         */
        public void setIsShowImage(Boolean IsShowImage) {
            this.mIsShowImage = IsShowImage;
        }

        /**
         * @return The NumberOfPages
         */
        public Long getNumberOfPages() {
            // Returns the number exactly as decoded. Loops over page numbers need a null check
            // before unboxing this value.
            return mNumberOfPages;
        }

        /**
         * @param NumberOfPages The NumberOfPages
         */
        public void setNumberOfPages(Long NumberOfPages) {
            this.mNumberOfPages = NumberOfPages;
        }

        /**
         * @return The PageSize
         */
        public Long getPageSize() {
            return mPageSize;
        }

        /**
         * @param PageSize The PageSize
         */
        public void setPageSize(Long PageSize) {
            this.mPageSize = PageSize;
        }

        /**
         * @return The PageTitle
         */
        public String getPageTitle() {
            return mPageTitle;
        }

        /**
         * @param PageTitle The PageTitle
         */
        public void setPageTitle(String PageTitle) {
            this.mPageTitle = PageTitle;
        }

        /**
         * @return The ShowAction
         */
        public Boolean getShowAction() {
            return mShowAction;
        }

        /**
         * @param ShowAction The showAction
         */
        public void setShowAction(Boolean ShowAction) {
            this.mShowAction = ShowAction;
        }

        /**
         * @return The ShowAddButton
         */
        public Boolean getShowAddButton() {
            return mShowAddButton;
        }

        /**
         * @param ShowAddButton The showAddButton
         */
        public void setShowAddButton(Boolean ShowAddButton) {
            this.mShowAddButton = ShowAddButton;
        }

        /**
         * @return The ShowBackButton
         */
        public Boolean getShowBackButton() {
            return mShowBackButton;
        }

        /**
         * @param ShowBackButton The showBackButton
         */
        public void setShowBackButton(Boolean ShowBackButton) {
            this.mShowBackButton = ShowBackButton;
        }

        /**
         * @return The ShowCustom
         */
        public Boolean getShowCustom() {
            return mShowCustom;
        }

        /**
         * @param ShowCustom The showCustom
         */
        public void setShowCustom(Boolean ShowCustom) {
            this.mShowCustom = ShowCustom;
        }

        /**
         * @return The ShowDeleteButton
         */
        public Boolean getShowDeleteButton() {
            return mShowDeleteButton;
        }

        /**
         * @param ShowDeleteButton The showDeleteButton
         */
        public void setShowDeleteButton(Boolean ShowDeleteButton) {
            this.mShowDeleteButton = ShowDeleteButton;
        }

        /**
         * @return The ShowDetailButton
         */
        public Boolean getShowDetailButton() {
            return mShowDetailButton;
        }

        /**
         * @param ShowDetailButton The showDetailButton
         */
        public void setShowDetailButton(Boolean ShowDetailButton) {
            this.mShowDetailButton = ShowDetailButton;
        }

        /**
         * @return The ShowEditButton
         */
        public Boolean getShowEditButton() {
            return mShowEditButton;
        }

        /**
         * @param ShowEditButton The showEditButton
         */
        public void setShowEditButton(Boolean ShowEditButton) {
            this.mShowEditButton = ShowEditButton;
        }

        /**
         * @return The ShowSearch
         */
        public Boolean getShowSearch() {
            return mShowSearch;
        }

        /**
         * @param ShowSearch The showSearch
         */
        public void setShowSearch(Boolean ShowSearch) {
            this.mShowSearch = ShowSearch;
        }

    }

    /**
     * One row of the list. Like Data, it is non-static, so a hand-made instance needs resp.new
     * Datum(). It is marked Serializable and holds only Strings, Longs, Booleans, lists and
     * untyped values.
     */
    public class Datum implements Serializable {

        /**
         * Kept as the raw text from the JSON. No date parsing happens here, so the format and time
         * zone are whatever the sender used.
         */
        @SerializedName("CreateDate")
        private String mCreateDate;
        /**
         * A boxed Long that is null when the row has no Id. Using it as a primitive long, for
         * example in arithmetic, throws NullPointerException in that case.
         */
        @SerializedName("Id")
        private Long mId;
        @SerializedName("IsActive")
        private Boolean mIsActive;
        @SerializedName("IsDelete")
        private Boolean mIsDelete;
        @SerializedName("ManufacturerId")
        private Long mManufacturerId;
        @SerializedName("ManufacturerName")
        private String mManufacturerName;
        /**
         * Three keys describe the category: an untyped value, a list of ids held as strings, and a
         * name. Nothing here keeps the three in step with each other.
         */
        @SerializedName("ProductCategory")
        private Object mProductCategory;
        /**
         * These ids arrive as strings, while Id and ManufacturerId are Long. Comparing them needs
         * a conversion such as Long.parseLong, which throws NumberFormatException on text that is
         * not a number.
         */
        @SerializedName("ProductCategoryIds")
        private List<String> mProductCategoryIds;
        @SerializedName("ProductCategoryName")
        private String mProductCategoryName;
        /**
         * The country follows the same three-key pattern as the category: an untyped value, string
         * ids and a name, each filled separately.
         */
        @SerializedName("ProductCountry")
        private Object mProductCountry;
        @SerializedName("ProductCountryIds")
        private List<String> mProductCountryIds;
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
        /**
         * These two keys come after the rest, and their accessors keep the m prefix in their
         * names, as in getmAvailableAtImage. Code searching for getAvailableAtImage will not find
         * them.
         */
        @SerializedName("AvailableAtImage")
        private String mAvailableAtImage;
        @SerializedName("ManufacturerWebsiteLogo")
        private String mManufacturerWebsiteLogo;

        /**
         * The prefixed accessor name matters only to Java callers. Gson reads and writes the field
         * directly and never calls this method.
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

        /**
         * The parameter has the same name as the field, so the this qualifier is what makes the
         * assignment reach the field. Without it the parameter would be assigned to itself.
         */
        public void setmManufacturerWebsiteLogo(String mManufacturerWebsiteLogo) {
            this.mManufacturerWebsiteLogo = mManufacturerWebsiteLogo;
        }

        /**
         * @return The CreateDate
         */
        public String getCreateDate() {
            return mCreateDate;
        }

        /**
         * @param CreateDate The CreateDate
         */
        public void setCreateDate(String CreateDate) {
            this.mCreateDate = CreateDate;
        }

        /**
         * @return The Id
         */
        public Long getId() {
            // Returns null when the row arrived without an Id. Check for null before unboxing it,
            // or before using it where a primitive long is expected.
            return mId;
        }

        /**
         * @param Id The Id
         */
        public void setId(Long Id) {
            this.mId = Id;
        }

        /**
         * @return The IsActive
         */
        public Boolean getIsActive() {
            return mIsActive;
        }

        /**
         * @param IsActive The IsActive
         */
        public void setIsActive(Boolean IsActive) {
            this.mIsActive = IsActive;
        }

        /**
         * @return The IsDelete
         */
        public Boolean getIsDelete() {
            return mIsDelete;
        }

        /**
         * @param IsDelete The IsDelete
         */
        public void setIsDelete(Boolean IsDelete) {
            this.mIsDelete = IsDelete;
        }

        /**
         * @return The ManufacturerId
         */
        public Long getManufacturerId() {
            return mManufacturerId;
        }

        /**
         * @param ManufacturerId The ManufacturerId
         */
        public void setManufacturerId(Long ManufacturerId) {
            this.mManufacturerId = ManufacturerId;
        }

        /**
         * @return The ManufacturerName
         */
        public String getManufacturerName() {
            return mManufacturerName;
        }

        /**
         * @param ManufacturerName The ManufacturerName
         */
        public void setManufacturerName(String ManufacturerName) {
            this.mManufacturerName = ManufacturerName;
        }

        /**
         * @return The ProductCategory
         */
        public Object getProductCategory() {
            // Returns the untyped value as Gson produced it, for example a Map for a JSON object
            // or null. Use an instanceof check before any cast.
            return mProductCategory;
        }

        /**
         * @param ProductCategory The ProductCategory
         */
        public void setProductCategory(Object ProductCategory) {
            this.mProductCategory = ProductCategory;
        }

        /**
         * @return The ProductCategoryIds
         */
        public List<String> getProductCategoryIds() {
            // Returns the live list, or null when the key was absent. Changes made through it
            // alter this row.
            return mProductCategoryIds;
        }

        /**
         * @param ProductCategoryIds The ProductCategoryIds
         */
        public void setProductCategoryIds(List<String> ProductCategoryIds) {
            this.mProductCategoryIds = ProductCategoryIds;
        }

        /**
         * @return The ProductCategoryName
         */
        public String getProductCategoryName() {
            return mProductCategoryName;
        }

        /**
         * @param ProductCategoryName The ProductCategoryName
         */
        public void setProductCategoryName(String ProductCategoryName) {
            this.mProductCategoryName = ProductCategoryName;
        }

        /**
         * @return The ProductCountry
         */
        public Object getProductCountry() {
            return mProductCountry;
        }

        /**
         * @param ProductCountry The ProductCountry
         */
        public void setProductCountry(Object ProductCountry) {
            this.mProductCountry = ProductCountry;
        }

        /**
         * @return The ProductCountryIds
         */
        public List<String> getProductCountryIds() {
            return mProductCountryIds;
        }

        /**
         * @param ProductCountryIds The ProductCountryIds
         */
        public void setProductCountryIds(List<String> ProductCountryIds) {
            this.mProductCountryIds = ProductCountryIds;
        }

        /**
         * @return The ProductCountryName
         */
        public String getProductCountryName() {
            return mProductCountryName;
        }

        /**
         * @param ProductCountryName The ProductCountryName
         */
        public void setProductCountryName(String ProductCountryName) {
            this.mProductCountryName = ProductCountryName;
        }

        /**
         * @return The ProductDescription
         */
        public String getProductDescription() {
            return mProductDescription;
        }

        /**
         * @param ProductDescription The ProductDescription
         */
        public void setProductDescription(String ProductDescription) {
            this.mProductDescription = ProductDescription;
        }

        /**
         * @return The ProductImage
         */
        public String getProductImage() {
            // Returns the text exactly as decoded. Nothing here checks its form or whether it is
            // empty.
            return mProductImage;
        }

        /**
         * @param ProductImage The ProductImage
         */
        public void setProductImage(String ProductImage) {
            this.mProductImage = ProductImage;
        }

        /**
         * @return The ProductName
         */
        public String getProductName() {
            return mProductName;
        }

        /**
         * @param ProductName The ProductName
         */
        public void setProductName(String ProductName) {
            this.mProductName = ProductName;
        }

        /**
         * @return The ProductRetailer
         */
        public String getProductRetailer() {
            return mProductRetailer;
        }

        /**
         * @param ProductRetailer The ProductRetailer
         */
        public void setProductRetailer(String ProductRetailer) {
            this.mProductRetailer = ProductRetailer;
        }

        /**
         * @return The ProductUrl
         */
        public String getProductUrl() {
            // Returns the decoded text unchanged, and it may be null. Callers must handle a
            // missing value before using it.
            return mProductUrl;
        }

        /**
         * @param ProductUrl The ProductUrl
         */
        public void setProductUrl(String ProductUrl) {
            // Stores the reference as given, null included. Every setter in this row class behaves
            // this way, with no checks.
            this.mProductUrl = ProductUrl;
        }

    }

}
