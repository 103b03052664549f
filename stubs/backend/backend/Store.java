// Stand-in for the app's REST backend: the in-memory records it keeps per kind, the uploaded files, and the seed.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Store {
    final JsonObject seed;
    final String baseUrl;
    final Map<String, byte[]> files = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> kinds = new LinkedHashMap<>();
    /** One counter for every kind, so an id names one record whatever its kind. */
    private int nextId = 1;

    Store(JsonObject seed, String baseUrl) {
        this.seed = seed;
        this.baseUrl = baseUrl;
        for (JsonElement e : seed.getAsJsonArray("admins")) {
            JsonObject admin = e.getAsJsonObject().deepCopy();
            admin.addProperty("role", "admin");
            add("users", admin);
        }
    }

    List<JsonObject> all(String kind) {
        return kinds.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    List<JsonObject> where(String kind, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(kind)) if (test.test(o)) out.add(o);
        return out;
    }

    JsonObject first(String kind, Predicate<JsonObject> test) {
        for (JsonObject o : all(kind)) if (test.test(o)) return o;
        return null;
    }

    JsonObject get(String kind, String id) {
        return first(kind, o -> J.s(o, "id").equals(id));
    }

    /** Stores the record under a new id with created/updated stamps and returns it. */
    JsonObject add(String kind, JsonObject r) {
        r.addProperty("id", String.valueOf(nextId++));
        String now = now();
        if (!r.has("created")) r.addProperty("created", now);
        r.addProperty("updated", now);
        all(kind).add(r);
        return r;
    }

    boolean remove(String kind, String id) {
        return all(kind).removeIf(o -> J.s(o, "id").equals(id));
    }

    /** Keeps an uploaded file and returns the URL it is served back under. */
    String saveFile(Req.Upload u) {
        String name = (nextId++) + "_" + u.filename.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, u.data);
        return fileUrl(name);
    }

    String fileUrl(String name) {
        return baseUrl + "files/" + name;
    }

    /** Stores each upload of the field as an attachment row (id, attachment URL, type, owner) and returns them. */
    JsonArray attach(Req r, String fieldPrefix, String ownerKey, String ownerId, String type) {
        JsonArray out = new JsonArray();
        for (Req.Upload u : r.files(fieldPrefix)) {
            JsonObject a = new JsonObject();
            a.addProperty(ownerKey, ownerId);
            a.addProperty("attachment", saveFile(u));
            a.addProperty("type", type != null ? type
                    : u.filename.toLowerCase().matches(".*\\.(jpe?g|png|gif|webp|bmp)$") ? "image" : "document");
            out.add(add("attachments", a));
        }
        return out;
    }

    /** The attachments stored for an owner, optionally of one type. */
    JsonArray attachments(String ownerKey, String ownerId, String type) {
        JsonArray out = new JsonArray();
        for (JsonObject a : all("attachments"))
            if (J.s(a, ownerKey).equals(ownerId) && (type == null || J.s(a, "type").equals(type))) out.add(a);
        return out;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return now().substring(0, 10);
    }

    static String time() {
        return now().substring(11);
    }
}
