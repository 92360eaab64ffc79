/*
 * Holds the Gson-parsed reply for a list of foods. The outer object is an envelope with a success
 * flag, a message and a status code. Its Data member carries paging numbers, column and display
 * settings, and the list of Datum rows, reached through getData().getData(). Gson matches each
 * JSON key to the name in a field's @SerializedName annotation and writes the field directly, so
 * the setters run only when app code calls them. Each Datum keeps every nutrient amount twice: the
 * server value and a mCal copy. The nutrient setters overwrite both together, but the copy can
 * then be changed on its own.
 */
package com.garvitix.foodlist.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FoodListSubCatResponse {

    /**
     * Filled from the reply's Data object; it stays null when the key is absent or sent as JSON
     * null, so check it before calling getData() on it.
     */
    @SerializedName("Data")
    private Data mData;
    /**
     * Boxed Boolean that is null when the key is missing, so unboxing it in a condition without a
     * check throws NullPointerException.
     */
    @SerializedName("IsSuccess")
    private Boolean mIsSuccess;
    @SerializedName("Message")
    private String mMessage;
    /**
     * Parsed as a Long. A JSON number with a fractional part, such as 200.5, makes Gson fail the
     * whole parse rather than round it.
     */
    @SerializedName("StatusCode")
    private Long mStatusCode;

    /**
     * Returns the Data instance Gson built, not a copy, so changes made through it are seen by
     * every holder of this response.
     */
    public Data getData() {
        return mData;
    }

    public void setData(Data data) {
        mData = data;
    }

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

    public Long getStatusCode() {
        return mStatusCode;
    }

    public void setStatusCode(Long statusCode) {
        mStatusCode = statusCode;
    }

    /**
     * One food row. Each nutrient comes as a Float amount plus a String from the matching
     * GreaterLessEqual key. The setters store that string unchanged and nothing here parses or
     * checks it.
     */
    public class Datum implements Serializable{

        @SerializedName("CategoryName")
        private String mCategoryName;
        @SerializedName("CreateDate")
        private String mCreateDate;
        /**
         * Declared as Object, so Gson stores whatever JSON type arrives: a String, a Double, a map
         * for an object, a list for an array, or null. Callers must check the type before casting.
         */
        @SerializedName("Description")
        private Object mDescription;
        /**
         * Each nutrient Float is null when its key is absent. Its mCal partner is a separate field
         * and is not linked to this one after parsing.
         */
        @SerializedName("ExcessFructose")
        private Float mExcessFructose;
        @SerializedName("ExcessFructoseGreaterLessEqual")
        private String mExcessFructoseGreaterLessEqual;
        @SerializedName("FoodImage")
        private String mFoodImage;
        @SerializedName("GOS")
        private Float mGOS;
        @SerializedName("GOSGreaterLessEqual")
        private String mGOSGreaterLessEqual;
        @SerializedName("Id")
        private Long mId;
        @SerializedName("IngredientCategoryId")
        private Long mIngredientCategoryId;
        /**
         * IsActive and IsDelete are stored as the server sent them. Nothing in this class filters
         * rows on them, so inactive or deleted rows stay in the list unless a caller removes them.
         */
        @SerializedName("IsActive")
        private Boolean mIsActive;
        @SerializedName("IsDelete")
        private Boolean mIsDelete;
        /**
         * Whether the food can be eaten freely or not
         */
        @SerializedName("IsEatFreelyOption")
        private Boolean mIsEatFreelyOption;

        /**
         * Returns the boxed flag, which is null when the key was absent. Compare it with
         * Boolean.TRUE rather than unboxing it.
         */
        public Boolean getmIsEatFreelyOption() {
            return mIsEatFreelyOption;
        }

        public void setmIsEatFreelyOption(Boolean mIsEatFreelyOption) {
            this.mIsEatFreelyOption = mIsEatFreelyOption;
        }

        @SerializedName("Lactose")
        private Float mLactose;
        @SerializedName("LactoseGreaterLessEqual")
        private String mLactoseGreaterLessEqual;
        @SerializedName("Mannitol")
        private Float mMannitol;
        @SerializedName("MannitolGreaterLessEqual")
        private String mMannitolGreaterLessEqual;
        @SerializedName("Name")
        private String mName;
        @SerializedName("ServingHint")
        private String mServingHint;
        @SerializedName("ServingMeasurement")
        private String mServingMeasurement;
        @SerializedName("ServingSizeTested")
        private Double mServingSizeTested;
        @SerializedName("Sorbitol")
        private Float mSorbitol;
        @SerializedName("SorbitolGreaterLessEqual")
        private String mSorbitolGreaterLessEqual;
        @SerializedName("TotalFructans")
        private Float mTotalFructans;
        @SerializedName("TotalFructansGreaterLessEqual")
        private String mTotalFructansGreaterLessEqual;
        /**
         * Fields holding values used for comparison
         */
        private Float mCalExcessFructose, mCalMannitol, mCalGOS, mCalLactose, mCalSorbitol, mCalTotalFructans;

        public Float getmCalExcessFructose() {
            return mCalExcessFructose;
        }

        /**
         * Changes only the comparison copy, so getExcessFructose still returns the server amount.
         * A later setExcessFructose call replaces this value.
         */
        public void setmCalExcessFructose(Float mCalExcessFructose) {
            this.mCalExcessFructose = mCalExcessFructose;
        }

        public Float getmCalMannitol() {
            return mCalMannitol;
        }

        public void setmCalMannitol(Float mCalMannitol) {
            this.mCalMannitol = mCalMannitol;
        }

        public Float getmCalGOS() {
            return mCalGOS;
        }

        public void setmCalGOS(Float mCalGOS) {
            this.mCalGOS = mCalGOS;
        }

        /**
         * Reads mCalLactose, the same field setLactose writes.
         */
        public Float getmCalmLactose() {
            return mCalLactose;
        }

        /**
         * Writes mCalLactose only; getLactose is unaffected.
         */
        public void setmCalmLactose(Float mCalmLactose) {
            this.mCalLactose = mCalmLactose;
        }

        public Float getmCalSorbitol() {
            return mCalSorbitol;
        }

        public void setmCalSorbitol(Float mCalSorbitol) {
            this.mCalSorbitol = mCalSorbitol;
        }

        public Float getmCalTotalFructans() {
            return mCalTotalFructans;
        }

        public void setmCalTotalFructans(Float mCalTotalFructans) {
            this.mCalTotalFructans = mCalTotalFructans;
        }

        public String getCreateDate() {
            return mCreateDate;
        }

        public void setCreateDate(String createDate) {
            mCreateDate = createDate;
        }

        public Object getDescription() {
            return mDescription;
        }

        public void setDescription(Object description) {
            mDescription = description;
        }

        public Float getExcessFructose() {
            return mExcessFructose;
        }

        /**
         * Writes the amount, then the copy. For example, setmCalExcessFructose(0.5f) followed by
         * setExcessFructose(0.2f) leaves both fields at 0.2 and discards the 0.5. Passing null
         * clears both.
         */
        public void setExcessFructose(Float excessFructose) {
            mExcessFructose = excessFructose;
            mCalExcessFructose = excessFructose;
        }

        public String getExcessFructoseGreaterLessEqual() {
            return mExcessFructoseGreaterLessEqual;
        }

        /**
         * The comparison string is kept as raw text and is not tied to the amount: changing one
         * leaves the other as it was.
         */
        public void setExcessFructoseGreaterLessEqual(String excessFructoseGreaterLessEqual) {
            mExcessFructoseGreaterLessEqual = excessFructoseGreaterLessEqual;
        }

        public String getFoodImage() {
            return mFoodImage;
        }

        public void setFoodImage(String foodImage) {
            mFoodImage = foodImage;
        }

        public Float getGOS() {
            return mGOS;
        }

        /**
         * Same pairing: setGOS(0.3f) sets mGOS and mCalGOS to 0.3. A following setmCalGOS(0.6f)
         * changes only the copy, so getGOS still returns 0.3.
         */
        public void setGOS(Float gOS) {
            mGOS = gOS;
            mCalGOS = gOS;
        }

        public String getGOSGreaterLessEqual() {
            return mGOSGreaterLessEqual;
        }

        public void setGOSGreaterLessEqual(String gOSGreaterLessEqual) {
            mGOSGreaterLessEqual = gOSGreaterLessEqual;
        }

        public Long getId() {
            return mId;
        }

        public void setId(Long id) {
            mId = id;
        }

        public Long getIngredientCategoryId() {
            return mIngredientCategoryId;
        }

        public void setIngredientCategoryId(Long ingredientCategoryId) {
            mIngredientCategoryId = ingredientCategoryId;
        }

        public Boolean getIsActive() {
            return mIsActive;
        }

        public void setIsActive(Boolean isActive) {
            mIsActive = isActive;
        }

        public Boolean getIsDelete() {
            return mIsDelete;
        }

        public void setIsDelete(Boolean isDelete) {
            mIsDelete = isDelete;
        }

        /**
         * Always returns the server amount, even after setmCalmLactose has changed the copy.
         */
        public Float getLactose() {
            return mLactose;
        }

        /**
         * Like setExcessFructose, also overwrites the comparison copy mCalLactose.
         */
        public void setLactose(Float lactose) {
            mLactose = lactose;
            mCalLactose = lactose;
        }

        public String getLactoseGreaterLessEqual() {
            return mLactoseGreaterLessEqual;
        }

        public void setLactoseGreaterLessEqual(String lactoseGreaterLessEqual) {
            mLactoseGreaterLessEqual = lactoseGreaterLessEqual;
        }

        public Float getMannitol() {
            return mMannitol;
        }

        /**
         * Overwrites mCalMannitol too, so call this before any setmCalMannitol adjustment, or that
         * adjustment is lost.
         */
        public void setMannitol(Float mannitol) {
            mMannitol = mannitol;
            mCalMannitol = mannitol;
        }

        public String getMannitolGreaterLessEqual() {
            return mMannitolGreaterLessEqual;
        }

        public void setMannitolGreaterLessEqual(String mannitolGreaterLessEqual) {
            mMannitolGreaterLessEqual = mannitolGreaterLessEqual;
        }

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public String getServingHint() {
            return mServingHint;
        }

        public void setServingHint(String servingHint) {
            mServingHint = servingHint;
        }

        public String getServingMeasurement() {
            return mServingMeasurement;
        }



        /**
         * Parsed as a Double here, while SpinnerModel maps the same ServingSizeTested key to a
         * String.
         */
        public Double getServingSizeTested() {
            return mServingSizeTested;
        }

        public void setServingSizeTested(Double servingSizeTested) {
            mServingSizeTested = servingSizeTested;
        }

        public Float getSorbitol() {
            return mSorbitol;
        }

        /**
         * Overwrites mCalSorbitol as well, under the same order rule as the other nutrient
         * setters.
         */
        public void setSorbitol(Float sorbitol) {
            mSorbitol = sorbitol;
            mCalSorbitol = sorbitol;
        }

        public String getSorbitolGreaterLessEqual() {
            return mSorbitolGreaterLessEqual;
        }

        public void setSorbitolGreaterLessEqual(String sorbitolGreaterLessEqual) {
            mSorbitolGreaterLessEqual = sorbitolGreaterLessEqual;
        }

        public Float getTotalFructans() {
            return mTotalFructans;
        }

        /**
         * Overwrites mCalTotalFructans as well, so an earlier setmCalTotalFructans value is
         * replaced.
         */
        public void setTotalFructans(Float totalFructans) {
            mTotalFructans = totalFructans;
            mCalTotalFructans = totalFructans;
        }

        public String getTotalFructansGreaterLessEqual() {
            return mTotalFructansGreaterLessEqual;
        }

        public void setTotalFructansGreaterLessEqual(String totalFructansGreaterLessEqual) {
            mTotalFructansGreaterLessEqual = totalFructansGreaterLessEqual;
        }

        /**
         * Within this class only Gson writes mCategoryName, so this returns the parsed value, or
         * null when the key was absent.
         */
        public String getmCategoryName() {
            return mCategoryName;
        }
    }

    /**
     * The page of results inside the envelope: the Datum rows plus paging numbers, column names,
     * image sizes, show flags and Object-typed URL and text slots. Like Datum's description, each
     * Object slot takes whatever JSON type arrives.
     */
    public class Data {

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
         * Declared as a List, so Gson creates an ArrayList for it; null when the key is missing.
         */
        @SerializedName("ColumnNames")
        private List<String> mColumnNames;
        @SerializedName("ColumnNotShowForSearching")
        private Object mColumnNotShowForSearching;
        @SerializedName("ColumnWiseImageProperty")
        private Object mColumnWiseImageProperty;
        /**
         * No code here checks that CurrentPage lies within NumberOfPages, or that PageSize matches
         * the row count, so callers must not assume either.
         */
        @SerializedName("CurrentPage")
        private Long mCurrentPage;
        @SerializedName("CustomActionUrl")
        private Object mCustomActionUrl;
        /**
         * Each element is a Datum built by Gson, so its mCal fields start as null, as described at
         * getmCalExcessFructose.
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
         * This key and the show keys below start in lower case. Gson matches key names exactly, so
         * a key sent as ShowAction, for example, would leave the field null.
         */
        @SerializedName("hrefForActiveDeactive")
        private Object mHrefForActiveDeactive;
        @SerializedName("ImageHeight")
        private Long mImageHeight;
        @SerializedName("ImageWidth")
        private Long mImageWidth;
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

        public void setAddButtonText(Object addButtonText) {
            mAddButtonText = addButtonText;
        }

        public Object getAddUrl() {
            return mAddUrl;
        }

        public void setAddUrl(Object addUrl) {
            mAddUrl = addUrl;
        }

        public String getAssociatedMethod() {
            return mAssociatedMethod;
        }

        public void setAssociatedMethod(String associatedMethod) {
            mAssociatedMethod = associatedMethod;
        }

        public Object getBackTextButton() {
            return mBackTextButton;
        }

        public void setBackTextButton(Object backTextButton) {
            mBackTextButton = backTextButton;
        }

        public Object getBackUrl() {
            return mBackUrl;
        }

        public void setBackUrl(Object backUrl) {
            mBackUrl = backUrl;
        }

        public Object getColumnNameForNonImage() {
            return mColumnNameForNonImage;
        }

        public void setColumnNameForNonImage(Object columnNameForNonImage) {
            mColumnNameForNonImage = columnNameForNonImage;
        }

        public List<String> getColumnNames() {
            return mColumnNames;
        }

        public void setColumnNames(List<String> columnNames) {
            mColumnNames = columnNames;
        }

        public Object getColumnNotShowForSearching() {
            return mColumnNotShowForSearching;
        }

        public void setColumnNotShowForSearching(Object columnNotShowForSearching) {
            mColumnNotShowForSearching = columnNotShowForSearching;
        }

        public Object getColumnWiseImageProperty() {
            return mColumnWiseImageProperty;
        }

        public void setColumnWiseImageProperty(Object columnWiseImageProperty) {
            mColumnWiseImageProperty = columnWiseImageProperty;
        }

        public Long getCurrentPage() {
            return mCurrentPage;
        }

        public void setCurrentPage(Long currentPage) {
            mCurrentPage = currentPage;
        }

        public Object getCustomActionUrl() {
            return mCustomActionUrl;
        }

        public void setCustomActionUrl(Object customActionUrl) {
            mCustomActionUrl = customActionUrl;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing rows through it
         * changes this Data. It is null when the JSON had no Data array and empty when the array
         * was [].
         */
        public ArrayList<Datum> getData() {
            return mData;
        }

        /**
         * Keeps the caller's list reference, so later edits to that list show up here.
         */
        public void setData(ArrayList<Datum> data) {
            mData = data;
        }

        public Object getDeleteUrl() {
            return mDeleteUrl;
        }

        public void setDeleteUrl(Object deleteUrl) {
            mDeleteUrl = deleteUrl;
        }

        public Object getDetailUrl() {
            return mDetailUrl;
        }

        public void setDetailUrl(Object detailUrl) {
            mDetailUrl = detailUrl;
        }

        public Object getEditUrl() {
            return mEditUrl;
        }

        public void setEditUrl(Object editUrl) {
            mEditUrl = editUrl;
        }

        public Object getExportButtonURL() {
            return mExportButtonURL;
        }

        public void setExportButtonURL(Object exportButtonURL) {
            mExportButtonURL = exportButtonURL;
        }

        public Object getHeaderNames() {
            return mHeaderNames;
        }

        public void setHeaderNames(Object headerNames) {
            mHeaderNames = headerNames;
        }

        public Object getHotLinks() {
            return mHotLinks;
        }

        public void setHotLinks(Object hotLinks) {
            mHotLinks = hotLinks;
        }

        public Object getHrefForActiveDeactive() {
            return mHrefForActiveDeactive;
        }

        public void setHrefForActiveDeactive(Object hrefForActiveDeactive) {
            mHrefForActiveDeactive = hrefForActiveDeactive;
        }

        /**
         * ImageHeight and ImageWidth are boxed Longs that stay null when absent, so check them
         * before using them as pixel sizes.
         */
        public Long getImageHeight() {
            return mImageHeight;
        }

        public void setImageHeight(Long imageHeight) {
            mImageHeight = imageHeight;
        }

        public Long getImageWidth() {
            return mImageWidth;
        }

        public void setImageWidth(Long imageWidth) {
            mImageWidth = imageWidth;
        }

        public Boolean getIsCheckBox() {
            return mIsCheckBox;
        }

        public void setIsCheckBox(Boolean isCheckBox) {
            mIsCheckBox = isCheckBox;
        }

        public Boolean getIsEditable() {
            return mIsEditable;
        }

        public void setIsEditable(Boolean isEditable) {
            mIsEditable = isEditable;
        }

        public Boolean getIsExportButton() {
            return mIsExportButton;
        }

        public void setIsExportButton(Boolean isExportButton) {
            mIsExportButton = isExportButton;
        }

        public Boolean getIsHrefRequired() {
            return mIsHrefRequired;
        }

        public void setIsHrefRequired(Boolean isHrefRequired) {
            mIsHrefRequired = isHrefRequired;
        }

        public Boolean getIsShowImage() {
            return mIsShowImage;
        }

        public void setIsShowImage(Boolean isShowImage) {
            mIsShowImage = isShowImage;
        }

        /**
         * Reported by the server as is; nothing recomputes it from PageSize or the row count.
         */
        public Long getNumberOfPages() {
            return mNumberOfPages;
        }

        public void setNumberOfPages(Long numberOfPages) {
            mNumberOfPages = numberOfPages;
        }

        public Long getPageSize() {
            return mPageSize;
        }

        public void setPageSize(Long pageSize) {
            mPageSize = pageSize;
        }

        public String getPageTitle() {
            return mPageTitle;
        }

        public void setPageTitle(String pageTitle) {
            mPageTitle = pageTitle;
        }

        public Boolean getShowAction() {
            return mShowAction;
        }

        public void setShowAction(Boolean showAction) {
            mShowAction = showAction;
        }

        public Boolean getShowAddButton() {
            return mShowAddButton;
        }

        public void setShowAddButton(Boolean showAddButton) {
            mShowAddButton = showAddButton;
        }

        public Boolean getShowBackButton() {
            return mShowBackButton;
        }

        public void setShowBackButton(Boolean showBackButton) {
            mShowBackButton = showBackButton;
        }

        public Boolean getShowCustom() {
            return mShowCustom;
        }

        public void setShowCustom(Boolean showCustom) {
            mShowCustom = showCustom;
        }

        public Boolean getShowDeleteButton() {
            return mShowDeleteButton;
        }

        public void setShowDeleteButton(Boolean showDeleteButton) {
            mShowDeleteButton = showDeleteButton;
        }

        public Boolean getShowDetailButton() {
            return mShowDetailButton;
        }

        public void setShowDetailButton(Boolean showDetailButton) {
            mShowDetailButton = showDetailButton;
        }

        public Boolean getShowEditButton() {
            return mShowEditButton;
        }

        public void setShowEditButton(Boolean showEditButton) {
            mShowEditButton = showEditButton;
        }

        public Boolean getShowSearch() {
            return mShowSearch;
        }

        public void setShowSearch(Boolean showSearch) {
            mShowSearch = showSearch;
        }

    }
}
