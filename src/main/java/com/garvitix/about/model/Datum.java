/*
 * Holds one About row parsed by Gson from the keys named in @SerializedName, plus a local
 * isExpanded flag whose getter turns null into false.
 */
package com.garvitix.about.model;

import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("CreateDate")
    private String mCreateDate;
    @SerializedName("Description")
    private String mDescription;



    private Boolean isExpanded=false;
    @SerializedName("Id")
    private Long mId;
    @SerializedName("IsActive")
    private Boolean mIsActive;
    @SerializedName("IsDelete")
    private Boolean mIsDelete;
    @SerializedName("Title")
    private String mTitle;

    public void setExpanded(Boolean expanded) {
        isExpanded = expanded;
    }
    public Boolean getExpanded() {
        // Example: after setExpanded(null), or a JSON isExpanded of null, this returns false
        // rather than null.
        return isExpanded==null?false:isExpanded;
    }

    public String getCreateDate() {
        return mCreateDate;
    }

    public void setCreateDate(String CreateDate) {
        mCreateDate = CreateDate;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String Description) {
        mDescription = Description;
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

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String Title) {
        mTitle = Title;
    }

}
