/*
 * Part of the backend stand-in (see Backend): the About Us entries, searched by title and paged.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class About {

    static void register(Backend backend) {
        backend.route("SearchAboutDetailByTitle", request -> {
            String search = request.body.has("Search") ? request.body.get("Search").getAsString().toLowerCase() : "";
            JsonArray found = new JsonArray();
            for (JsonElement entry : backend.data("about").getAsJsonArray("entries")) {
                if (entry.getAsJsonObject().get("Title").getAsString().toLowerCase().contains(search)) {
                    found.add(entry);
                }
            }
            JsonObject grid = Backend.page(found, request);
            grid.addProperty("PageTitle", "About");
            return Backend.ok(grid);
        });
    }
}
