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
            int page = request.body.get("page").getAsInt();
            int size = request.body.get("PageSize").getAsInt();
            JsonArray found = new JsonArray();
            for (JsonElement entry : backend.data("about").getAsJsonArray("entries")) {
                if (entry.getAsJsonObject().get("Title").getAsString().toLowerCase().contains(search)) {
                    found.add(entry);
                }
            }
            JsonObject grid = new JsonObject();
            grid.addProperty("CurrentPage", page);
            grid.addProperty("PageSize", size);
            grid.addProperty("NumberOfPages", (found.size() + size - 1) / size);
            grid.addProperty("PageTitle", "About");
            grid.add("Data", Backend.page(found, page, size));
            return Backend.ok(grid);
        });
    }
}
