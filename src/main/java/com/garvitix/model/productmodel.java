package com.garvitix.model;

/**
 * A product found by name in the old local database: its id, name and category id.
 */
public class productmodel {

    private int catId;
    private String name;
    private int foodId;

    public int getCatId() {
        return catId;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFoodId(int foodId) {
        this.foodId = foodId;
    }
}
