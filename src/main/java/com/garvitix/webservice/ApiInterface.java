/*
 * Retrofit service where each call supplies its own relative path through @Url, and replies are
 * parsed into Gson JsonObjects.
 */
package com.garvitix.webservice;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiInterface {

    // For GET Method
    @GET
    Call<JsonObject> apiCallForGet(@Url String subUrl);

    /**
     * The JsonObject is sent as the request body.
     */
    @POST
    Call<JsonObject> apiCallForPostCode(@Url String subUrl, @Body JsonObject data);
}
