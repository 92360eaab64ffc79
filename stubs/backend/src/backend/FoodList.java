/*
 * Part of the backend stand-in (see Backend): the ingredient categories and the foods of the Food
 * List, searched by category id and part of the name, a page at a time.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class FoodList {

    static void register(Backend backend) {
        backend.route("GetAllIngredientCategory", request -> Backend.ok(backend.data("foodlist").getAsJsonArray("categories")));

        // "Search" is "<catId>,-<keyword>"; an empty catId means every category.
        backend.route("SearchIngredientByCategoryAndNameForFodmapApp", request -> {
            String search = request.body.get("Search").getAsString();
            int cut = search.indexOf(",-");
            String catId = search.substring(0, cut).trim();
            String keyword = search.substring(cut + 2).trim().toLowerCase();
            JsonObject data = backend.data("foodlist");
            JsonArray found = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("foods")) {
                JsonObject food = element.getAsJsonObject();
                if ((catId.isEmpty() || food.get("IngredientCategoryId").getAsString().equals(catId))
                        && food.get("Name").getAsString().toLowerCase().contains(keyword)) {
                    for (JsonElement category : data.getAsJsonArray("categories")) {
                        if (category.getAsJsonObject().get("Id").equals(food.get("IngredientCategoryId"))) {
                            food.add("CategoryName", category.getAsJsonObject().get("CategoryName"));
                        }
                    }
                    // The app reads the measurements as JSON text inside a string.
                    food.addProperty("ServingMeasurement", food.get("ServingMeasurement").toString());
                    found.add(food);
                }
            }
            return Backend.ok(Backend.page(found, request));
        });
    }
}
