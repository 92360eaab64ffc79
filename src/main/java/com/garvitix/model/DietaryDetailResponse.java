/*
 * Gson-mapped response for a paged listing. The outer "Data" object carries page counters, column
 * names, display flags and endpoint fields, and its own "Data" array holds the Datum rows. Both
 * nested classes are inner rather than static, so each instance is tied to an enclosing
 * DietaryDetailResponse. Nothing here checks or derives values: every getter returns the stored
 * field as Gson or a setter left it, null included.
 */
package com.garvitix.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DietaryDetailResponse {

    /**
     * The key "Data" appears at two levels: here it holds an object, and one level down it holds
     * the row array.
     */
    @SerializedName("Data")
    private Data mData;
    /**
     * A Boolean wrapper that is null when the key is missing, so unboxing it in a condition throws
     * NullPointerException.
     */
    @SerializedName("IsSuccess")
    private Boolean mIsSuccess;
    @SerializedName("Message")
    private String mMessage;
    @SerializedName("StatusCode")
    private Long mStatusCode;

    public Data getData() {
        return mData;
    }

    /**
     * The parameter shares its type's name, so inside the method Data means the parameter, not the
     * class.
     */
    public void setData(Data Data) {
        mData = Data;
    }

    public Boolean getIsSuccess() {
        return mIsSuccess;
    }

    public void setIsSuccess(Boolean IsSuccess) {
        mIsSuccess = IsSuccess;
    }

    /**
     * Message text as sent; this class sets no fallback when it is null.
     */
    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String Message) {
        mMessage = Message;
    }

    /**
     * Read into Long, so a JSON number with a fractional part fails to parse rather than being
     * rounded.
     */
    public Long getStatusCode() {
        return mStatusCode;
    }

    public void setStatusCode(Long StatusCode) {
        mStatusCode = StatusCode;
    }


    /**
     * An inner class, so creating one directly needs an outer instance, as in response.new Data().
     */
    public class Data {

        /**
         * Fields typed Object take whatever JSON shape arrives. With default Gson settings, a
         * string is read as String, a number as Double, an object as a map, an array as a list and
         * null as null, so callers must test the runtime type before casting.
         */
        @SerializedName("AddButtonText")
        private Object mAddButtonText;
        @SerializedName("AddUrl")
        private Object mAddUrl;
        /**
         * Unlike the Object-typed URL and button fields around it, this one is typed String.
         */
        @SerializedName("AssociatedMethod")
        private String mAssociatedMethod;
        @SerializedName("BackTextButton")
        private Object mBackTextButton;
        @SerializedName("BackUrl")
        private Object mBackUrl;
        @SerializedName("ColumnNameForNonImage")
        private Object mColumnNameForNonImage;
        /**
         * Column headings arrive as a typed list of strings, while HeaderNames below stays
         * untyped.
         */
        @SerializedName("ColumnNames")
        private List<String> mColumnNames;
        @SerializedName("ColumnNotShowForSearching")
        private Object mColumnNotShowForSearching;
        @SerializedName("ColumnWiseImageProperty")
        private Object mColumnWiseImageProperty;
        /**
         * CurrentPage, NumberOfPages and PageSize are stored as the server sent them. No code here
         * keeps them consistent with each other or with the row count.
         */
        @SerializedName("CurrentPage")
        private Long mCurrentPage;
        @SerializedName("CustomActionUrl")
        private Object mCustomActionUrl;
        /**
         * The row list, separate from the outer field with the same key; null if the object lacks
         * it.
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
         * Serialized names must match JSON keys exactly, case included, which is why this key and
         * the show flags below start lowercase, unlike their neighbours.
         */
        @SerializedName("hrefForActiveDeactive")
        private Object mHrefForActiveDeactive;
        /**
         * Image size values are kept as Long exactly as received.
         */
        @SerializedName("ImageHeight")
        private Long mImageHeight;
        @SerializedName("ImageWidth")
        private Long mImageWidth;
        /**
         * IsCheckBox, IsEditable, IsExportButton, IsHrefRequired and IsShowImage each hold one of
         * three values: true, false or null.
         */
        @SerializedName("IsCheckBox")
        private Boolean mIsCheckBox;
        @SerializedName("IsEditable")
        private Boolean mIsEditable;
        @SerializedName("IsExportButton")
        private Boolean mIsExportButton;
        @SerializedName("IsHrefRequired")
        private Boolean mIsHrefRequired;
        /**
         * Like the other Boolean flags, this is null when absent, which differs from false for
         * callers that compare with Boolean.TRUE or unbox it.
         */
        @SerializedName("IsShowImage")
        private Boolean mIsShowImage;
        @SerializedName("NumberOfPages")
        private Long mNumberOfPages;
        @SerializedName("PageSize")
        private Long mPageSize;
        @SerializedName("PageTitle")
        private String mPageTitle;
        /**
         * Visibility switches that are independent of each other; none is combined with another in
         * this class.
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
         * Returns the untyped value unchanged. Under default Gson settings, a JSON string comes
         * back as String and a number such as 5 comes back as Double 5.0.
         */
        public Object getAddButtonText() {
            return mAddButtonText;
        }

        /**
         * Setters here store their argument as given, null included; none of them validates or
         * converts it.
         */
        public void setAddButtonText(Object AddButtonText) {
            mAddButtonText = AddButtonText;
        }

        public Object getAddUrl() {
            return mAddUrl;
        }

        public void setAddUrl(Object AddUrl) {
            mAddUrl = AddUrl;
        }

        public String getAssociatedMethod() {
            return mAssociatedMethod;
        }

        public void setAssociatedMethod(String AssociatedMethod) {
            mAssociatedMethod = AssociatedMethod;
        }

        public Object getBackTextButton() {
            return mBackTextButton;
        }

        public void setBackTextButton(Object BackTextButton) {
            mBackTextButton = BackTextButton;
        }

        public Object getBackUrl() {
            return mBackUrl;
        }

        public void setBackUrl(Object BackUrl) {
            mBackUrl = BackUrl;
        }

        public Object getColumnNameForNonImage() {
            return mColumnNameForNonImage;
        }

        public void setColumnNameForNonImage(Object ColumnNameForNonImage) {
            mColumnNameForNonImage = ColumnNameForNonImage;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it show up in later calls.
         */
        public List<String> getColumnNames() {
            return mColumnNames;
        }

        /**
         * Stores the caller's list reference, not a copy.
         */
        public void setColumnNames(List<String> ColumnNames) {
            mColumnNames = ColumnNames;
        }

        public Object getColumnNotShowForSearching() {
            return mColumnNotShowForSearching;
        }

        public void setColumnNotShowForSearching(Object ColumnNotShowForSearching) {
            mColumnNotShowForSearching = ColumnNotShowForSearching;
        }

        public Object getColumnWiseImageProperty() {
            return mColumnWiseImageProperty;
        }

        public void setColumnWiseImageProperty(Object ColumnWiseImageProperty) {
            mColumnWiseImageProperty = ColumnWiseImageProperty;
        }

        /**
         * Returns null rather than a default when the key is missing.
         */
        public Long getCurrentPage() {
            return mCurrentPage;
        }

        public void setCurrentPage(Long CurrentPage) {
            mCurrentPage = CurrentPage;
        }

        public Object getCustomActionUrl() {
            return mCustomActionUrl;
        }

        public void setCustomActionUrl(Object CustomActionUrl) {
            mCustomActionUrl = CustomActionUrl;
        }

        /**
         * Returns the same list reference that Gson built or a setter stored, so adding or
         * removing rows changes this object.
         */
        public ArrayList<Datum> getData() {
            return mData;
        }

        /**
         * Replacing the list drops this object's old reference, but earlier holders of that list
         * keep the old rows.
         */
        public void setData(ArrayList<Datum> Data) {
            mData = Data;
        }

        public Object getDeleteUrl() {
            return mDeleteUrl;
        }

        public void setDeleteUrl(Object DeleteUrl) {
            mDeleteUrl = DeleteUrl;
        }

        public Object getDetailUrl() {
            return mDetailUrl;
        }

        public void setDetailUrl(Object DetailUrl) {
            mDetailUrl = DetailUrl;
        }

        public Object getEditUrl() {
            return mEditUrl;
        }

        public void setEditUrl(Object EditUrl) {
            mEditUrl = EditUrl;
        }

        public Object getExportButtonURL() {
            return mExportButtonURL;
        }

        public void setExportButtonURL(Object ExportButtonURL) {
            mExportButtonURL = ExportButtonURL;
        }

        public Object getHeaderNames() {
            return mHeaderNames;
        }

        public void setHeaderNames(Object HeaderNames) {
            mHeaderNames = HeaderNames;
        }

        public Object getHotLinks() {
            return mHotLinks;
        }

        public void setHotLinks(Object HotLinks) {
            mHotLinks = HotLinks;
        }

        public Object getHrefForActiveDeactive() {
            return mHrefForActiveDeactive;
        }

        public void setHrefForActiveDeactive(Object HrefForActiveDeactive) {
            mHrefForActiveDeactive = HrefForActiveDeactive;
        }

        /**
         * Boxed Long values, so unboxing a missing dimension to long throws NullPointerException.
         */
        public Long getImageHeight() {
            return mImageHeight;
        }

        public void setImageHeight(Long ImageHeight) {
            mImageHeight = ImageHeight;
        }

        public Long getImageWidth() {
            return mImageWidth;
        }

        public void setImageWidth(Long ImageWidth) {
            mImageWidth = ImageWidth;
        }

        public Boolean getIsCheckBox() {
            return mIsCheckBox;
        }

        public void setIsCheckBox(Boolean IsCheckBox) {
            mIsCheckBox = IsCheckBox;
        }

        public Boolean getIsEditable() {
            return mIsEditable;
        }

        public void setIsEditable(Boolean IsEditable) {
            mIsEditable = IsEditable;
        }

        public Boolean getIsExportButton() {
            return mIsExportButton;
        }

        public void setIsExportButton(Boolean IsExportButton) {
            mIsExportButton = IsExportButton;
        }

        public Boolean getIsHrefRequired() {
            return mIsHrefRequired;
        }

        public void setIsHrefRequired(Boolean IsHrefRequired) {
            mIsHrefRequired = IsHrefRequired;
        }

        public Boolean getIsShowImage() {
            return mIsShowImage;
        }

        public void setIsShowImage(Boolean IsShowImage) {
            mIsShowImage = IsShowImage;
        }

        public Long getNumberOfPages() {
            return mNumberOfPages;
        }

        public void setNumberOfPages(Long NumberOfPages) {
            mNumberOfPages = NumberOfPages;
        }

        public Long getPageSize() {
            return mPageSize;
        }

        public void setPageSize(Long PageSize) {
            mPageSize = PageSize;
        }

        public String getPageTitle() {
            return mPageTitle;
        }

        public void setPageTitle(String PageTitle) {
            mPageTitle = PageTitle;
        }

        public Boolean getShowAction() {
            return mShowAction;
        }

        public void setShowAction(Boolean ShowAction) {
            mShowAction = ShowAction;
        }

        public Boolean getShowAddButton() {
            return mShowAddButton;
        }

        public void setShowAddButton(Boolean ShowAddButton) {
            mShowAddButton = ShowAddButton;
        }

        public Boolean getShowBackButton() {
            return mShowBackButton;
        }

        public void setShowBackButton(Boolean ShowBackButton) {
            mShowBackButton = ShowBackButton;
        }

        public Boolean getShowCustom() {
            return mShowCustom;
        }

        public void setShowCustom(Boolean ShowCustom) {
            mShowCustom = ShowCustom;
        }

        public Boolean getShowDeleteButton() {
            return mShowDeleteButton;
        }

        public void setShowDeleteButton(Boolean ShowDeleteButton) {
            mShowDeleteButton = ShowDeleteButton;
        }

        public Boolean getShowDetailButton() {
            return mShowDetailButton;
        }

        public void setShowDetailButton(Boolean ShowDetailButton) {
            mShowDetailButton = ShowDetailButton;
        }

        public Boolean getShowEditButton() {
            return mShowEditButton;
        }

        public void setShowEditButton(Boolean ShowEditButton) {
            mShowEditButton = ShowEditButton;
        }

        public Boolean getShowSearch() {
            return mShowSearch;
        }

        public void setShowSearch(Boolean ShowSearch) {
            mShowSearch = ShowSearch;
        }

    }


    /**
     * An inner class for one row of the listing; like Data, it needs an enclosing response to be
     * created directly.
     */
    public class Datum {

        @SerializedName("City")
        private String mCity;
        @SerializedName("Country")
        private String mCountry;
        /**
         * The date is kept as the raw JSON string, with no parsing or format check here.
         */
        @SerializedName("CreateDate")
        private String mCreateDate;
        /**
         * Whole-number identifier read into Long; null if absent.
         */
        @SerializedName("Id")
        private Long mId;
        /**
         * IsActive and IsDelete are separate flags, each possibly null, and no rule here ties one
         * to the other.
         */
        @SerializedName("IsActive")
        private Boolean mIsActive;
        @SerializedName("IsDelete")
        private Boolean mIsDelete;
        @SerializedName("Name")
        private String mName;
        @SerializedName("State")
        private String mState;
        @SerializedName("URL")
        private String mURL;

        /**
         * City, Country and State are plain strings here, not ids or nested objects.
         */
        public String getCity() {
            return mCity;
        }

        public void setCity(String City) {
            mCity = City;
        }

        public String getCountry() {
            return mCountry;
        }

        public void setCountry(String Country) {
            mCountry = Country;
        }

        public String getCreateDate() {
            return mCreateDate;
        }

        public void setCreateDate(String CreateDate) {
            mCreateDate = CreateDate;
        }

        /**
         * Returns the boxed id, so comparing two ids with == compares Long objects; use equals to
         * match them.
         */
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

        public Boolean getIsDelete() {
            return mIsDelete;
        }

        public void setIsDelete(Boolean IsDelete) {
            mIsDelete = IsDelete;
        }

        public String getName() {
            return mName;
        }

        public void setName(String Name) {
            mName = Name;
        }

        public String getState() {
            return mState;
        }

        public void setState(String State) {
            mState = State;
        }

        public String getURL() {
            return mURL;
        }

        public void setURL(String URL) {
            // Accepts any string, including null; nothing checks that it is a well-formed URL.
            mURL = URL;
        }

    }

}
