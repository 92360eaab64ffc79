package com.garvitix.model;

/**
 * A food category of the old local database, by name.
 */
public class catagerymodel {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
