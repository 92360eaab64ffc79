/*
 * Plain holder that pairs a day's name and flag with two slot strings, with a getter and setter
 * for each field.
 */
package com.garvitix.resources.model;

public class MealPlansByDay {
    private String dayslot;
    private String mealOdDaySlot;
    private String dayName;
    private Boolean isDay;

    /**
     * The arguments run in the order name, slot, flag, meal slot, which differs from the field
     * order, and swapping the two slot Strings still compiles with the values exchanged.
     */
    public MealPlansByDay(String dayName,String dayslot, Boolean isDay, String mealOdDaySlot) {
        this.dayslot = dayslot;
        this.dayName = dayName;
        this.isDay = isDay;
        this.mealOdDaySlot = mealOdDaySlot;
    }

    public String getDayslot() {
        return dayslot;
    }

    public void setDayslot(String dayslot) {
        this.dayslot = dayslot;
    }

    public String getDayName() {
        return dayName;
    }

    public void setDayName(String day) {
        this.dayName = day;
    }

    public Boolean getDay() {
        return isDay;
    }

    public void setDay(Boolean day) {
        isDay = day;
    }

    public String getMealOdDaySlot() {
        return mealOdDaySlot;
    }

    public void setMealOdDaySlot(String mealOdDaySlot) {
        this.mealOdDaySlot = mealOdDaySlot;
    }
}
