// Stand-in for the app's REST backend: distributors, outlets, products, orders at a visit, payment collection and route plans.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class TradePaths extends Paths {
    /** Per-product columns of an order, each a comma-separated list in step with product_id. */
    private static final String[] LINE = {"product_id", "quantity_unit", "price_incl_vat", "total_order_value",
            "previous_orders", "product_code", "distributor_price"};

    TradePaths(Store st, AccountPaths acc) {
        super(st, acc);
    }

    @Override
    void register(Map<String, BackendServer.Handler> m) {
        m.put("add_distributors", this::addDistributor);
        m.put("add_outlets", this::addOutlet);
        m.put("upload_multiple_attachments", r -> {
            JsonArray a = st.attach(r, "attachments", "table", r.s("table"), r.s("table"));
            return J.ok("Uploaded.", "data", rows(toList(a), x -> J.with(x, "path", J.s(x, "attachment"))));
        });
        m.put("update_address", r -> {
            JsonObject p = party(r.s("id"));
            if (p == null) return J.fail("Not found.");
            J.put(p, r, "lat", "lon", "address");
            return J.ok("Location tagged.");
        });
        m.put("get_dist_out_all", this::parties);
        m.put("get_distributor_outlets", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : st.where("outlets", o -> J.s(o, "distributor_id").equals(r.s("distributor_id"))))
                if (within(o, r)) out.add(partyRow(o, "outlets", r, ""));
            return J.ok("Outlets", "data", J.arr(out));
        });
        m.put("get_outlets", r -> {
            JsonObject admin = acc.adminOf(acc.anyAccount(r.s("admin_id")));
            String aid = J.s(admin, "id");
            JsonObject out = J.ok("Outlets", "data", rows(st.where("outlets", o -> J.s(o, "admin_id").equals(aid)),
                    o -> partyRow(o, "outlets", r, "")));
            out.add("assigned_outlets", rows(st.where("outlets", o -> J.listed(J.s(o, "employee_ids"), r.s("user_id"))),
                    o -> partyRow(o, "outlets", r, "")));
            return out;
        });
        m.put("assign_distributors", r -> assign("distributors", r.s("user_id"), r.s("distributor_id")));
        m.put("assign_outlets", r -> assign("outlets", r.s("user_id"), r.s("outlet_id")));
        m.put("get_assigned_employee_status", r -> {
            String aid = J.s(acc.adminOf(acc.anyAccount(r.s("admin_id"))), "id");
            return J.ok("Distributors", "data", rows(st.where("distributors", d -> J.s(d, "admin_id").equals(aid)), d -> J.with(
                    partyRow(d, "distributor", r, ""), "assigned_status", J.listed(J.s(d, "employee_ids"), r.s("user_id")) ? "1" : "0")));
        });
        m.put("get_assigned_status", r -> {
            JsonObject p = party(r.s("id"));
            return J.ok("Employees", "employees_list", rows(acc.employees(r.s("admin_id")), e -> J.with(e,
                    "assigned_status", p != null && J.listed(J.s(p, "employee_ids"), J.s(e, "id")) ? "1" : "0")));
        });

        // products
        m.put("add_products", r -> {
            JsonObject p = r.has("product_id") ? st.get("products", r.s("product_id")) : null;
            boolean added = p == null;
            if (added) p = new JsonObject();
            J.put(p, r, "admin_id", "name", "price", "category", "brand", "unit", "price_inc_vat", "pro_code",
                    "price_rrp", "distributor_price");
            if (added) st.add("products", p);
            else p.addProperty("updated", Store.now());
            return J.ok(added ? "Product added." : "Product updated.");
        });
        m.put("get_products_list", r -> J.ok("Products", "data", J.arr(products(r.s("admin_id")))));
        m.put("get_products_by_code", r -> {
            for (JsonObject p : products(r.s("admin_id")))
                if (J.s(p, "pro_code").equalsIgnoreCase(r.s("product_code").trim())) return J.ok("Product", "data", p);
            return J.fail("No product with code " + r.s("product_code") + ".");
        });

        // orders taken at a visit
        m.put("check_is_order_placed", r -> {
            boolean outlet = !"distributor".equals(r.s("type"));
            JsonObject o = todaysOrder(outlet, r.s("user_id"), r.s("id"));
            return o == null ? J.fail("No order today.") : J.ok("Order", "data", orderRow(o, outlet));
        });
        m.put("place_outlet_order_checkin", r -> meeting(r, true));
        m.put("place_distributor_order_checkin", r -> meeting(r, false));
        BackendServer.Handler upload = r -> {
            JsonArray a = st.attach(r, "attachment", "order_id", "", null);
            return a.size() == 0 ? J.fail("No file received.") : J.ok("Uploaded.", "id", a.get(0).getAsJsonObject().get("id"));
        };
        m.put("upload_outlet_selfie", upload);
        m.put("upload_outlet_attachments", upload);
        m.put("upload_distributor_attachments", upload);
        m.put("place_outlet_order", r -> placeOrder(r, true));
        m.put("place_distributor_order", r -> placeOrder(r, false));
        m.put("get_placed_outlet_orders", r -> J.ok("Orders", "data", rows(placed(true,
                o -> (!r.has("user_id") || J.s(o, "user_id").equals(r.s("user_id")))
                        && (!r.has("outlet_id") || J.s(o, "outlet_id").equals(r.s("outlet_id")))), o -> orderRow(o, true))));
        m.put("get_placed_distributor_orders", r -> J.ok("Orders", "data", rows(placed(false,
                o -> (!r.has("user_id") || J.s(o, "user_id").equals(r.s("user_id")))
                        && (!r.has("distributor_id") || J.s(o, "distributor_id").equals(r.s("distributor_id")))), o -> orderRow(o, false))));
        m.put("get_all_placed_outlet_orders", r -> allPlaced(r, true));
        m.put("get_all_placed_distributor_orders", r -> allPlaced(r, false));
        m.put("outlet_order_list", r -> J.ok("Orders", "data", rows(placed(true, o -> J.s(o, "user_id").equals(r.s("employee_id"))
                && (!r.has("date") || J.day(J.s(o, "created")).equals(J.day(r.s("date"))))), o -> orderRow(o, true))));
        m.put("distributor_order_list", r -> J.ok("Orders", "data", rows(placed(false, o -> J.s(o, "user_id").equals(r.s("employee_id"))
                && (!r.has("date") || J.day(J.s(o, "created")).equals(J.day(r.s("date"))))), o -> orderRow(o, false))));

        // payments collected from parties
        m.put("get_emp_dist_out", this::dues);
        m.put("collect", r -> {
            if (party(r.s("party_id")) == null) return J.fail("Party not found.");
            st.add("collections", J.obj("order_id", r.s("party_id"), "order_type", r.s("order_type"), "collected", r.s("collected"),
                    "payment_mode", r.s("payment_mode"), "transaction_id", r.s("transaction_id"), "remarks", r.s("remarks")));
            return J.ok("Payment collected.");
        });
        m.put("get_collected_payments", r -> J.ok("Payments", "data",
                J.arr(st.where("collections", c -> J.s(c, "order_id").equals(r.s("order_id"))))));

        // route plans
        m.put("route_plan", this::saveRoutePlan);
        m.put("admin_route_plan", this::saveRoutePlan);
        m.put("get_route_plans", r -> J.ok("Route plans", "data", rows(st.where("route_plans",
                p -> J.listed(J.s(p, "user_ids"), r.s("user_id"))), this::routePlanRow)));
        m.put("get_route_plans_list", r -> J.ok("Route plans", "data", rows(st.where("route_plans",
                p -> J.listed(J.s(p, "user_ids"), r.s("employee_id")) && !J.s(p, "outlet_ids").isEmpty()
                        && (!r.has("date") || J.covers(J.s(p, "start_date"), J.s(p, "end_date"), J.day(r.s("date"))))), this::routePlanRow)));
        m.put("update_route_plan_status", r -> {
            JsonObject p = st.get("route_plans", r.s("route_id"));
            if (p == null) return J.fail("Route plan not found.");
            p.addProperty("plan_status", r.s("status"));
            return J.ok("1".equals(r.s("status")) ? "Route plan approved." : "Route plan rejected.");
        });
        m.put("visited_not_visited_outlets", this::planOutlets);
    }

    private static List<JsonObject> toList(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    // ---- distributors and outlets ----

    JsonObject party(String id) {
        JsonObject p = st.get("distributors", id);
        return p != null ? p : st.get("outlets", id);
    }

    private JsonElement addDistributor(Req r) {
        JsonObject d = r.has("distributor_id") ? st.get("distributors", r.s("distributor_id")) : null;
        if (r.has("email") && acc.emailTaken(r.s("email"), J.s(d, "id"))) return J.fail("This email is already registered.");
        boolean added = d == null;
        if (added) d = new JsonObject();
        J.put(d, r, "admin_id", "name", "concerned_person", "phone", "address", "lat", "lon", "email", "password");
        if (added) st.add("distributors", d);
        else d.addProperty("updated", Store.now());
        return J.ok(added ? "Distributor added." : "Distributor updated.");
    }

    private JsonElement addOutlet(Req r) {
        JsonObject o = r.has("outlet_id") ? st.get("outlets", r.s("outlet_id")) : null;
        boolean added = o == null;
        if (added) o = new JsonObject();
        J.put(o, r, "admin_id", "user_id", "name", "concerned_person", "phone", "address", "lat", "lon", "distributor_id",
                "email", "whatsapp_number", "gst_number", "dealer_area", "street_address", "city", "state", "pincode",
                "dealer_category", "store_img_ids");
        o.addProperty("outlets_id", r.s("man_outlet_id"));
        o.addProperty("added_by", r.s("type"));
        if (added) st.add("outlets", o);
        else o.addProperty("updated", Store.now());
        return J.ok(added ? "Outlet added." : "Outlet updated.");
    }

    /** A party as the lists show it: kind, distance from the request's position, counts and visit status. */
    JsonObject partyRow(JsonObject p, String response, Req r, String visitorId) {
        String id = J.s(p, "id");
        JsonObject row = J.with(p, "response", response, "distance", distanceOf(p, r));
        if (response.equals("outlets")) {
            row.addProperty("distributor_name", J.s(st.get("distributors", J.s(p, "distributor_id")), "name"));
            JsonArray photos = new JsonArray();
            for (String a : J.s(p, "store_img_ids").split(",")) {
                JsonObject at = st.get("attachments", a.trim());
                if (at != null) photos.add(J.with(at, "path", J.s(at, "attachment")));
            }
            row.add("attachments", photos);
            boolean pending = false;
            for (JsonObject o : placed(true, o -> J.s(o, "outlet_id").equals(id)))
                for (JsonObject line : lines(o)) pending |= J.num(J.s(line, "pending")) > 0;
            row.addProperty("is_pending", pending ? "1" : "0");
        } else {
            row.addProperty("outlets_count", String.valueOf(st.where("outlets", o -> J.s(o, "distributor_id").equals(id)).size()));
            row.remove("password");
        }
        String kind = response.equals("outlets") ? "outlet_orders" : "distributor_orders", key = partyKey(response.equals("outlets"));
        row.addProperty("status", st.first(kind, o -> J.s(o, key).equals(id) && J.day(J.s(o, "created")).equals(Store.today())
                && (visitorId.isEmpty() || J.s(o, "user_id").equals(visitorId))) != null ? "1" : "0");
        return row;
    }

    private static String distanceOf(JsonObject p, Req r) {
        double lat = J.num(r.s("lat")), lon = J.num(r.s("lon"));
        if ((lat == 0 && lon == 0) || (J.num(J.s(p, "lat")) == 0 && J.num(J.s(p, "lon")) == 0)) return "";
        return J.fmt(FieldPaths.distance(lat, lon, J.num(J.s(p, "lat")), J.num(J.s(p, "lon"))));
    }

    /** Whether the party lies in the request's radius band "min,max" (metres, max 0 = no limit). */
    private static boolean within(JsonObject p, Req r) {
        if (!r.has("radius") || distanceOf(p, r).isEmpty()) return true;
        String[] band = r.s("radius").split(",");
        double d = J.num(distanceOf(p, r)), min = J.num(band[0]), max = band.length > 1 ? J.num(band[1]) : 0;
        return d >= min && (max == 0 || d <= max);
    }

    /** The distributors and outlets a user works with: an admin's all, a sub-admin's company's, an employee's assigned or own. */
    private JsonElement parties(Req r) {
        String uid = r.s("user_id");
        JsonObject u = acc.anyAccount(uid);
        String role = J.s(u, "role"), aid = J.s(acc.adminOf(u), "id");
        List<JsonObject> out = new ArrayList<>();
        for (String[] k : new String[][]{{"distributors", "distributor"}, {"outlets", "outlets"}}) {
            if (!r.s("type").equals("all") && !r.s("type").equals(k[1])) continue;
            for (JsonObject p : st.where(k[0], p -> role.equals("employee")
                    ? J.listed(J.s(p, "employee_ids"), uid) || J.s(p, "user_id").equals(uid)
                    : J.s(p, "admin_id").equals(aid)))
                if (within(p, r)) out.add(partyRow(p, k[1], r, role.equals("employee") ? uid : ""));
        }
        if (J.num(r.s("lat")) != 0 || J.num(r.s("lon")) != 0)
            out.sort((a, b) -> Double.compare(dist(a), dist(b)));
        return J.ok(out.isEmpty() ? "No records found." : "Records", "data", J.arr(out));
    }

    private static double dist(JsonObject row) {
        return J.s(row, "distance").isEmpty() ? Double.MAX_VALUE : J.num(J.s(row, "distance"));
    }

    /** Makes the listed parties of the company the ones assigned to the employee. */
    private JsonElement assign(String kind, String userId, String ids) {
        JsonObject e = st.get("users", userId);
        if (e == null) return J.fail("Employee not found.");
        String aid = J.s(acc.adminOf(e), "id");
        for (JsonObject p : st.where(kind, p -> J.s(p, "admin_id").equals(aid))) {
            List<String> emp = new ArrayList<>();
            for (String x : J.s(p, "employee_ids").split(",")) if (!x.isEmpty() && !x.equals(userId)) emp.add(x);
            if (J.listed(ids, J.s(p, "id"))) emp.add(userId);
            p.addProperty("employee_ids", String.join(",", emp));
        }
        return J.ok("Assigned.");
    }

    List<JsonObject> products(String adminId) {
        String aid = J.s(acc.adminOf(acc.anyAccount(adminId)), "id");
        return st.where("products", p -> J.s(p, "admin_id").equals(aid.isEmpty() ? adminId : aid));
    }

    // ---- orders ----

    static String partyKey(boolean outlet) {
        return outlet ? "outlet_id" : "distributor_id";
    }

    private JsonObject todaysOrder(boolean outlet, String userId, String partyId) {
        return st.first(outlet ? "outlet_orders" : "distributor_orders", o -> J.s(o, "user_id").equals(userId)
                && J.s(o, partyKey(outlet)).equals(partyId) && J.day(J.s(o, "created")).equals(Store.today()));
    }

    /** The order the request names, else the user's order at the party today, else a new one. */
    private JsonObject order(Req r, boolean outlet) {
        String kind = outlet ? "outlet_orders" : "distributor_orders", key = partyKey(outlet);
        JsonObject o = r.has("order_id") ? st.get(kind, r.s("order_id")) : null;
        if (o == null) o = todaysOrder(outlet, r.s("user_id"), r.s(key));
        if (o == null) o = st.add(kind, J.obj("user_id", r.s("user_id"), key, r.s(key), "placed", "0"));
        return o;
    }

    private JsonElement meeting(Req r, boolean outlet) {
        JsonObject o = order(r, outlet);
        String when = "checkout".equals(r.s("type")) ? "checkout" : "checkin";
        o.addProperty(when + "_address", r.s("address"));
        o.addProperty(when + "_latitude", r.s("latitude"));
        o.addProperty(when + "_longitude", r.s("longitude"));
        o.addProperty(when + "_time", Store.time());
        return J.ok(when.equals("checkin") ? "Checked in." : "Checked out.", "id", o.get("id"));
    }

    private JsonElement placeOrder(Req r, boolean outlet) {
        JsonObject o = order(r, outlet);
        for (Map.Entry<String, String> f : r.p.entrySet()) {
            // Times and places of the meeting already stamped by a check-in are kept.
            boolean stamped = f.getKey().matches("check(in|out)_.*") && !J.s(o, f.getKey()).isEmpty();
            if (!f.getKey().equals("order_id") && !stamped) o.addProperty(f.getKey(), f.getValue());
        }
        o.addProperty("placed", "1");
        o.addProperty("updated", Store.now());
        return J.ok("Order placed.", "id", o.get("id"));
    }

    List<JsonObject> placed(boolean outlet, java.util.function.Predicate<JsonObject> test) {
        return st.where(outlet ? "outlet_orders" : "distributor_orders", o -> "1".equals(J.s(o, "placed")) && test.test(o));
    }

    /** The order's product lines with what has been dispatched of each. */
    List<JsonObject> lines(JsonObject o) {
        String[][] cols = new String[LINE.length][];
        for (int i = 0; i < LINE.length; i++) cols[i] = J.s(o, LINE[i]).split(",", -1);
        List<JsonObject> out = new ArrayList<>();
        for (int n = 0; n < cols[0].length; n++) {
            if (cols[0][n].trim().isEmpty()) continue;
            JsonObject line = new JsonObject();
            for (int i = 0; i < LINE.length; i++) line.addProperty(LINE[i], n < cols[i].length ? cols[i][n].trim() : "");
            String pid = line.get("product_id").getAsString();
            line.addProperty("product_name", J.s(st.get("products", pid), "name"));
            double done = 0;
            for (JsonObject d : st.where("dispatches", d -> J.s(d, "order_id").equals(J.s(o, "id")) && J.s(d, "product_id").equals(pid)))
                done += J.num(J.s(d, "quantity"));
            line.addProperty("dispatched_quantity", J.fmt(done));
            line.addProperty("pending", J.fmt(Math.max(0, J.num(J.s(line, "quantity_unit")) - done)));
            out.add(line);
        }
        return out;
    }

    JsonObject orderRow(JsonObject o, boolean outlet) {
        JsonObject party = st.get(outlet ? "outlets" : "distributors", J.s(o, partyKey(outlet)));
        List<JsonObject> lines = lines(o);
        double total = 0, pending = 0;
        for (JsonObject l : lines) {
            total += J.num(J.s(l, "total_order_value"));
            pending += J.num(J.s(l, "pending"));
        }
        JsonObject row = J.with(o, "name", J.s(party, "name"), "concerned_person", J.s(party, "concerned_person"),
                "phone", J.s(party, "phone"), "address", J.s(party, "address"), "employee_name", nameOf(J.s(o, "user_id")),
                "products", J.arr(lines), "total_order", J.fmt(total), "dispatched", pending == 0 && !lines.isEmpty() ? "1" : "0",
                "spent_meeting_time", spent(J.s(o, "checkin_time"), J.s(o, "checkout_time")),
                "product_name", productNames(J.s(o, "product_id")));
        if (outlet) {
            row.addProperty("outlet_name", J.s(party, "name"));
            row.addProperty("outlets_id", J.s(o, "outlet_id"));
            row.addProperty("distributor_id", J.s(party, "distributor_id"));
            row.addProperty("distributor_name", J.s(st.get("distributors", J.s(party, "distributor_id")), "name"));
        }
        JsonObject att = st.get("attachments", J.s(o, "attachment_id")), selfie = st.get("attachments", J.s(o, "checkin_img_id"));
        if (att != null) row.add("attachment", att);
        if (selfie != null) row.add("checkin_image", selfie);
        return row;
    }

    /** Minutes between check-in and check-out, as "H:mm" ("" until both are known). */
    private static String spent(String in, String out) {
        if (!in.matches("\\d{1,2}:\\d{2}(:\\d{2})?") || !out.matches("\\d{1,2}:\\d{2}(:\\d{2})?")) return "";
        String[] a = in.split(":"), b = out.split(":");
        int m = (Integer.parseInt(b[0]) * 60 + Integer.parseInt(b[1])) - (Integer.parseInt(a[0]) * 60 + Integer.parseInt(a[1]));
        return m < 0 ? "" : (m / 60) + ":" + String.format("%02d", m % 60);
    }

    private JsonElement allPlaced(Req r, boolean outlet) {
        java.util.Set<String> staff = acc.staff(r.s("admin_id"));
        return J.ok("Orders", "data", rows(placed(outlet, o -> staff.contains(J.s(o, "user_id"))
                && J.inRange(J.s(o, "created"), r.s("start_date"), r.s("end_date"))), o -> orderRow(o, outlet)));
    }

    /** Per party the employee ordered from: the total ordered, what was collected and what is unpaid. */
    private JsonElement dues(Req r) {
        String uid = r.s("employee_id");
        JsonObject out = J.ok("Dues");
        for (boolean outlet : new boolean[]{false, true}) {
            Map<String, Double> totals = new java.util.LinkedHashMap<>();
            for (JsonObject o : placed(outlet, o -> J.s(o, "user_id").equals(uid)))
                for (JsonObject l : lines(o)) totals.merge(J.s(o, partyKey(outlet)), J.num(J.s(l, "total_order_value")), Double::sum);
            JsonArray rows = new JsonArray();
            for (Map.Entry<String, Double> t : totals.entrySet()) {
                JsonObject p = party(t.getKey());
                if (p == null) continue;
                double collected = 0;
                String last = "";
                for (JsonObject c : st.where("collections", c -> J.s(c, "order_id").equals(t.getKey()))) {
                    collected += J.num(J.s(c, "collected"));
                    last = J.day(J.s(c, "created"));
                }
                rows.add(J.obj("id", t.getKey(), "name", J.s(p, "name"), "address", J.s(p, "address"), "phone", J.s(p, "phone"),
                        "concerned_person", J.s(p, "concerned_person"), "employee_name", nameOf(uid), "user_id", uid,
                        "total_order", J.fmt(t.getValue()), "collected", J.fmt(collected),
                        "unpaid", J.fmt(Math.max(0, t.getValue() - collected)), "payment_date", last, "order_status", "1"));
            }
            out.add(outlet ? "outlets" : "distributors", rows);
        }
        return out;
    }

    // ---- route plans ----

    private JsonElement saveRoutePlan(Req r) {
        JsonObject p = r.has("route_id") ? st.get("route_plans", r.s("route_id")) : null;
        boolean added = p == null;
        if (added) p = new JsonObject();
        J.put(p, r, "admin_id", "route_plan", "message", "location", "user_type", "user_ids", "start_date", "end_date",
                "super_admin", "outlet_ids");
        // A plan an employee makes waits for the admin's approval; one the admin makes stands.
        if (added) p.addProperty("plan_status", "employees".equals(r.s("user_type")) ? "0" : "1");
        if (added) st.add("route_plans", p);
        else p.addProperty("updated", Store.now());
        return J.ok(added ? "Route plan saved." : "Route plan updated.");
    }

    JsonObject routePlanRow(JsonObject p) {
        JsonArray users = new JsonArray(), outlets = new JsonArray();
        List<String> names = new ArrayList<>();
        for (String id : J.s(p, "user_ids").split(",")) {
            JsonObject u = st.get("users", id.trim());
            if (u != null) {
                users.add(acc.employeeRow(u));
                names.add(J.s(u, "name"));
            }
        }
        for (String id : J.s(p, "outlet_ids").split(",")) {
            JsonObject o = st.get("outlets", id.trim());
            if (o != null) outlets.add(J.with(o, "response", "outlets"));
        }
        return J.with(p, "user_info", users, "outlets_info", outlets, "user_name", String.join(", ", names));
    }

    /** Whether the employee placed an order at (checked in to) the outlet on a day in [from, to]. */
    static boolean visited(Store st, String userId, String outletId, String from, String to) {
        return st.first("outlet_orders", o -> J.s(o, "user_id").equals(userId) && J.s(o, "outlet_id").equals(outletId)
                && J.inRange(J.s(o, "created"), from, to)) != null;
    }

    /** Outlets of the employee's plans for the day that the employee has not visited that day. */
    static List<JsonObject> notVisitedOutlets(Store st, String userId, String day) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : st.where("route_plans", p -> J.listed(J.s(p, "user_ids"), userId)
                && J.covers(J.s(p, "start_date"), J.s(p, "end_date"), day)))
            for (String id : J.s(p, "outlet_ids").split(",")) {
                JsonObject o = st.get("outlets", id.trim());
                if (o != null && !visited(st, userId, id.trim(), day, day) && !out.contains(o)) out.add(o);
            }
        return out;
    }

    private JsonElement planOutlets(Req r) {
        List<JsonObject> out = new ArrayList<>();
        if (r.has("plan_id")) {
            JsonObject p = st.get("route_plans", r.s("plan_id"));
            if (p == null) return J.fail("Route plan not found.");
            String from = r.has("date") ? r.s("date") : J.s(p, "start_date"), to = r.has("date") ? r.s("date") : J.s(p, "end_date");
            for (String id : J.s(p, "outlet_ids").split(",")) {
                JsonObject o = st.get("outlets", id.trim());
                if (o == null || !within(o, r)) continue;
                boolean seen = false;
                for (String uid : J.s(p, "user_ids").split(",")) seen |= visited(st, uid.trim(), id.trim(), from, to);
                if (!seen || !"not_visited".equals(r.s("status")))
                    out.add(J.with(partyRow(o, "outlets", r, ""), "status", seen ? "1" : "0"));
            }
        } else {
            for (JsonObject o : notVisitedOutlets(st, r.s("employee_id"), J.day(r.s("date"))))
                if (within(o, r)) out.add(J.with(partyRow(o, "outlets", r, ""), "status", "0"));
        }
        return J.ok(out.isEmpty() ? "No outlets." : "Outlets", "data", J.arr(out));
    }
}
