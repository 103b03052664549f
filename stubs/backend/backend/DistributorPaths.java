// Stand-in for the app's REST backend: a distributor's stock requests, dispatch of outlet orders, history and exports.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

final class DistributorPaths extends Paths {
    private final TradePaths trade;

    DistributorPaths(Store st, AccountPaths acc, TradePaths trade) {
        super(st, acc);
        this.trade = trade;
    }

    @Override
    void register(Map<String, BackendServer.Handler> m) {
        m.put("distributor_request_order", r -> {
            JsonObject d = st.get("distributors", r.s("distributor_id"));
            if (d == null) return J.fail("Distributor not found.");
            JsonObject o = J.put(new JsonObject(), r, "distributor_id", "product_ids", "quantities", "remarks",
                    "previous_stock", "distributor_price", "total_price");
            o.addProperty("admin_id", J.s(d, "admin_id"));
            st.add("requested_orders", o);
            st.attach(r, "attachment", "request_id", J.s(o, "id"), null);
            return J.ok("Order requested.");
        });
        m.put("get_requested_orders", r -> J.ok("Requested orders", "data", rows(st.where("requested_orders",
                o -> J.s(o, "distributor_id").equals(r.s("user_id")) && (!r.has("date") || J.day(J.s(o, "created")).equals(J.day(r.s("date"))))),
                this::requestRow)));
        m.put("get_todays_requested_order", r -> {
            String aid = J.s(acc.adminOf(acc.anyAccount(r.s("admin_id"))), "id");
            return J.ok("Requested orders", "data", rows(st.where("requested_orders",
                    o -> J.s(o, "admin_id").equals(aid) && J.day(J.s(o, "created")).equals(Store.today())), this::requestRow));
        });
        m.put("get_todays_distributor_outlet_orders", r -> J.ok("Orders", "data", rows(outletOrders(r.s("distributor_id"),
                Store.today(), Store.today()), o -> trade.orderRow(o, true))));
        m.put("distributor_dashboard", r -> {
            String id = r.s("distributor_id"), t = Store.today();
            JsonObject out = J.ok("Dashboard");
            out.add("count", J.obj("today_outlet_count", st.where("outlets", o -> J.s(o, "distributor_id").equals(id)).size(),
                    "today_order_count", outletOrders(id, t, t).size()));
            return out;
        });
        m.put("dispatch_order", r -> {
            JsonObject o = st.get("outlet_orders", r.s("order_id"));
            if (o == null) return J.fail("Order not found.");
            st.add("dispatches", J.put(new JsonObject(), r, "distributor_id", "product_id", "quantity", "order_id",
                    "total_quantity", "outlet_id"));
            return J.ok("Dispatched " + r.s("quantity") + ".");
        });
        m.put("get_dispatched_orders", r -> J.ok("Dispatched", "data", rows(dispatches(r.s("user_id"), r.s("date"), r.s("date")),
                this::dispatchRow)));
        m.put("get_distributor_pending_products", r -> J.ok("Pending", "data", J.arr(pending(r.s("distributor_id"), "", ""))));
        m.put("distributor_history", r -> {
            String id = r.s("distributor_id");
            TreeSet<String> days = new TreeSet<>();
            for (JsonObject o : st.where("requested_orders", o -> J.s(o, "distributor_id").equals(id))) days.add(J.day(J.s(o, "created")));
            for (JsonObject o : dispatches(id, "", "")) days.add(J.day(J.s(o, "created")));
            JsonArray out = new JsonArray();
            for (String d : days.descendingSet())
                out.add(J.obj("date", d, "dispatched_order_count", dispatches(id, d, d).size(),
                        "requested_orders_count", st.where("requested_orders", o -> J.s(o, "distributor_id").equals(id)
                                && J.day(J.s(o, "created")).equals(d)).size()));
            return J.ok("History", "history_list", out);
        });
        m.put("export_requested_order", r -> Excel.export(st, "Requested Orders", requestLines(r), Excel.cols(
                "Date", "created", "Order ID", "id", "Product", "product_name", "Quantity", "quantities",
                "Previous Stock", "previous_stock", "Distributor Price", "distributor_price", "Total", "total_price", "Remarks", "remarks")));
        m.put("export_dispatched_order", r -> Excel.export(st, "Dispatched Orders",
                rows2(dispatches(r.s("distributor_id"), r.s("start_date"), r.s("end_date"))), Excel.cols(
                        "Date", "created", "Order ID", "order_id", "Outlet", "outlet_name", "Product", "product_name",
                        "Ordered", "total_quantity", "Dispatched", "quantity", "Pending", "pending")));
        m.put("export_pending_order", r -> Excel.export(st, "Pending Orders", pending(r.s("distributor_id"), r.s("start_date"),
                r.s("end_date")), Excel.cols("Date", "created", "Outlet", "outlet_name", "Product", "product_name",
                "Ordered", "total_quantity", "Dispatched", "dispatched_quantity", "Pending", "pending")));
    }

    /** Placed orders of the distributor's outlets in [from, to]. */
    private List<JsonObject> outletOrders(String distributorId, String from, String to) {
        return trade.placed(true, o -> J.s(st.get("outlets", J.s(o, "outlet_id")), "distributor_id").equals(distributorId)
                && J.inRange(J.s(o, "created"), from, to));
    }

    private JsonObject requestRow(JsonObject o) {
        String[] ids = J.s(o, "product_ids").split(",", -1), q = J.s(o, "quantities").split(",", -1),
                prev = J.s(o, "previous_stock").split(",", -1), price = J.s(o, "distributor_price").split(",", -1),
                total = J.s(o, "total_price").split(",", -1);
        JsonArray products = new JsonArray();
        for (int i = 0; i < ids.length; i++)
            if (!ids[i].trim().isEmpty())
                products.add(J.obj("product_id", ids[i].trim(), "product_name", J.s(st.get("products", ids[i].trim()), "name"),
                        "quantities", at(q, i), "previous_stock", at(prev, i), "distributor_price", at(price, i), "total_price", at(total, i)));
        return J.with(o, "distributor_name", nameOf(J.s(o, "distributor_id")), "product_name", productNames(J.s(o, "product_ids")),
                "products", products, "attachment", st.attachments("request_id", J.s(o, "id"), null));
    }

    private static String at(String[] a, int i) {
        return i < a.length ? a[i].trim() : "";
    }

    /** One row per product line of the distributor's requested orders in the request's range. */
    private List<JsonObject> requestLines(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : st.where("requested_orders", o -> J.s(o, "distributor_id").equals(r.s("distributor_id"))
                && J.inRange(J.s(o, "created"), r.s("start_date"), r.s("end_date"))))
            for (com.google.gson.JsonElement p : requestRow(o).getAsJsonArray("products"))
                out.add(J.with(p.getAsJsonObject(), "id", J.s(o, "id"), "created", J.s(o, "created"), "remarks", J.s(o, "remarks")));
        return out;
    }

    private List<JsonObject> dispatches(String distributorId, String from, String to) {
        return st.where("dispatches", d -> J.s(d, "distributor_id").equals(distributorId) && J.inRange(J.s(d, "created"), from, to));
    }

    private JsonObject dispatchRow(JsonObject d) {
        double left = 0;
        JsonObject o = st.get("outlet_orders", J.s(d, "order_id"));
        if (o != null) for (JsonObject l : trade.lines(o)) if (J.s(l, "product_id").equals(J.s(d, "product_id"))) left = J.num(J.s(l, "pending"));
        return J.with(d, "distributor_name", nameOf(J.s(d, "distributor_id")), "outlet_name", J.s(st.get("outlets", J.s(d, "outlet_id")), "name"),
                "product_name", J.s(st.get("products", J.s(d, "product_id")), "name"), "pending", J.fmt(left));
    }

    private List<JsonObject> rows2(List<JsonObject> dispatches) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : dispatches) out.add(dispatchRow(d));
        return out;
    }

    /** Undispatched quantities of the distributor's outlet orders, one row per order line. */
    private List<JsonObject> pending(String distributorId, String from, String to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : outletOrders(distributorId, from, to))
            for (JsonObject l : trade.lines(o)) {
                if (J.num(J.s(l, "pending")) <= 0) continue;
                JsonObject row = J.obj("product_id", J.s(l, "product_id"), "product_name", J.s(l, "product_name"),
                        "total_quantity", J.s(l, "quantity_unit"), "outlet_name", J.s(st.get("outlets", J.s(o, "outlet_id")), "name"),
                        "distributor_name", nameOf(distributorId), "created", J.s(o, "created"), "order_id", J.s(o, "id"));
                row.addProperty("dispatched_quantity", (int) J.num(J.s(l, "dispatched_quantity")));
                row.addProperty("pending", (int) J.num(J.s(l, "pending")));
                out.add(row);
            }
        return out;
    }
}
