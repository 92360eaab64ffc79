package com.garvitix.model;

/**
 * A product of one manufacturer in the old local database: id, name and image bytes.
 */
public class ProductMapListModel {

    private int productID;
    private String productName;
    private byte[] productImage;

    public void setProductID(int productID) {
        this.productID = productID;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductImage(byte[] productImage) {
        this.productImage = productImage;
    }
}
