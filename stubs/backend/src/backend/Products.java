/*
 * Part of the backend stand-in (see Backend): certified products, their brands (manufacturers),
 * categories and countries. Products are filtered by the ids in "Search", searched by name and
 * paged by "page"/"PageSize".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

class Products {

    static void register(Backend backend) {
        // Search = "<brandId>,<categoryIds>,<countryIds>", ids joined with "-"; an empty part matches all.
        backend.route("GetAllCertifiedProductsAPI", request -> {
            String[] ids = search(request).split(",", -1);
            JsonArray found = new JsonArray();
            for (JsonElement product : backend.data("products").getAsJsonArray("products")) {
                JsonObject p = product.getAsJsonObject();
                if ((ids[0].isEmpty() || ids[0].equals(p.get("ManufacturerId").getAsString()))
                        && any(ids.length > 1 ? ids[1] : "", p.getAsJsonArray("ProductCategoryIds"))
                        && any(ids.length > 2 ? ids[2] : "", p.getAsJsonArray("ProductCountryIds"))) {
                    found.add(p);
                }
            }
            return Backend.ok(Backend.page(found, request));
        });
        backend.route("SearchProductByName", request ->
                Backend.ok(Backend.page(named(backend.data("products").getAsJsonArray("products"), "ProductName", search(request)), request)));
        // Search = "<categoryIds>,<countryIds>": the brands with a product in those; empty gives all brands.
        backend.route("SearchManufacturersByProductCategoryIdAndCountryId", request -> {
            String[] ids = (search(request) + ",").split(",", -1);
            JsonObject data = backend.data("products");
            JsonArray found = new JsonArray();
            for (JsonElement brand : data.getAsJsonArray("brands")) {
                for (JsonElement product : data.getAsJsonArray("products")) {
                    JsonObject p = product.getAsJsonObject();
                    if (p.get("ManufacturerId").equals(brand.getAsJsonObject().get("Id"))
                            && any(ids[0], p.getAsJsonArray("ProductCategoryIds"))
                            && any(ids[1], p.getAsJsonArray("ProductCountryIds"))) {
                        found.add(brand);
                        break;
                    }
                }
            }
            return Backend.ok(Backend.page(found, request));
        });
        backend.route("SearchProductCategoryByName", request ->
                Backend.ok(Backend.page(named(backend.data("products").getAsJsonArray("categories"), "CategoryName", search(request)), request)));
        backend.route("GetAllCountry", request -> Backend.ok(backend.data("products").getAsJsonArray("countries")));
    }

    private static String search(Backend.Request request) {
        return request.body.has("Search") ? request.body.get("Search").getAsString().trim() : "";
    }

    /** True when "ids" (joined with "-") is empty or shares an id with "have". */
    private static boolean any(String ids, JsonArray have) {
        if (ids.isEmpty()) {
            return true;
        }
        List<String> wanted = Arrays.asList(ids.split("-"));
        for (JsonElement id : have) {
            if (wanted.contains(id.getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** The items whose "key" contains "text", in any case. */
    private static JsonArray named(JsonArray items, String key, String text) {
        JsonArray found = new JsonArray();
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get(key).getAsString().toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) {
                found.add(item);
            }
        }
        return found;
    }

}
