/*
 * Part of the backend stand-in (see Backend): accredited restaurants, the countries, states and
 * cities that have them, their cuisines, and the restaurant search by place and cuisines.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

class Restaurants {

    static void register(Backend backend) {
        backend.route("GetAllRegisterRestaurantCountry", request -> Backend.ok(list(backend, "countries")));
        backend.route("GetAllRegistererRestaurantStatesByCountryId", request ->
                Backend.ok(where(list(backend, "states"), "CountryID", request.param("countryId"))));
        backend.route("GetAllRegistererRestaurantCityByStateId", request ->
                Backend.ok(where(list(backend, "cities"), "StateId", request.param("stateId"))));
        backend.route("GetAllRestaurantCuisine", request -> Backend.ok(list(backend, "cuisines")));
        backend.route("RestaurantWithMultipleSearchNew", request -> {
            JsonObject body = request.body;
            // The app sends the chosen cuisines as one element joined by commas; any one matches.
            Set<String> cuisines = new HashSet<>();
            if (body.has("Cuisines")) {
                for (JsonElement element : body.getAsJsonArray("Cuisines")) {
                    for (String name : element.getAsString().split(",")) {
                        if (!name.trim().isEmpty()) {
                            cuisines.add(name.trim().toLowerCase(Locale.ROOT));
                        }
                    }
                }
            }
            String name = text(body, "CompanyName").toLowerCase(Locale.ROOT);
            String postCode = text(body, "PostCode");
            JsonArray found = new JsonArray();
            for (JsonElement element : list(backend, "restaurants")) {
                JsonObject restaurant = element.getAsJsonObject();
                if (matches(restaurant, "CountryId", text(body, "CountryId"))
                        && matches(restaurant, "StateId", text(body, "StateId"))
                        && matches(restaurant, "CityId", text(body, "CityId"))
                        && (postCode.isEmpty() || postCode.equals(text(restaurant, "PostCode")))
                        && text(restaurant, "CompanyName").toLowerCase(Locale.ROOT).contains(name)
                        && (cuisines.isEmpty() || hasCuisine(restaurant, cuisines))) {
                    found.add(restaurant);
                }
            }
            return Backend.ok(found);
        });
    }

    private static JsonArray list(Backend backend, String name) {
        return backend.data("restaurants").getAsJsonArray(name);
    }

    /** The items whose key holds the id sent. */
    private static JsonArray where(JsonArray items, String key, String id) {
        JsonArray found = new JsonArray();
        for (JsonElement item : items) {
            if (text(item.getAsJsonObject(), key).equals(id)) {
                found.add(item);
            }
        }
        return found;
    }

    /** An id of "0" or none stands for all. */
    private static boolean matches(JsonObject restaurant, String key, String id) {
        return id.isEmpty() || id.equals("0") || id.equals(text(restaurant, key));
    }

    private static boolean hasCuisine(JsonObject restaurant, Set<String> cuisines) {
        for (String name : text(restaurant, "RestaurantCuisine").split(",")) {
            if (cuisines.contains(name.trim().toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    private static String text(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : "";
    }
}
