// Stand-in for the app's REST backend: the admin's reports over its staff's records (dashboard counts, lists by dates, Excel exports).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ReportPaths extends Paths {
    private static final String[][] ATTENDANCE = Excel.cols("Employee", "name", "Date", "created", "Check In", "checkin_time",
            "Check In Location", "checkin_location", "Check Out", "checkout_time", "Check Out Location", "checkout_location",
            "Route Plan", "route_plan");
    private static final String[][] LEAVES = Excel.cols("Employee", "name", "From", "date_from", "To", "date_to", "Type",
            "type_of_leave", "Reason", "leave_reason", "Official Work", "official_work", "Status", "status_text", "Remarks", "reason");
    private static final String[][] ALLOWANCES = Excel.cols("Employee", "name", "From", "date_from", "To", "date_to",
            "Transport", "Mode_transportation", "Source", "source", "Destination", "destination", "Km", "total_km",
            "Travel Amount", "travel_amount", "Food", "food_amount", "Stay", "stay_amount", "Total", "total_amount",
            "Currency", "currency", "Status", "status_text");
    private static final String[][] CLIENTS = Excel.cols("Employee", "employee_name", "Company", "company_name", "Person",
            "concerned_person", "Designation", "concerned_person_designation", "Phone", "phone", "Address", "company_address",
            "Visits", "get_visiting_count", "Last Visit", "date1", "Status", "status");
    private static final String[][] PARTIES = Excel.cols("ID", "id", "Name", "name", "Person", "concerned_person", "Phone",
            "phone", "Email", "email", "Address", "address", "Latitude", "lat", "Longitude", "lon", "Distributor", "distributor_name");

    private final FieldPaths field;
    private final TradePaths trade;
    private final TaskPaths tasks;

    ReportPaths(Store st, AccountPaths acc, FieldPaths field, TradePaths trade, TaskPaths tasks) {
        super(st, acc);
        this.field = field;
        this.trade = trade;
        this.tasks = tasks;
    }

    @Override
    void register(Map<String, BackendServer.Handler> m) {
        m.put("complete_dashboard_count", r -> acc.anyAccount(r.s("admin_id")) == null ? J.fail("User not found.")
                : J.ok("Dashboard count", "count", dashboard(r.s("admin_id"))));
        m.put("present_employees_list", r -> J.ok("Present", "data", J.arr(attendance(r.s("admin_id"), Store.today(), Store.today()))));
        m.put("absent_employees_list", r -> J.ok("Absent", "data", J.arr(absent(r.s("admin_id")))));
        m.put("complete_attendence_list", r -> J.ok("Attendance", "data", J.arr(attendance(r.s("admin_id"), r.s("start_date"), r.s("end_date")))));
        m.put("complete_attendence_export_excel", r -> Excel.export(st, "Attendance", attendance(r.s("admin_id"), r.s("start_date"), r.s("end_date")), ATTENDANCE));
        m.put("attendence_export_excel", r -> Excel.export(st, "Attendance", mine(r, "attendance", field::attendanceRow), ATTENDANCE));
        m.put("location_export_excel", r -> Excel.export(st, "Location History", st.where("locations", l -> J.s(l, "employee_id").equals(r.s("user_id"))
                && J.inRange(J.s(l, "created"), r.s("start_date"), r.s("end_date"))), Excel.cols("Time", "created", "Latitude", "lat",
                "Longitude", "lon", "Address", "location", "Battery", "battry_percentage", "Speed", "speed", "Accuracy", "accuracy")));
        m.put("export_single_user_outlets", r -> Excel.export(st, "Outlet Orders", orderLines(r.s("user_id"), true, r), ORDERS));
        m.put("export_single_user_distributors", r -> Excel.export(st, "Distributor Orders", orderLines(r.s("user_id"), false, r), ORDERS));
        m.put("client_export_excel", r -> Excel.export(st, "Clients", clients(java.util.Collections.singleton(r.s("user_id")), r.s("start_date"), r.s("end_date")), CLIENTS));
        m.put("leaves_export_excel", r -> Excel.export(st, "Leaves", mine(r, "leaves", this::leave), LEAVES));
        m.put("allowance_export_excel", r -> Excel.export(st, "Allowances", mine(r, "allowances", this::allowance), ALLOWANCES));

        m.put("complete_leaves_list", r -> J.ok("Leaves", "data", J.arr(leaves(r))));
        m.put("complete_leaves_export_excel", r -> Excel.export(st, "Leaves", leaves(r), LEAVES));
        m.put("complete_allowance_list", r -> J.ok("Allowances", "data", J.arr(allowances(r))));
        m.put("export_allowance_list", r -> Excel.export(st, "Allowances", allowances(r), ALLOWANCES));
        m.put("all_employees_client_list", r -> J.ok("Clients", "data", J.arr(clients(acc.staff(r.s("admin_id")), r.s("start_date"), r.s("end_date")))));
        m.put("export_complete_client_list", r -> Excel.export(st, "Clients", clients(acc.staff(r.s("admin_id")), r.s("start_date"), r.s("end_date")), CLIENTS));
        m.put("complete_quotation_list", r -> J.ok("Enquiries", "quotation_list", field.visitRows(quotations(r))));
        m.put("export_quotation_list", r -> Excel.export(st, "Enquiries", rowsOf(quotations(r), field::visitRow), Excel.cols(
                "Employee", "employee_name", "Date", "created", "Company", "company_name", "Person", "concerned_person",
                "Phone", "phone", "Email", "email", "Address", "company_address", "Requirement", "quotation_required",
                "Model / Part", "model_part_ref", "Approx. Value", "approx_order_value", "Order Value", "order_value")));
        m.put("complete_admin_route_plans", r -> J.ok("Route plans", "data",
                J.arr(rowsOf(staffPlans(r.s("admin_id"), r.s("start_date"), r.s("end_date")), trade::routePlanRow))));
        m.put("export_route_plans", r -> Excel.export(st, "Route Plans", rowsOf(staffPlans(r.s("admin_id"), r.s("start_date"),
                r.s("end_date")), trade::routePlanRow), Excel.cols("Employee", "user_name", "From", "start_date", "To", "end_date",
                "Plan", "route_plan", "Location", "location", "Message", "message", "Status", "plan_status")));
        m.put("dist_out_all_export_excel", r -> Excel.export(st, "distributor".equals(r.s("type")) ? "Distributors" : "Outlets",
                parties(r.s("admin_id"), r.s("type"), r), PARTIES));
        m.put("export_out_dist_all_info", r -> Excel.export(st, "distributor".equals(r.s("type")) ? "Distributors" : "Outlets",
                parties(r.s("admin_id"), r.s("type"), r), PARTIES));
        m.put("export_products_info", r -> Excel.export(st, "Products", trade.products(r.s("admin_id")), Excel.cols("ID", "id",
                "Name", "name", "Code", "pro_code", "Category", "category", "Brand", "brand", "Unit", "unit", "Price", "price",
                "Price incl. VAT", "price_inc_vat", "RRP", "price_rrp", "Distributor Price", "distributor_price")));
    }

    private static final String[][] ORDERS = Excel.cols("Date", "created", "Party", "name", "Product", "product_name",
            "Code", "product_code", "Quantity", "quantity_unit", "Price incl. VAT", "price_incl_vat", "Value", "total_order_value",
            "Previous Orders", "previous_orders", "Remarks", "remarks");

    private static List<JsonObject> rowsOf(List<JsonObject> records, java.util.function.Function<JsonObject, JsonObject> row) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : records) out.add(row.apply(o));
        return out;
    }

    /** One employee's records of a kind created in the request's range (no range: all). */
    private List<JsonObject> mine(Req r, String kind, java.util.function.Function<JsonObject, JsonObject> row) {
        return rowsOf(st.where(kind, o -> J.s(o, "user_id").equals(r.s("user_id"))
                && J.inRange(J.s(o, "created"), r.s("start_date"), r.s("end_date"))), row);
    }

    private List<JsonObject> staffRecords(String kind, String adminId, String fromKey, String toKey, String from, String to) {
        Set<String> staff = acc.staff(adminId);
        return st.where(kind, o -> staff.contains(J.s(o, "user_id")) && meets(J.s(o, fromKey), J.s(o, toKey), J.s(o, "created"), from, to));
    }

    /** Whether the span [a, b] of a record (a missing: its created day) meets [from, to]. */
    private static boolean meets(String a, String b, String created, String from, String to) {
        a = J.day(a.isEmpty() ? created : a);
        b = J.day(b).isEmpty() ? a : J.day(b);
        return (to.isEmpty() || a.compareTo(J.day(to)) <= 0) && (from.isEmpty() || b.compareTo(J.day(from)) >= 0);
    }

    private List<JsonObject> attendance(String adminId, String from, String to) {
        return rowsOf(staffRecords("attendance", adminId, "created", "created", from, to), field::attendanceRow);
    }

    /** Today's staff without attendance, as rows whose check-in reads "Absent". */
    private List<JsonObject> absent(String adminId) {
        Set<String> present = new java.util.HashSet<>();
        for (JsonObject a : staffRecords("attendance", adminId, "created", "created", Store.today(), Store.today()))
            present.add(J.s(a, "user_id"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : acc.employees(adminId))
            if (!present.contains(J.s(e, "id")))
                out.add(J.obj("id", J.s(e, "id"), "user_id", J.s(e, "id"), "employee_id", J.s(e, "id"), "name", J.s(e, "name"),
                        "employee_name", J.s(e, "name"), "checkin_time", "Absent", "status", "Absent", "created", Store.today()));
        return out;
    }

    private static String statusText(JsonObject o) {
        return "1".equals(J.s(o, "status")) ? "Approved" : "2".equals(J.s(o, "status")) ? "Rejected" : "Pending";
    }

    private JsonObject leave(JsonObject l) {
        return J.with(field.leaveRow(l), "status_text", statusText(l));
    }

    private JsonObject allowance(JsonObject a) {
        return J.with(field.allowanceRow(a), "status_text", statusText(a));
    }

    private List<JsonObject> leaves(Req r) {
        return rowsOf(staffRecords("leaves", r.s("admin_id"), "date_from", "date_to", r.s("start_date"), r.s("end_date")), this::leave);
    }

    private List<JsonObject> allowances(Req r) {
        return rowsOf(staffRecords("allowances", r.s("admin_id"), "date_from", "date_to", r.s("start_date"), r.s("end_date")), this::allowance);
    }

    private List<JsonObject> quotations(Req r) {
        return staffRecords("quotations", r.s("admin_id"), "created", "created", r.s("start_date"), r.s("end_date"));
    }

    /** Per employee and company visited in the range: the visits, the latest one and its outcome. */
    private List<JsonObject> clients(Set<String> employees, String from, String to) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (String kind : new String[]{"appointments", "sales"})
            for (JsonObject v : st.where(kind, v -> employees.contains(J.s(v, "user_id")) && !J.s(v, "company_name").isEmpty()
                    && J.inRange(J.s(v, "created"), from, to))) {
                String key = J.s(v, "user_id") + "|" + J.s(v, "company_name").toLowerCase();
                JsonObject old = rows.get(key);
                int count = old == null ? 1 : old.get("get_visiting_count").getAsInt() + 1;
                JsonObject row = old != null && J.s(old, "created").compareTo(J.s(v, "created")) > 0 ? old : J.obj(
                        "employee_id", J.s(v, "user_id"), "employee_name", nameOf(J.s(v, "user_id")),
                        "company_name", J.s(v, "company_name"), "company_address", J.s(v, "company_address"),
                        "concerned_person", J.s(v, "concerned_person"), "concerned_person_designation", J.s(v, "concerned_person_designation"),
                        "phone", J.s(v, "phone"), "package_amount", J.s(v, "package_amount"), "status", J.s(v, "status"),
                        "created", J.s(v, "created"), "next_date", J.s(v, "next_date"), "date", J.day(J.s(v, "created")),
                        "date1", J.day(J.s(v, "created")), "last_time", J.s(v, "created").substring(11),
                        "start_date", from, "end_date", to);
                row.addProperty("get_visiting_count", count);
                rows.put(key, row);
            }
        return new ArrayList<>(rows.values());
    }

    /** Route plans the staff made themselves (those the admin approves) whose dates meet [from, to]. */
    private List<JsonObject> staffPlans(String adminId, String from, String to) {
        Set<String> staff = acc.staff(adminId);
        return st.where("route_plans", p -> "employees".equals(J.s(p, "user_type")) && staff.contains(J.s(p, "admin_id"))
                && meets(J.s(p, "start_date"), J.s(p, "end_date"), J.s(p, "created"), from, to));
    }

    private List<JsonObject> orderLines(String userId, boolean outlet, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : trade.placed(outlet, o -> J.s(o, "user_id").equals(userId)
                && J.inRange(J.s(o, "created"), r.s("start_date"), r.s("end_date")))) {
            JsonObject row = trade.orderRow(o, outlet);
            for (JsonElement l : row.getAsJsonArray("products"))
                out.add(J.with(l.getAsJsonObject(), "created", J.s(o, "created"), "name", J.s(row, "name"), "remarks", J.s(o, "remarks")));
        }
        return out;
    }

    /** The company's distributors or outlets (type "distributor" / otherwise outlets), added in the range when one is sent. */
    private List<JsonObject> parties(String adminId, String type, Req r) {
        String aid = J.s(acc.adminOf(acc.anyAccount(adminId)), "id");
        boolean dist = "distributor".equals(type);
        return rowsOf(st.where(dist ? "distributors" : "outlets", p -> J.s(p, "admin_id").equals(aid)
                && J.inRange(J.s(p, "created"), r.s("start_date"), r.s("end_date"))), p -> trade.partyRow(p, dist ? "distributor" : "outlets", r, ""));
    }

    JsonObject dashboard(String adminId) {
        String t = Store.today();
        Set<String> staff = acc.staff(adminId);
        int present = 0;
        for (String id : staff)
            if (st.first("attendance", a -> J.s(a, "user_id").equals(id) && J.day(J.s(a, "created")).equals(t)) != null) present++;
        String aid = J.s(acc.adminOf(acc.anyAccount(adminId)), "id");
        double target = 0, done = 0;
        for (JsonObject row : rowsOf(tasks.staffTargets(adminId, t, t), tasks::targetRow)) {
            target += J.num(J.s(row, "completed")) + J.num(J.s(row, "pending"));
            done += J.num(J.s(row, "completed"));
        }
        return J.obj(
                "employees_count", staff.size(),
                "sub_admin_count", acc.subAdmins(aid).size(),
                "today_present_employees", present,
                "today_absent_list", staff.size() - present,
                "today_total_allowance", staffRecords("allowances", adminId, "date_from", "date_to", t, t).size(),
                "today_total_leaves", staffRecords("leaves", adminId, "date_from", "date_to", t, t).size(),
                "today_total_route_plans", st.where("route_plans", p -> meets(J.s(p, "start_date"), J.s(p, "end_date"), J.s(p, "created"), t, t)
                        && staff.stream().anyMatch(id -> J.listed(J.s(p, "user_ids"), id))).size(),
                "today_total_admin_route_plans", staffPlans(adminId, t, t).size(),
                "today_target_count", tasks.staffTargets(adminId, t, t).size(),
                "today_task_count", st.where("tasks", x -> staff.contains(J.s(x, "employee_id"))
                        && meets(J.s(x, "from_date"), J.s(x, "to_date"), J.s(x, "created"), t, t)).size(),
                "today_quotation_count", staffRecords("quotations", adminId, "created", "created", t, t).size(),
                "today_daily_status_count", staffRecords("appointments", adminId, "created", "created", t, t).size(),
                "today_client_count", clients(staff, t, t).size(),
                "today_distributor_count", trade.placed(false, o -> staff.contains(J.s(o, "user_id")) && J.day(J.s(o, "created")).equals(t)).size(),
                "today_outlet_count", trade.placed(true, o -> staff.contains(J.s(o, "user_id")) && J.day(J.s(o, "created")).equals(t)).size(),
                "today_total_distributors_count", st.where("distributors", d -> J.s(d, "admin_id").equals(aid)).size(),
                "today_total_outlets_count", st.where("outlets", d -> J.s(d, "admin_id").equals(aid)).size(),
                "today_overall_target_percentage", target == 0 ? "0" : J.fmt(Math.min(100, 100 * done / target)),
                "today_requested_order_count", st.where("requested_orders",
                        o -> J.s(o, "admin_id").equals(aid) && J.day(J.s(o, "created")).equals(t)).size());
    }
}
