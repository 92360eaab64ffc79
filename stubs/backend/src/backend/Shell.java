/*
 * Part of the backend stand-in (see Backend): the app videos, by the type the app asks for.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Shell {

    static void register(Backend backend) {
        backend.route("GetAppVideoByType", request -> {
            String type = request.body.get("AppVideoFor").getAsString();
            for (JsonElement video : backend.data("shell").getAsJsonArray("videos")) {
                if (video.getAsJsonObject().get("AppVideoFor").getAsString().equals(type)) {
                    return Backend.ok(video);
                }
            }
            JsonObject none = Backend.ok(null);
            none.addProperty("IsSuccess", false);
            none.addProperty("Message", "No video found");
            return none;
        });
    }
}
