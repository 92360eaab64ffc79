/*
 * Plain holder for one food's detail record: nutrient and component amounts kept as strings, an
 * int detail id, a string food id, a description and raw image bytes. It has no parsing or JSON
 * mapping, so values pass through get and set unchanged.
 */
package com.garvitix.model;

public class FoodDetailModel {
    /**
     * All these values are text, so any numeric comparison or arithmetic needs parsing by the
     * caller; each starts as null.
     */
    private String amount, approx, pf, totalFructans, excessFructose, sorbitol, mannitol, lactose, gos,oligos,polyols,description,foodId;
  /**
   * Starts at 0 until setDetailId is called.
   */
  private int detailId;
  private String fructose;
    /**
     * Holds the array reference, so the caller and this model share one buffer.
     */
    private byte[] image;


    public String getOligos() {
        return oligos;
    }

    public void setOligos(String oligos) {
        this.oligos = oligos;
    }

    public String getPolyols() {
        return polyols;
    }

    public void setPolyols(String polyols) {
        this.polyols = polyols;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getDetailId() {
        return detailId;
    }

    public void setDetailId(int detailId) {
        this.detailId = detailId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getApprox() {
        return approx;
    }

    public void setApprox(String approx) {
        this.approx = approx;
    }

    public String getPf() {
        return pf;
    }

    public void setPf(String pf) {
        this.pf = pf;
    }

    public String getFructose() {
        return fructose;
    }

    public void setFructose(String fructose) {
        this.fructose = fructose;
    }

    public String getTotalFructans() {
        return totalFructans;
    }

    public void setTotalFructans(String totalFructans) {
        this.totalFructans = totalFructans;
    }

    public String getExcessFructose() {
        return excessFructose;
    }

    public void setExcessFructose(String excessFructose) {
        this.excessFructose = excessFructose;
    }

    public String getSorbitol() {
        return sorbitol;
    }

    public void setSorbitol(String sorbitol) {
        this.sorbitol = sorbitol;
    }

    public String getMannitol() {
        return mannitol;
    }

    public void setMannitol(String mannitol) {
        this.mannitol = mannitol;
    }

    public String getLactose() {
        return lactose;
    }

    public void setLactose(String lactose) {
        this.lactose = lactose;
    }

    public String getGos() {
        return gos;
    }

    public void setGos(String gos) {
        this.gos = gos;
    }

    /**
     * foodId is a String while detailId is an int, so the two ids cannot be used interchangeably.
     */
    public String getFoodId() {
        return foodId;
    }

    public void setFoodId(String foodId) {
        this.foodId = foodId;
    }

    /**
     * Returns the stored array itself, so writing into it changes this model's image.
     */
    public byte[] getImage() {
        return image;
    }

    /**
     * Keeps the passed array rather than a copy; null is accepted and leaves the model with no
     * image.
     */
    public void setImage(byte[] image) {
        this.image = image;
    }
}
