/*
 * Mutable holder set field by field without checks. productId is a String while detailId is an
 * int, and setImage keeps the caller's array itself, so later changes to that array show here.
 */
package com.garvitix.model;

/**
 * A product's detail row in the old local database.
 */
public class ProductDetailModel {

    private int detailId;
    private String productDesc;
    private String productUrl;
    private String productRetailer;
    private String productId;
    private byte[] image;

    public void setDetailId(int detailId) {
        this.detailId = detailId;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public void setProductRetailer(String productRetailer) {
        this.productRetailer = productRetailer;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setImage(byte[] image) {
        this.image = image;
    }
}
