// Stand-in for the app's REST backend: small JSON, date and reply helpers shared by the path groups.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collection;

final class J {
    private J() {
    }

    /** The member as text, or "" when absent or null. */
    static String s(JsonObject o, String key) {
        if (o == null) return "";
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", "1");
        o.addProperty("message", message);
        return o;
    }

    static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", "0");
        o.addProperty("message", message);
        return o;
    }

    /** ok(message) with one more member. */
    static JsonObject ok(String message, String key, JsonElement value) {
        JsonObject o = ok(message);
        o.add(key, value);
        return o;
    }

    static JsonArray arr(Collection<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o);
        return a;
    }

    /** Copies the request's fields (those sent) into the record under the same keys. */
    static JsonObject put(JsonObject to, Req r, String... keys) {
        for (String k : keys) if (r.p.containsKey(k)) to.addProperty(k, r.p.get(k));
        return to;
    }

    /** A copy of the record with more members set (key, value, key, value...). */
    static JsonObject with(JsonObject o, Object... kv) {
        JsonObject c = o.deepCopy();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) c.add((String) kv[i], (JsonElement) v);
            else c.addProperty((String) kv[i], v == null ? null : String.valueOf(v));
        }
        return c;
    }

    static JsonObject obj(Object... kv) {
        return with(new JsonObject(), kv);
    }

    /** The yyyy-MM-dd part of a date or date-time value ("" when it has none). */
    static String day(String value) {
        return value != null && value.length() >= 10 ? value.substring(0, 10) : "";
    }

    /** Whether the day of value lies in [from, to]; an empty bound is open. */
    static boolean inRange(String value, String from, String to) {
        String d = day(value);
        if (d.isEmpty()) return false;
        return (from == null || from.isEmpty() || d.compareTo(day(from)) >= 0)
                && (to == null || to.isEmpty() || d.compareTo(day(to)) <= 0);
    }

    /** Whether the date span [start, end] of a record covers the day. */
    static boolean covers(String start, String end, String day) {
        String e = end == null || end.isEmpty() ? start : end;
        return !day(start).isEmpty() && day(start).compareTo(day) <= 0 && day(e).compareTo(day) >= 0;
    }

    static double num(String v) {
        try {
            return v == null || v.trim().isEmpty() ? 0 : Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A number as text without a needless ".0". */
    static String fmt(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(Math.round(d * 100) / 100.0);
    }

    /** Whether a comma-separated list holds the value. */
    static boolean listed(String csv, String value) {
        if (csv == null || value == null || value.isEmpty()) return false;
        for (String v : csv.split(",")) if (v.trim().equals(value)) return true;
        return false;
    }
}
