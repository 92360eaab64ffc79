/*
 * Models a meal-plan response: a success flag and message, plus a MealData whose list holds one
 * Datum per plan. Each Datum stores every weekday's meals as a raw JSON array string next to a
 * Boolean flag for that day. The day list getters pass that string to createWeekModel, which
 * parses it into new WeekPlan objects on each call. Repeated calls therefore parse the string
 * again, and edits to a returned list never reach the stored string. A WeekPlan carries one meal's
 * name, description and deleted flag.
 */
package com.garvitix.resources.model;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class MealPlanModel {

    private MealData Data;
    private Boolean IsSuccess;
    private String Message;

    public Boolean getSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public MealData getData() {
        return Data;
    }

    /**
     * Returns a new, empty Datum bound to this object, not an entry from the parsed list.
     */
    public Datum getDatum() {
        return new Datum();
    }

    public class MealData {
        ArrayList<Datum> Data = new ArrayList<>();

        public ArrayList<Datum> getData() {
            return Data;
        }
    }

    public class Datum implements Serializable {
        private int Id;
        private String Name;
        private Boolean IsMonday;

        /**
         * A day whose string is null yields a new empty list, so callers can iterate without a
         * null check, and the other six day getters follow the same rule.
         */
        public ArrayList<WeekPlan> getMondayList() {
            if(Monday != null)
                return createWeekModel(Monday);
            else
                return new ArrayList<>();
        }

        public ArrayList<WeekPlan> getTuesdayList() {
            if(Tuesday != null)
                return createWeekModel(Tuesday);
            else
                return new ArrayList<>();
        }

        public ArrayList<WeekPlan> getWednesdayList() {
            if(Wednesday != null) {
                return createWeekModel(Wednesday);
            }else {
                return new ArrayList<>();
            }
        }

        public ArrayList<WeekPlan> getThursdayList() {
            if(Thursday != null) {
                return createWeekModel(Thursday);
            }else {
                return new ArrayList<>();
            }
        }

        public ArrayList<WeekPlan> getFridayList() {
            if(Friday != null) {
                return createWeekModel(Friday);
            }else {
                return new ArrayList<>();
            }
        }

        public ArrayList<WeekPlan> getSaturdayList() {
            if(Saturday != null) {
                return createWeekModel(Saturday);
            }else {
                return new ArrayList<>();
            }
        }

        public ArrayList<WeekPlan> getSundayList() {
            if(Sunday != null) {
                return createWeekModel(Sunday);
            }else {
                return new ArrayList<>();
            }
        }

        // Parses a day's JSON array of meals into WeekPlan entries
        public ArrayList<WeekPlan> createWeekModel(String json){
            ArrayList<WeekPlan> list = new ArrayList<>();
            try {
                JSONArray array = new JSONArray(json);
                // Each element must be a JSON object, or getJSONObject throws JSONException. A
                // missing key becomes "" through optString and false through optBoolean.
                for(int i=0; i<array.length(); i++){
                    WeekPlan plan = new WeekPlan();
                    plan.setMealName(array.getJSONObject(i).optString("MealName"));
                    plan.setDescription(array.getJSONObject(i).optString("Description"));
                    plan.setDeleted(array.getJSONObject(i).optBoolean("IsDeleted"));
                    list.add(plan);
                }
            } catch (JSONException e) {
                // The stack trace is printed and the entries parsed before the failure are
                // returned, so a string that is not a JSON array yields an empty list.
                e.printStackTrace();
            }
            return list;
        }
        /**
         * Each day string holds a JSON array of meal objects keyed MealName, Description and
         * IsDeleted, as createWeekModel reads them.
         */
        private String Monday;
        private String Tuesday;
        private String Wednesday;
        private Boolean IsTuesday;
        private Boolean IsWednesday;
        private Boolean IsThursday;
        private String Thursday;
        private String Friday;
        private String Saturday;
        private String Sunday;
        private Boolean IsFriday;
        private Boolean IsSaturday;
        private Boolean IsSunday;

        public int getId() {
            return Id;
        }

        public String getName() {
            return Name == null ? "" : Name;
        }


        /**
         * Returns the IsMonday flag, not the Monday meal string, and the other day getters below
         * likewise return flag fields.
         */
        public Boolean getMonday() {
            return IsMonday;
        }

        public Boolean getTuesday() {
            return IsTuesday;
        }


        public Boolean getWednesday() {
            return IsWednesday;
        }


        public Boolean getThursday() {
            return IsThursday;
        }

        public Boolean getFriday() {
            return IsFriday;
        }

        public Boolean getSaturday() {
            return IsSaturday;
        }

        public Boolean getSunday() {
            return IsSunday;
        }


    }

    public class WeekPlan {
        private String MealName;
        private String Description;
        private boolean IsDeleted;

        /**
         * The getters turn a null name or description into an empty string, so a WeekPlan built
         * with null values still shows as blank.
         */
        public String getMealName() {
            return MealName == null? "": MealName;
        }

        public String getDescription() {
            return Description == null ? "" : Description;
        }

        public boolean isDeleted() {
            return IsDeleted;
        }

        public void setMealName(String mealName) {
            this.MealName = mealName;
        }

        public void setDescription(String description) {
            this.Description = description;
        }

        public void setDeleted(boolean deleted) {
            this.IsDeleted = deleted;
        }
    }
}
