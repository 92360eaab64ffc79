/*
 * Models the JSON reply of an expert search by name, for Gson to fill. The top level holds a
 * success flag, a message, a status code and a Data object. Data describes a paged, table-like
 * page: column names, page counters, image size, and which buttons and links to show. It carries
 * the matching experts as a Datum array under its own "Data" key. Datum is a static nested class,
 * so it can be created without a response, as getDatum does.
 */
package com.garvitix.dietary_specialist.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchExpertByNameResponse {

    /**
     * Null when the top-level "Data" key is missing, and getData().getData() then throws
     * NullPointerException.
     */
    @SerializedName("Data")
    private Data mData;
    /**
     * Boxed fields such as this one and the status code stay null when their keys are missing, and
     * unboxing them throws NullPointerException.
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

    public void setData(Data mData) {
        this.mData = mData;
    }

    public Boolean getIsSuccess() {
        return mIsSuccess;
    }

    public void setIsSuccess(Boolean mIsSuccess) {
        this.mIsSuccess = mIsSuccess;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    public Long getStatusCode() {
        return mStatusCode;
    }

    public void setStatusCode(Long mStatusCode) {
        this.mStatusCode = mStatusCode;
    }

    /**
     * Returns a fresh, empty Datum on every call: strings and flags are null and the id is 0. It
     * is not taken from getData() and holds no reference to this response.
     */
    public Datum getDatum() {
        return new Datum();
    }

    /**
     * Inner (non-static) class, so code outside the response needs an enclosing instance, as in
     * response.new Data(), to build one.
     */
    public class Data {

        /**
         * Fields typed Object, like this one, take whatever JSON type arrives. Gson yields a
         * String for text, a Double for any number (5 becomes 5.0), a Boolean, a List for an
         * array, a map for an object, and null for null. Callers must check the type before
         * casting.
         */
        @SerializedName("AddButtonText")
        private Object mAddButtonText;
        @SerializedName("AddUrl")
        private Object mAddUrl;
        /**
         * AssociatedMethod and PageTitle are the only text fields in Data typed String, so a JSON
         * object or array in either makes parsing fail.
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
         * Unlike HeaderNames, the column names are typed as a list of strings, so a JSON object in
         * place of the array makes parsing fail.
         */
        @SerializedName("ColumnNames")
        private List<String> mColumnNames;
        @SerializedName("ColumnNotShowForSearching")
        private Object mColumnNotShowForSearching;
        @SerializedName("ColumnWiseImageProperty")
        private Object mColumnWiseImageProperty;
        /**
         * CurrentPage, NumberOfPages and PageSize are boxed longs. Each stays null when its key is
         * missing, so check it before unboxing it for page arithmetic.
         */
        @SerializedName("CurrentPage")
        private Long mCurrentPage;
        @SerializedName("CustomActionUrl")
        private Object mCustomActionUrl;
        /**
         * The expert rows, found at Data.Data[] in the reply; this is null, not empty, when the
         * key is absent.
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
         * The mixed-case keys here and in the show* fields must match the JSON exactly, because
         * Gson compares serialized names case-sensitively.
         */
        @SerializedName("hrefForActiveDeactive")
        private Object mHrefForActiveDeactive;
        /**
         * ImageHeight and ImageWidth are Long, so a JSON value with a fraction, such as 40.5,
         * fails to parse into them.
         */
        @SerializedName("ImageHeight")
        private Long mImageHeight;
        @SerializedName("ImageWidth")
        private Long mImageWidth;
        /**
         * These Boolean flags are null when absent. Unboxing a missing flag throws
         * NullPointerException, while Boolean.TRUE.equals(flag) yields false for it.
         */
        @SerializedName("IsCheckBox")
        private Boolean mIsCheckBox;
        @SerializedName("IsEditable")
        private Boolean mIsEditable;
        /**
         * IsExportButton and ExportButtonURL arrive as separate keys, and nothing here ties the
         * flag to the URL being present.
         */
        @SerializedName("IsExportButton")
        private Boolean mIsExportButton;
        @SerializedName("IsHrefRequired")
        private Boolean mIsHrefRequired;
        @SerializedName("IsShowImage")
        private Boolean mIsShowImage;
        /**
         * NumberOfPages is kept as sent; it is not computed here from PageSize or the row count.
         */
        @SerializedName("NumberOfPages")
        private Long mNumberOfPages;
        @SerializedName("PageSize")
        private Long mPageSize;
        @SerializedName("PageTitle")
        private String mPageTitle;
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

        public Object getAddButtonText() {
            return mAddButtonText;
        }

        /**
         * Accepts any object. Gson does not call setters, so values set here matter only to code
         * that reads them back.
         */
        public void setAddButtonText(Object mAddButtonText) {
            this.mAddButtonText = mAddButtonText;
        }

        public Object getAddUrl() {
            return mAddUrl;
        }

        public void setAddUrl(Object mAddUrl) {
            this.mAddUrl = mAddUrl;
        }

        public String getAssociatedMethod() {
            return mAssociatedMethod;
        }

        public void setAssociatedMethod(String mAssociatedMethod) {
            this.mAssociatedMethod = mAssociatedMethod;
        }

        public Object getBackTextButton() {
            return mBackTextButton;
        }

        public void setBackTextButton(Object mBackTextButton) {
            this.mBackTextButton = mBackTextButton;
        }

        public Object getBackUrl() {
            return mBackUrl;
        }

        public void setBackUrl(Object mBackUrl) {
            this.mBackUrl = mBackUrl;
        }

        public Object getColumnNameForNonImage() {
            return mColumnNameForNonImage;
        }

        public void setColumnNameForNonImage(Object mColumnNameForNonImage) {
            this.mColumnNameForNonImage = mColumnNameForNonImage;
        }

        public List<String> getColumnNames() {
            return mColumnNames;
        }

        public void setColumnNames(List<String> mColumnNames) {
            this.mColumnNames = mColumnNames;
        }

        public Object getColumnNotShowForSearching() {
            return mColumnNotShowForSearching;
        }

        public void setColumnNotShowForSearching(Object mColumnNotShowForSearching) {
            this.mColumnNotShowForSearching = mColumnNotShowForSearching;
        }

        public Object getColumnWiseImageProperty() {
            return mColumnWiseImageProperty;
        }

        public void setColumnWiseImageProperty(Object mColumnWiseImageProperty) {
            this.mColumnWiseImageProperty = mColumnWiseImageProperty;
        }

        public Long getCurrentPage() {
            return mCurrentPage;
        }

        public void setCurrentPage(Long mCurrentPage) {
            this.mCurrentPage = mCurrentPage;
        }

        public Object getCustomActionUrl() {
            return mCustomActionUrl;
        }

        public void setCustomActionUrl(Object mCustomActionUrl) {
            this.mCustomActionUrl = mCustomActionUrl;
        }

        /**
         * Returns the same list instance Gson filled, so changes made through it are seen by every
         * holder of this Data.
         */
        public ArrayList<Datum> getData() {
            return mData;
        }

        /**
         * Stores the given list by reference, without copying it.
         */
        public void setData(ArrayList<Datum> mData) {
            this.mData = mData;
        }

        public Object getDeleteUrl() {
            return mDeleteUrl;
        }

        public void setDeleteUrl(Object mDeleteUrl) {
            this.mDeleteUrl = mDeleteUrl;
        }

        public Object getDetailUrl() {
            return mDetailUrl;
        }

        public void setDetailUrl(Object mDetailUrl) {
            this.mDetailUrl = mDetailUrl;
        }

        public Object getEditUrl() {
            return mEditUrl;
        }

        public void setEditUrl(Object mEditUrl) {
            this.mEditUrl = mEditUrl;
        }

        public Object getExportButtonURL() {
            return mExportButtonURL;
        }

        public void setExportButtonURL(Object mExportButtonURL) {
            this.mExportButtonURL = mExportButtonURL;
        }

        public Object getHeaderNames() {
            return mHeaderNames;
        }

        public void setHeaderNames(Object mHeaderNames) {
            this.mHeaderNames = mHeaderNames;
        }

        public Object getHotLinks() {
            return mHotLinks;
        }

        public void setHotLinks(Object mHotLinks) {
            this.mHotLinks = mHotLinks;
        }

        public Object getHrefForActiveDeactive() {
            return mHrefForActiveDeactive;
        }

        public void setHrefForActiveDeactive(Object mHrefForActiveDeactive) {
            this.mHrefForActiveDeactive = mHrefForActiveDeactive;
        }

        public Long getImageHeight() {
            return mImageHeight;
        }

        public void setImageHeight(Long mImageHeight) {
            this.mImageHeight = mImageHeight;
        }

        public Long getImageWidth() {
            return mImageWidth;
        }

        public void setImageWidth(Long mImageWidth) {
            this.mImageWidth = mImageWidth;
        }

        public Boolean getIsCheckBox() {
            return mIsCheckBox;
        }

        public void setIsCheckBox(Boolean mIsCheckBox) {
            this.mIsCheckBox = mIsCheckBox;
        }

        public Boolean getIsEditable() {
            return mIsEditable;
        }

        public void setIsEditable(Boolean mIsEditable) {
            this.mIsEditable = mIsEditable;
        }

        public Boolean getIsExportButton() {
            return mIsExportButton;
        }

        public void setIsExportButton(Boolean mIsExportButton) {
            this.mIsExportButton = mIsExportButton;
        }

        public Boolean getIsHrefRequired() {
            return mIsHrefRequired;
        }

        public void setIsHrefRequired(Boolean mIsHrefRequired) {
            this.mIsHrefRequired = mIsHrefRequired;
        }

        public Boolean getIsShowImage() {
            return mIsShowImage;
        }

        public void setIsShowImage(Boolean mIsShowImage) {
            this.mIsShowImage = mIsShowImage;
        }

        public Long getNumberOfPages() {
            return mNumberOfPages;
        }

        public void setNumberOfPages(Long mNumberOfPages) {
            this.mNumberOfPages = mNumberOfPages;
        }

        public Long getPageSize() {
            return mPageSize;
        }

        public void setPageSize(Long mPageSize) {
            this.mPageSize = mPageSize;
        }

        public String getPageTitle() {
            return mPageTitle;
        }

        public void setPageTitle(String mPageTitle) {
            this.mPageTitle = mPageTitle;
        }

        public Boolean getShowAction() {
            return mShowAction;
        }

        public void setShowAction(Boolean mShowAction) {
            this.mShowAction = mShowAction;
        }

        public Boolean getShowAddButton() {
            return mShowAddButton;
        }

        public void setShowAddButton(Boolean mShowAddButton) {
            this.mShowAddButton = mShowAddButton;
        }

        public Boolean getShowBackButton() {
            return mShowBackButton;
        }

        public void setShowBackButton(Boolean mShowBackButton) {
            this.mShowBackButton = mShowBackButton;
        }

        public Boolean getShowCustom() {
            return mShowCustom;
        }

        public void setShowCustom(Boolean mShowCustom) {
            this.mShowCustom = mShowCustom;
        }

        public Boolean getShowDeleteButton() {
            return mShowDeleteButton;
        }

        public void setShowDeleteButton(Boolean mShowDeleteButton) {
            this.mShowDeleteButton = mShowDeleteButton;
        }

        public Boolean getShowDetailButton() {
            return mShowDetailButton;
        }

        public void setShowDetailButton(Boolean mShowDetailButton) {
            this.mShowDetailButton = mShowDetailButton;
        }

        public Boolean getShowEditButton() {
            return mShowEditButton;
        }

        public void setShowEditButton(Boolean mShowEditButton) {
            this.mShowEditButton = mShowEditButton;
        }

        public Boolean getShowSearch() {
            return mShowSearch;
        }

        public void setShowSearch(Boolean mShowSearch) {
            this.mShowSearch = mShowSearch;
        }

    }

    /**
     * Static, unlike Data, so it needs no enclosing response. Its fields are String, int and
     * Boolean, all Serializable, so Java serialization of a Datum writes only these seven values.
     */
    public static class Datum implements Serializable {

        /**
         * CreateDate is kept as the raw string from the JSON; no date parsing happens here.
         */
        @SerializedName("CreateDate")
        private String mCreateDate;
        @SerializedName("Description")
        private String mDescription;
        /**
         * Primitive int, so a missing Id leaves 0. A number outside the int range, such as
         * 3000000000, makes Gson throw JsonSyntaxException.
         */
        @SerializedName("Id")
        private int mId;
        @SerializedName("IsActive")
        private Boolean mIsActive;
        @SerializedName("IsDelete")
        private Boolean mIsDelete;
        @SerializedName("Name")
        private String mName;
        @SerializedName("Url")
        private String mUrl;

        public String getCreateDate() {
            return mCreateDate;
        }

        public void setCreateDate(String mCreateDate) {
            this.mCreateDate = mCreateDate;
        }

        public String getDescription() {
            return mDescription;
        }

        public void setDescription(String mDescription) {
            this.mDescription = mDescription;
        }

        /**
         * A result of 0 can mean either an id of 0 or no Id in the reply; the two cannot be told
         * apart here.
         */
        public int getId() {
            return mId;
        }

        public void setId(int mId) {
            this.mId = mId;
        }

        public Boolean getIsActive() {
            return mIsActive;
        }

        public void setIsActive(Boolean mIsActive) {
            this.mIsActive = mIsActive;
        }

        public Boolean getIsDelete() {
            return mIsDelete;
        }

        public void setIsDelete(Boolean mIsDelete) {
            this.mIsDelete = mIsDelete;
        }

        public String getName() {
            return mName;
        }

        public void setName(String mName) {
            this.mName = mName;
        }

        /**
         * Unlike DietarySpecialistResponse.Datum.getUrl, this returns null rather than an empty
         * string when Url was absent.
         */
        public String getUrl() {
            return mUrl;
        }

        public void setUrl(String mUrl) {
            this.mUrl = mUrl;
        }

    }
}
