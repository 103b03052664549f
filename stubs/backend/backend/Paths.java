// Stand-in for the app's REST backend: what the path groups share (the store, accounts, saving a record from a request).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

abstract class Paths {
    final Store st;
    final AccountPaths acc;

    Paths(Store st, AccountPaths acc) {
        this.st = st;
        this.acc = acc;
    }

    abstract void register(Map<String, BackendServer.Handler> m);

    String nameOf(String id) {
        return J.s(acc.anyAccount(id), "name");
    }

    /**
     * Adds a record holding every field sent, or updates the one the request names under idKey;
     * uploads of the file field become its attachments.
     */
    JsonObject save(String kind, String idKey, Req r, String fileField) {
        JsonObject rec = r.has(idKey) ? st.get(kind, r.s(idKey)) : null;
        boolean added = rec == null;
        if (added) rec = new JsonObject();
        for (Map.Entry<String, String> f : r.p.entrySet())
            if (!f.getKey().equals(idKey)) rec.addProperty(f.getKey(), f.getValue());
        if (added) st.add(kind, rec);
        else rec.addProperty("updated", Store.now());
        if (fileField != null) st.attach(r, fileField, "appointment_id", J.s(rec, "id"), null);
        return rec;
    }

    /** A copy of the record with its attachments. */
    JsonObject withFiles(JsonObject rec) {
        return J.with(rec, "attachments", st.attachments("appointment_id", J.s(rec, "id"), null));
    }

    List<JsonObject> ofUser(String kind, String userId) {
        return st.where(kind, o -> J.s(o, "user_id").equals(userId));
    }

    static JsonArray rows(List<JsonObject> records, java.util.function.Function<JsonObject, JsonObject> row) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : records) out.add(row.apply(o));
        return J.arr(out);
    }

    /** Names of the products whose ids a comma-separated list holds. */
    String productNames(String ids) {
        List<String> names = new ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject p = st.get("products", id.trim());
            if (p != null) names.add(J.s(p, "name"));
        }
        return String.join(", ", names);
    }

    /** Whether the user's company works with sales records rather than appointments. */
    boolean salesCompany(String userId) {
        return "1".equals(J.s(acc.adminOf(acc.anyAccount(userId)), "sales_enable"));
    }
}
