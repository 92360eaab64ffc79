/*
 * Part of the backend stand-in (see Backend): the resource lists, meal plans, certified-product
 * documents by country and recipe e-books, searched by name and paged as the app asks.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Resources {

    static final String[] DAYS = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};

    static void register(Backend backend) {
        backend.route("GetAllMealPlan", request -> {
            JsonObject answer = list(request, backend.data("resources").getAsJsonArray("mealPlans"), "Name");
            // The app reads each weekday's meals as a JSON array held in a string.
            for (JsonElement plan : answer.getAsJsonObject("Data").getAsJsonArray("Data")) {
                for (String day : DAYS) {
                    if (plan.getAsJsonObject().has(day)) {
                        plan.getAsJsonObject().addProperty(day, plan.getAsJsonObject().get(day).toString());
                    }
                }
            }
            return answer;
        });
        backend.route("SearchCertifiedProductByCountryId", request ->
                list(request, backend.data("resources").getAsJsonArray("certifiedCountries"), "CountryName"));
        backend.route("SearchRecipeEbookByName", request ->
                list(request, backend.data("resources").getAsJsonArray("recipeEbooks"), "Name"));
    }

    /** The items whose name holds "Search" (any case), page "page" of "PageSize", as {"Data": [...]}. */
    static JsonObject list(Backend.Request request, JsonArray items, String nameKey) {
        String text = request.body.get("Search").getAsString().toLowerCase();
        JsonArray found = new JsonArray();
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get(nameKey).getAsString().toLowerCase().contains(text)) {
                found.add(item);
            }
        }
        return Backend.ok(Backend.page(found, request));
    }
}
