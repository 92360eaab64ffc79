/*
 * Models a recipe response: top-level success, message and status code, plus a Datum read from
 * "Data" whose own "Data" key holds the list of Recepie entries. All three classes implement
 * Serializable, and because Recepie is an inner class, each serialized Recepie carries its
 * enclosing RecipeModel with it.
 */
package com.garvitix.resources.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RecipeModel implements Serializable {

    @SerializedName("Data")
    private Datum datum;
    private boolean IsSuccess;
    private String Message;
    private int StatusCode;

    public boolean isSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public Datum getData() {
        return datum;
    }

    /**
     * Returns a new, empty Recepie bound to this object, whose getters then give "N/A" for name
     * and description, "" for the other text fields, and 0 for the id.
     */
    public Recepie getDatum() {
        return new Recepie();
    }

    public class Datum implements Serializable{

        @SerializedName("Data")
        ArrayList<Recepie> recepies = new ArrayList<>();

        public ArrayList<Recepie> getRecepies() {
            return recepies;
        }
    }

    public class Recepie implements Serializable{
        private int Id ;
        private String RecipeName;
        private String RecipeJSON;
        private String RecipeImage;
        private String Description;

        public int getId() {
            return Id;
        }

        public String getRecipeName() {
            return RecipeName  == null? "N/A": RecipeName;
        }

        /**
         * Returns the recipe's JSON as plain text, since nothing in this class parses it.
         */
        public String getRecipeJSON() {
            return RecipeJSON == null? "": RecipeJSON;
        }

        public String getRecipeImage() {
            return RecipeImage == null? "": RecipeImage;
        }

        public String getDescription() {
            return Description == null? "N/A": Description;
        }

        private String NoOfPeople;

        public String getNoOfPeople() {
            return NoOfPeople == null? "": NoOfPeople;
        }


    }

}
