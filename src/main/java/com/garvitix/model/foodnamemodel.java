package com.garvitix.model;

/**
 * A food of the old local database: its id, name and category id.
 */
public class foodnamemodel {

    private int catId;
    private String name;
    private int foodId;

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFoodId(int foodId) {
        this.foodId = foodId;
    }
}
