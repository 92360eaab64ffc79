package com.garvitix.model;

/**
 * A food category name from the old local database.
 */
public class catagerymodel {

    private String name;

    public void setName(String name) {
        this.name = name;
    }
}
