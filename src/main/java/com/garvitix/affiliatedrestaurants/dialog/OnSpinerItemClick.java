/*
 * Callback that receives a chosen suburb and its position in the list.
 */
package com.garvitix.affiliatedrestaurants.dialog;

public interface OnSpinerItemClick {

    public void onClick(SubUrb subUrb, int position);
}
