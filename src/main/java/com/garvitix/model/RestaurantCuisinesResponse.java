/*
 * Gson-mapped response holding a success flag, a message, a status code and a list of cuisines,
 * each with a name and a numeric id.
 */
package com.garvitix.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RestaurantCuisinesResponse {

@Expose
@SerializedName("IsSuccess")
private Boolean IsSuccess;
@Expose
@SerializedName("Message")
private String Message;
/**
 * The field Data and the inner class Data share a name, and Java tells them apart by context.
 */
@Expose
@SerializedName("Data")
private ArrayList<Data> Data;
/**
 * Integer here, unlike the Long status codes in the other responses.
 */
@Expose
@SerializedName("StatusCode")
private Integer StatusCode;

public void setIsSuccess(Boolean IsSuccess){
 this.IsSuccess=IsSuccess;
 }
 public Boolean getIsSuccess(){
 return IsSuccess;
 }
 public void setMessage(String Message){
 this.Message=Message;
 }
 public String getMessage(){
 return Message;
 }
 public void setData(ArrayList<Data> Data){
 this.Data=Data;
 }
 public ArrayList<Data> getData(){
 return Data;
 }
 public void setStatusCode(Integer StatusCode){
 this.StatusCode=StatusCode;
 }
 public Integer getStatusCode(){
 return StatusCode;
 }
 public class Data{
 @Expose
 @SerializedName("CuisineName")
 private String CuisineName;
 @Expose
 @SerializedName("Id")
 private Integer Id;

 public void setCuisineName(String CuisineName){
 this.CuisineName=CuisineName;
 }
 public String getCuisineName(){
 return CuisineName;
 }
 public void setId(Integer Id){
 this.Id=Id;
 }
 public Integer getId(){
 return Id;
 }
 }
}
