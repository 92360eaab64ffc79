/*
 * Part of the backend stand-in (see Backend): the recipes, found by cuisine and name and paged,
 * and the recipe cuisines.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

class Recipes {

    static void register(Backend backend) {
        // "Search" is "<cuisineId>,<part of the name>"; either side may be empty, and "" means all.
        backend.route("GetAllRecipe", request -> {
            String search = request.body.get("Search").getAsString();
            int comma = search.indexOf(',');
            String cuisine = comma < 0 ? "" : search.substring(0, comma).trim();
            String text = search.substring(comma + 1).trim().toLowerCase(Locale.ROOT);
            JsonArray found = new JsonArray();
            for (JsonElement element : backend.data("recipes").getAsJsonArray("recipes")) {
                JsonObject recipe = element.getAsJsonObject();
                if ((cuisine.isEmpty() || recipe.get("CuisineId").getAsString().equals(cuisine))
                        && recipe.get("RecipeName").getAsString().toLowerCase(Locale.ROOT).contains(text)) {
                    found.add(answer(recipe));
                }
            }
            return Backend.ok(Backend.page(found, request));
        });
        backend.route("GetAllAdminRecipeCuisine", request -> Backend.ok(backend.data("recipes").getAsJsonArray("cuisines")));
    }

    /**
     * A recipe as the app reads it: the ingredients as a JSON array in the string "RecipeJSON",
     * each with its serving as a JSON array in the string "ServingMeasurement".
     */
    private static JsonObject answer(JsonObject recipe) {
        JsonArray ingredients = new JsonArray();
        int id = 1;
        for (JsonElement element : recipe.getAsJsonArray("Ingredients")) {
            JsonObject ingredient = element.getAsJsonObject();
            JsonArray serving = new JsonArray();
            if (ingredient.has("Quantity")) {
                JsonObject size = new JsonObject();
                size.add("ServingSizeTested", ingredient.get("Quantity"));
                size.add("ServingMeasurement", ingredient.get("Unit"));
                serving.add(size);
            }
            JsonObject row = new JsonObject();
            row.addProperty("Id", id++);
            row.add("Name", ingredient.get("Name"));
            row.addProperty("ServingMeasurement", serving.toString());
            ingredients.add(row);
        }
        JsonObject answer = recipe.deepCopy();
        answer.remove("Ingredients");
        answer.addProperty("RecipeJSON", ingredients.toString());
        return answer;
    }
}
