/*
 * Holds one decoded response for a video: a success flag, message and status code at the top
 * level, plus a single Datum read from the "Data" key that carries the video's id, upload path,
 * link, description and active flag.
 */
package com.garvitix.resources.model;

import com.google.gson.annotations.SerializedName;

public class BloatingVideo {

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

    public class Datum{
        private int Id;
        private String UploadVideoPath;
        private String VideoLink;
        private String Description;
        private boolean IsActive;

        public int getId() {
            return Id;
        }

        public String getUploadVideoPath() {
            return UploadVideoPath;
        }

        /**
         * Turns a missing description into an empty string, while the other getters pass null
         * through unchanged.
         */
        public String getDescription() {
            return Description == null ? "" : Description;
        }

        public boolean isActive() {
            return IsActive;
        }

        public String getVideoLink() {
            return VideoLink;
        }
    }
}
