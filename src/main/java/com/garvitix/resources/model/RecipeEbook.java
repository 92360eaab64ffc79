/*
 * Models a response for recipe e-books: top-level success, message and status code, plus a Datum
 * read from "Data" whose own "Data" key holds the list of RecepieEbook entries. Each entry gives
 * an id, name, image path and file path, and its getters turn null text into empty strings.
 */
package com.garvitix.resources.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RecipeEbook {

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
     * Returns a new, empty RecepieEbook bound to this object rather than an entry from the parsed
     * list.
     */
    public RecepieEbook getDatum() {
        return new RecepieEbook();
    }

    public class Datum{

        @SerializedName("Data")
        ArrayList<RecepieEbook> recepieEbooks = new ArrayList<>();

        public ArrayList<RecepieEbook> getRecepieEbooks() {
            return recepieEbooks;
        }
    }

    public class RecepieEbook{
        private int Id;
        private String Name;
        private String ImagePath;
        private String FilePath;

        public int getId() {
            return Id;
        }
        public String getName() {
            return Name == null? "": Name;
        }
        public String getImagePath() {
            return ImagePath == null? "": ImagePath;
        }
        public String getFilePath() {
            return FilePath == null? "": FilePath;
        }

        public void setFilePath(String filePath) {
            this.FilePath = filePath;
        }
    }

}
