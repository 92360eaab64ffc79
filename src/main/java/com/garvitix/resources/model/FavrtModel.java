/*
 * Holds a list of recipe entries, and setList replaces the held reference without copying it.
 */
package com.garvitix.resources.model;

import java.util.ArrayList;

public class FavrtModel {
    ArrayList<RecipeModel.Recepie> list = new ArrayList<>();

    public ArrayList<RecipeModel.Recepie> getList() {
        return list;
    }

    public void setList(ArrayList<RecipeModel.Recepie> list) {
        this.list = list;
    }
}
