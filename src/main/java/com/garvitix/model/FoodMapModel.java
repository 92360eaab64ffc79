/*
 * Mutable holder filled field by field through setters, with no checks. Only the category id, name
 * and product id can be read back; an int that was never set reads 0, and a String reads null.
 */
package com.garvitix.model;

/**
 * A row of the old local database: a category, food, product or dietitian, by id and name.
 */
public class FoodMapModel {

    private int catId;
    private String name;
    private int foodId;
    private int productId;
    private String cityName;
    private String url;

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

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
