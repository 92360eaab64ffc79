/*
 * Part of the backend stand-in (see Backend): Expert Dietitians. The countries, states and cities
 * that have registered dietitians, the dietitians of a city and the experts found by name, paged.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

class Dietary {

    static void register(Backend backend) {
        backend.route("GetAllRegisterDieticianCountry", request ->
                Backend.ok(registered(backend, "countries")));
        backend.route("GetAllRegistererDieticianStateByCountryId", request ->
                Backend.ok(where(registered(backend, "states"), "CountryId", request.param("countryId"))));
        backend.route("GetAllRegistererDieticianCityByStateId", request ->
                Backend.ok(where(registered(backend, "cities"), "StateId", request.param("stateId"))));
        backend.route("GetDieticianByCity", request ->
                Backend.ok(Backend.page(where(backend.data("dietary").getAsJsonArray("dietitians"), "CityId", request.param("cityId")), request)));
        backend.route("SearchExpertByName", request -> {
            String text = request.body.get("Search").getAsString().toLowerCase();
            JsonArray found = new JsonArray();
            for (JsonElement expert : backend.data("dietary").getAsJsonArray("experts")) {
                if (expert.getAsJsonObject().get("Name").getAsString().toLowerCase().contains(text)) {
                    found.add(expert);
                }
            }
            return Backend.ok(Backend.page(found, request));
        });
    }

    /** The items of a list whose key holds the value sent. */
    private static JsonArray where(JsonArray items, String key, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get(key).getAsString().equals(value)) {
                found.add(item);
            }
        }
        return found;
    }

    /** The countries, states or cities (list) that have a dietitian. */
    private static JsonArray registered(Backend backend, String list) {
        JsonObject data = backend.data("dietary");
        // Cities with a dietitian lead to their states, states to their countries.
        Set<String> ids = values(data.getAsJsonArray("dietitians"), null, "CityId");
        if (!list.equals("cities")) {
            ids = values(data.getAsJsonArray("cities"), ids, "StateId");
        }
        if (list.equals("countries")) {
            ids = values(data.getAsJsonArray("states"), ids, "CountryId");
        }
        JsonArray found = new JsonArray();
        for (JsonElement item : data.getAsJsonArray(list)) {
            if (ids.contains(item.getAsJsonObject().get("Id").getAsString())) {
                found.add(item);
            }
        }
        return found;
    }

    /** The values under key of the items whose Id is one of ids (of all items when ids is null). */
    private static Set<String> values(JsonArray items, Set<String> ids, String key) {
        Set<String> found = new HashSet<>();
        for (JsonElement item : items) {
            if (ids == null || ids.contains(item.getAsJsonObject().get("Id").getAsString())) {
                found.add(item.getAsJsonObject().get(key).getAsString());
            }
        }
        return found;
    }

}
