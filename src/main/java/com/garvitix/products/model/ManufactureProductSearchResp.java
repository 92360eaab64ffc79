/*
 * Holds the parsed JSON reply of a manufacturer product search: an envelope with a success flag,
 * message and status code around a Data object. That object mixes paging numbers, many Boolean
 * show/is flags, Object-typed slots and a list of Datum rows. Gson matches fields through their
 * @SerializedName keys, which mix camelCase (showSearch, hrefForActiveDeactive) with PascalCase,
 * so each key must stay exactly as the server sends it. The classes carry no logic: every getter
 * returns its field unchanged and every setter overwrites it. Data and Datum are non-static inner
 * classes, so building one in code needs an enclosing response instance.
 */
package com.garvitix.products.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Envelope shaped like CertifiedProductsResponse, but its Data is a different nested type, so one
 * reply cannot be parsed into the other's class.
 */
public class ManufactureProductSearchResp {

    /**
     * Gson maps the "Data" key to this nested object, and the same key appears again inside it for
     * the row array.
     */
    @SerializedName("Data")
    private Data mData;
    @SerializedName("IsSuccess")
    private Boolean mIsSuccess;
    @SerializedName("Message")
    private String mMessage;
    /**
     * Boxed Long rather than long, so a missing StatusCode stays null, and unboxing it in caller
     * code would throw NullPointerException.
     */
    @SerializedName("StatusCode")
    private Long mStatusCode;

    public Data getData() {
        return mData;
    }

    public void setData(Data Data) {
        this.mData = Data;
    }

    /**
     * Null when IsSuccess was absent, so compare with Boolean.TRUE.equals(...) rather than
     * unboxing if the key may be missing.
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
     * Search result page: the row list plus paging counters and many flags, all filled by Gson
     * from one JSON object.
     */
    public class Data {
        /**
         * Object-typed fields such as this accept any JSON value. Gson stores objects as maps,
         * arrays as lists, numbers as Double and strings as String, so readers must check the
         * runtime type before casting.
         */
        @SerializedName("hrefForActiveDeactive")
        private Object mHrefForActiveDeactive;
        @SerializedName("IsShowImage")
        private Boolean mIsShowImage;
        @SerializedName("ColumnNotShowForSearching")
        private Object mColumnNotShowForSearching;
        @SerializedName("AddUrl")
        private Object mAddUrl;
        @SerializedName("showCustom")
        private Boolean mShowCustom;
        /**
         * The only typed list of names here. HeaderNames and ColumnNotShowForSearching are left as
         * Object, so their shape is not checked at parse time.
         */
        @SerializedName("ColumnNames")
        private List<String> mColumnNames;
        @SerializedName("showBackButton")
        private Boolean mShowBackButton;
        @SerializedName("DeleteUrl")
        private Object mDeleteUrl;
        /**
         * Paging values arrive as boxed Long and are returned unchanged. Nothing in this class
         * checks that CurrentPage lies within NumberOfPages or that PageSize is positive.
         */
        @SerializedName("NumberOfPages")
        private Long mNumberOfPages;
        @SerializedName("showDetailButton")
        private Boolean mShowDetailButton;
        @SerializedName("PageSize")
        private Long mPageSize;
        @SerializedName("ImageWidth")
        private Long mImageWidth;
        @SerializedName("PageTitle")
        private String mPageTitle;
        @SerializedName("BackUrl")
        private Object mBackUrl;
        @SerializedName("ColumnNameForNonImage")
        private Object mColumnNameForNonImage;
        @SerializedName("CurrentPage")
        private Long mCurrentPage;
        @SerializedName("DetailUrl")
        private Object mDetailUrl;
        @SerializedName("AssociatedMethod")
        private String mAssociatedMethod;
        @SerializedName("IsExportButton")
        private Boolean mIsExportButton;
        @SerializedName("HeaderNames")
        private Object mHeaderNames;
        @SerializedName("showAddButton")
        private Boolean mShowAddButton;
        @SerializedName("BackTextButton")
        private Object mBackTextButton;
        @SerializedName("showSearch")
        private Boolean mShowSearch;
        @SerializedName("ImageHeight")
        private Long mImageHeight;
        @SerializedName("CustomActionUrl")
        private Object mCustomActionUrl;
        /**
         * Row array under the inner "Data" key. It has no initializer, so it stays null rather
         * than empty when the key is missing or JSON null.
         */
        @SerializedName("Data")
        private ArrayList<Datum> mData;
        @SerializedName("showDeleteButton")
        private Boolean mShowDeleteButton;
        @SerializedName("showAction")
        private Boolean mShowAction;
        @SerializedName("EditUrl")
        private Object mEditUrl;
        @SerializedName("IsCheckBox")
        private Boolean mIsCheckBox;
        @SerializedName("ExportButtonURL")
        private Object mExportButtonURL;
        @SerializedName("AddButtonText")
        private Object mAddButtonText;
        @SerializedName("HotLinks")
        private Object mHotLinks;
        @SerializedName("showEditButton")
        private Boolean mShowEditButton;
        @SerializedName("IsEditable")
        private Boolean mIsEditable;
        @SerializedName("IsHrefRequired")
        private Boolean mIsHrefRequired;
        @SerializedName("ColumnWiseImageProperty")
        private Object mColumnWiseImageProperty;
        /**
         * The accessors below are plain pass-throughs with no copying or defaults, so a returned
         * list or map is the same instance this object holds.
         */
        public Object getAddButtonText() {
            return mAddButtonText;
        }

        public void setAddButtonText(Object AddButtonText) {
            this.mAddButtonText = AddButtonText;
        }

        public Object getAddUrl() {
            return mAddUrl;
        }

        public void setAddUrl(Object AddUrl) {
            this.mAddUrl = AddUrl;
        }

        public String getAssociatedMethod() {
            return mAssociatedMethod;
        }

        public void setAssociatedMethod(String AssociatedMethod) {
            this.mAssociatedMethod = AssociatedMethod;
        }

        public Object getBackTextButton() {
            return mBackTextButton;
        }

        public void setBackTextButton(Object BackTextButton) {
            this.mBackTextButton = BackTextButton;
        }

        public Object getBackUrl() {
            return mBackUrl;
        }

        public void setBackUrl(Object BackUrl) {
            this.mBackUrl = BackUrl;
        }

        public Object getColumnNameForNonImage() {
            return mColumnNameForNonImage;
        }

        public void setColumnNameForNonImage(Object ColumnNameForNonImage) {
            this.mColumnNameForNonImage = ColumnNameForNonImage;
        }

        /**
         * Returns the stored list itself, so adding or removing names through it changes this
         * object's state.
         */
        public List<String> getColumnNames() {
            return mColumnNames;
        }

        public void setColumnNames(List<String> ColumnNames) {
            this.mColumnNames = ColumnNames;
        }

        public Object getColumnNotShowForSearching() {
            return mColumnNotShowForSearching;
        }

        public void setColumnNotShowForSearching(Object ColumnNotShowForSearching) {
            this.mColumnNotShowForSearching = ColumnNotShowForSearching;
        }

        public Object getColumnWiseImageProperty() {
            return mColumnWiseImageProperty;
        }

        public void setColumnWiseImageProperty(Object ColumnWiseImageProperty) {
            this.mColumnWiseImageProperty = ColumnWiseImageProperty;
        }

        public Long getCurrentPage() {
            return mCurrentPage;
        }

        public void setCurrentPage(Long CurrentPage) {
            this.mCurrentPage = CurrentPage;
        }

        public Object getCustomActionUrl() {
            return mCustomActionUrl;
        }

        public void setCustomActionUrl(Object CustomActionUrl) {
            this.mCustomActionUrl = CustomActionUrl;
        }

        /**
         * Hands out the live row list, which may be null, so callers that iterate should check for
         * null first.
         */
        public ArrayList<Datum> getData() {
            return mData;
        }

        /**
         * Replaces the list reference without copying, so later changes to the caller's list show
         * through getData().
         */
        public void setData(ArrayList<Datum> Data) {
            this.mData = Data;
        }

        public Object getDeleteUrl() {
            return mDeleteUrl;
        }

        public void setDeleteUrl(Object DeleteUrl) {
            this.mDeleteUrl = DeleteUrl;
        }

        public Object getDetailUrl() {
            return mDetailUrl;
        }

        public void setDetailUrl(Object DetailUrl) {
            this.mDetailUrl = DetailUrl;
        }

        public Object getEditUrl() {
            return mEditUrl;
        }

        public void setEditUrl(Object EditUrl) {
            this.mEditUrl = EditUrl;
        }

        public Object getExportButtonURL() {
            return mExportButtonURL;
        }

        public void setExportButtonURL(Object ExportButtonURL) {
            this.mExportButtonURL = ExportButtonURL;
        }

        public Object getHeaderNames() {
            return mHeaderNames;
        }

        public void setHeaderNames(Object HeaderNames) {
            this.mHeaderNames = HeaderNames;
        }

        public Object getHotLinks() {
            return mHotLinks;
        }

        public void setHotLinks(Object HotLinks) {
            this.mHotLinks = HotLinks;
        }

        public Object getHrefForActiveDeactive() {
            return mHrefForActiveDeactive;
        }

        public void setHrefForActiveDeactive(Object HrefForActiveDeactive) {
            this.mHrefForActiveDeactive = HrefForActiveDeactive;
        }

        /**
         * Image size values are the raw Longs from the reply, with no unit conversion or bounds
         * check here.
         */
        public Long getImageHeight() {
            return mImageHeight;
        }

        public void setImageHeight(Long ImageHeight) {
            this.mImageHeight = ImageHeight;
        }

        public Long getImageWidth() {
            return mImageWidth;
        }

        public void setImageWidth(Long ImageWidth) {
            this.mImageWidth = ImageWidth;
        }

        /**
         * The Boolean flag getters in this class return the boxed value, so an absent key yields
         * null rather than false.
         */
        public Boolean getIsCheckBox() {
            return mIsCheckBox;
        }

        public void setIsCheckBox(Boolean IsCheckBox) {
            this.mIsCheckBox = IsCheckBox;
        }

        public Boolean getIsEditable() {
            return mIsEditable;
        }

        public void setIsEditable(Boolean IsEditable) {
            this.mIsEditable = IsEditable;
        }

        public Boolean getIsExportButton() {
            return mIsExportButton;
        }

        public void setIsExportButton(Boolean IsExportButton) {
            this.mIsExportButton = IsExportButton;
        }

        public Boolean getIsHrefRequired() {
            return mIsHrefRequired;
        }

        public void setIsHrefRequired(Boolean IsHrefRequired) {
            this.mIsHrefRequired = IsHrefRequired;
        }

        public Boolean getIsShowImage() {
            return mIsShowImage;
        }

        public void setIsShowImage(Boolean IsShowImage) {
            this.mIsShowImage = IsShowImage;
        }

        /**
         * Nothing ties this count to the size of the Data list, which holds only the rows sent in
         * this reply.
         */
        public Long getNumberOfPages() {
            return mNumberOfPages;
        }

        public void setNumberOfPages(Long NumberOfPages) {
            this.mNumberOfPages = NumberOfPages;
        }

        public Long getPageSize() {
            return mPageSize;
        }

        public void setPageSize(Long PageSize) {
            this.mPageSize = PageSize;
        }

        public String getPageTitle() {
            return mPageTitle;
        }

        public void setPageTitle(String PageTitle) {
            this.mPageTitle = PageTitle;
        }

        public Boolean getShowAction() {
            return mShowAction;
        }

        public void setShowAction(Boolean ShowAction) {
            this.mShowAction = ShowAction;
        }

        public Boolean getShowAddButton() {
            return mShowAddButton;
        }

        public void setShowAddButton(Boolean ShowAddButton) {
            this.mShowAddButton = ShowAddButton;
        }

        public Boolean getShowBackButton() {
            return mShowBackButton;
        }

        public void setShowBackButton(Boolean ShowBackButton) {
            this.mShowBackButton = ShowBackButton;
        }

        public Boolean getShowCustom() {
            return mShowCustom;
        }

        public void setShowCustom(Boolean ShowCustom) {
            this.mShowCustom = ShowCustom;
        }

        public Boolean getShowDeleteButton() {
            return mShowDeleteButton;
        }

        public void setShowDeleteButton(Boolean ShowDeleteButton) {
            this.mShowDeleteButton = ShowDeleteButton;
        }

        public Boolean getShowDetailButton() {
            return mShowDetailButton;
        }

        public void setShowDetailButton(Boolean ShowDetailButton) {
            this.mShowDetailButton = ShowDetailButton;
        }

        public Boolean getShowEditButton() {
            return mShowEditButton;
        }

        public void setShowEditButton(Boolean ShowEditButton) {
            this.mShowEditButton = ShowEditButton;
        }

        public Boolean getShowSearch() {
            return mShowSearch;
        }

        public void setShowSearch(Boolean ShowSearch) {
            this.mShowSearch = ShowSearch;
        }
    }

    /**
     * One search row. Unlike the certified-product record, it is not Serializable, and its id is a
     * primitive int.
     */
    public class Datum {
        /**
         * Primitive int, so a missing or null Id leaves 0. A JSON number with a fractional part or
         * outside int range makes Gson throw a JsonSyntaxException during parsing.
         */
        @SerializedName("Id")
        private int mId;
        @SerializedName("CreateDate")
        private String mCreateDate;
        /**
         * The image value is held as a plain string, and nothing here checks its format.
         */
        @SerializedName("Image")
        private String mImage;
        @SerializedName("IsActive")
        private Boolean mIsActive;
        @SerializedName("IsDelete")
        private Boolean mIsDelete;
        @SerializedName("Name")
        private String mName;
        /**
         * CreateDate stays the raw string from JSON, and no date parsing takes place in this
         * class.
         */
        public String getCreateDate() {
            return mCreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.mCreateDate = CreateDate;
        }

        /**
         * Returns 0 when no Id was read, which callers cannot tell apart from a real id of 0.
         */
        public int getId() {
            return mId;
        }

        public void setId(int Id) {
            this.mId = Id;
        }

        public String getImage() {
            return mImage;
        }

        public void setImage(String Image) {
            this.mImage = Image;
        }

        /**
         * Null when IsActive was absent, and independent of IsDelete: the class enforces no
         * relation between the two flags.
         */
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

        public String getName() {
            return mName;
        }

        /**
         * Stores the name as given, null included, with no trimming or defaulting, unlike the
         * description getter of the certified-product record.
         */
        public void setName(String Name) {
            this.mName = Name;
        }
    }


}
