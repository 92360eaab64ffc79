/*
 * Holds one ingredient's name, unit, quantity string and id, with getters that turn missing values
 * into display text.
 */
package com.garvitix.resources.model;

public class IngredientModel {

    String name;
    String measurnmentType;
    String quantity;
    int Id;

    public String getMeasurnmentType() {
        // The unit becomes "N/A" based on the quantity, not the unit, and the text "null" in any
        // letter case counts as missing. A unit of "g(s)" is shortened, so quantity "250" with
        // unit "g(s)" gives "g".
        if (quantity == null || quantity.isEmpty() || quantity.equalsIgnoreCase("null")) {
            return "N/A";
        } else {
            if(measurnmentType.equalsIgnoreCase("g(s)"))
                return "g";
            else
               return measurnmentType;
        }
    }

    public void setMeasurnmentType(String measurnmentType) {
        this.measurnmentType = measurnmentType;
    }

    public String getName() {
        if (name == null || name.equalsIgnoreCase("null")) {
            return "N/A";
        } else {
            return name;
        }
    }

    public int getId() {
        return Id;
    }

    public String getQuantity() {
        if (quantity == null || quantity.isEmpty() || quantity.equalsIgnoreCase("null")) {
            return "";
        } else {
            // Text that is not a number makes Double.parseDouble throw NumberFormatException. For
            // example, "2.0" gives "2", "2.5" gives "2.5", and "3000000000" overflows the int cast
            // to 2147483647, so it returns "3.0E9".
            double quantity = Double.parseDouble(this.quantity);
            int q = (int) quantity;
            // Drop the fractional part when the amount is a whole number
            if (quantity == q) {
                return q + "";
            } else {
                return quantity + "";
            }
        }

    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(int id) {
        this.Id = id;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
