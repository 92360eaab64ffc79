package com.garvitix.model;

/**
 * A dietitian of the old local database: id, name, link and description.
 */
public class expertmodel {

    private int catId;
    private String name;
    private String url;
    private String description;

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
