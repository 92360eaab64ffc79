package com.garvitix.model;

/**
 * A manufacturer of the old local database: id, name and logo bytes.
 */
public class FoodManufacturersModel {

    private int manufacturersId;
    private String manufacturersName;
    private byte[] image;

    public void setManufacturersId(int manufacturersId) {
        this.manufacturersId = manufacturersId;
    }

    public String getManufacturersName() {
        return manufacturersName;
    }

    public void setManufacturersName(String manufacturersName) {
        this.manufacturersName = manufacturersName;
    }

    public void setImage(byte[] image) {
        this.image = image;
    }
}
