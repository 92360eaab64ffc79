/*
 * Gson model for a category listing reply: an envelope with a success flag, a message and a status
 * code around a Data page. That page's own Data list holds the Datum category rows, next to paging
 * numbers and display switches. Gson fills each m-prefixed field from the JSON key named in its
 * @SerializedName, so a changed key means changing the annotation; the getters and setters only
 * pass values through. Keys missing from the JSON leave their fields null, boxed types included.
 * Reading the categories takes two steps: getData() on the response, then getData() on that page.
 */
package com.garvitix.products.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CategoryResponse {

    /**
     * Null when the reply has no Data key or sends null, so getData() must be checked before the
     * page is read.
     */
    @SerializedName("Data")
    private Data mData;
    /**
     * Boolean rather than boolean, so an absent IsSuccess reads as null; an if on getIsSuccess()
     * unboxes it and throws NullPointerException in that case, while
     * Boolean.TRUE.equals(getIsSuccess()) treats null as false.
     */
    @SerializedName("IsSuccess")
    private Boolean mIsSuccess;
    @SerializedName("Message")
    private String mMessage;
    /**
     * Parsed as Long, so a whole number such as 200 fits, while a fractional number such as 200.5
     * in this key makes Gson fail the whole parse.
     */
    @SerializedName("StatusCode")
    private Long mStatusCode;

    public Data getData() {
        return mData;
    }

    /**
     * Gson sets fields by reflection and skips setters, so these setters matter only to code that
     * builds or edits a response itself.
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
     * Inner page object reached through getData(). This class only carries its values and never
     * checks one against another, such as CurrentPage against NumberOfPages.
     */
    public class Data{

        /**
         * Typed Object, so Gson keeps whatever JSON it finds: a map for an object, a list for an
         * array, a String, a Boolean, a Double for any number, or null. Callers must test the
         * runtime type before casting.
         */
        @SerializedName("AddButtonText")
        private Object mAddButtonText;
        @SerializedName("AddUrl")
        private Object mAddUrl;
        @SerializedName("AssociatedMethod")
        private String mAssociatedMethod;
        @SerializedName("BackTextButton")
        private Object mBackTextButton;
        /**
         * Like the other Object fields, a number here arrives as a Double, so a sent 5 reads back
         * as 5.0.
         */
        @SerializedName("BackUrl")
        private Object mBackUrl;
        @SerializedName("ColumnNameForNonImage")
        private Object mColumnNameForNonImage;
        /**
         * Gson builds this as a list of strings in JSON order; an absent key leaves null, not an
         * empty list.
         */
        @SerializedName("ColumnNames")
        private List<String> mColumnNames;
        @SerializedName("ColumnNotShowForSearching")
        private Object mColumnNotShowForSearching;
        @SerializedName("ColumnWiseImageProperty")
        private Object mColumnWiseImageProperty;
        /**
         * Long, like NumberOfPages and PageSize below. Each stays null when its key is absent, so
         * arithmetic on them needs a null check first, because unboxing null throws.
         */
        @SerializedName("CurrentPage")
        private Long mCurrentPage;
        @SerializedName("CustomActionUrl")
        private Object mCustomActionUrl;
        /**
         * A second key named Data, one level below the envelope's. The element type is Datum, so
         * Gson builds one Datum per array element; an empty JSON array gives an empty list, while
         * a missing key gives null.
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
         * Gson matches key names case-sensitively, so this lower-case key and the lower-case show
         * keys below must keep their exact spelling.
         */
        @SerializedName("hrefForActiveDeactive")
        private Object mHrefForActiveDeactive;
        /**
         * Sizes taken as sent, with ImageWidth next to it; this class never reads them itself.
         */
        @SerializedName("ImageHeight")
        private Long mImageHeight;
        @SerializedName("ImageWidth")
        private Long mImageWidth;
        /**
         * Each Is and show flag here is a Boolean that stays null when its key is absent, so null
         * must be handled as its own case rather than unboxed.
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

        public List<String> getColumnNames() {
            return mColumnNames;
        }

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
         * Returns the stored list itself, not a copy, so a caller who adds or removes rows, for
         * example through an adapter holding this list, changes this page too.
         */
        public ArrayList<Datum> getData() {
            return mData;
        }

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
    * One category row from the inner Data list; every field except isSelected comes from the JSON.
    */
   public class Datum {

        @SerializedName("CategoryName")
        private String mCategoryName;
        /**
         * Kept as the raw text from the reply; no date parsing happens here.
         */
        @SerializedName("CreateDate")
        private String mCreateDate;
        /**
         * Long object, so ids should be compared with equals: == between two Long objects only
         * matches by value for autoboxed values from -128 to 127, so two ids of 5 match, but two
         * ids of 500 may not.
         */
        @SerializedName("Id")
        private Long mId;
        @SerializedName("IsActive")
        private Boolean mIsActive;
        @SerializedName("IsDelete")
        private Boolean mIsDelete;

        /**
         * Not annotated, so Gson fills it only if the JSON has a key spelled isSelected; otherwise
         * it stays false after parsing and serves as local selection state that callers set
         * through setSelected.
         */
        private boolean isSelected = false;

        public String getCategoryName() {
            return mCategoryName;
        }

        public void setCategoryName(String CategoryName) {
            mCategoryName = CategoryName;
        }

        public String getCreateDate() {
            return mCreateDate;
        }

        public void setCreateDate(String CreateDate) {
            mCreateDate = CreateDate;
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

        public Boolean getIsDelete() {
            return mIsDelete;
        }

        public void setIsDelete(Boolean IsDelete) {
            mIsDelete = IsDelete;
        }

       /**
        * Plain boolean, so unlike the other getters here it never returns null.
        */
       public boolean isSelected() {
           return isSelected;
       }

       /**
        * Changes only this Datum; nothing in this class notifies a view that shows it.
        */
       public void setSelected(boolean selected) {
           isSelected = selected;
       }

   }



}
