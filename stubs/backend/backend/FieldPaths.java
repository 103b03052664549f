// Stand-in for the app's REST backend: an employee's field work (attendance, history, visits, leaves, allowances, enquiries, notices, locations).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

final class FieldPaths extends Paths {
    /** The delete path's table names and the kinds they name. */
    private static final String[][] TABLES = {{"target_products", "products"}, {"route_plan", "route_plans"},
            {"distributors", "distributors"}, {"outlets", "outlets"}, {"sales", "sales"}, {"services", "services"},
            {"quotation", "quotations"}, {"leaves", "leaves"}, {"allowance", "allowances"},
            {"distributor_enquiry_form", "enquiries"}};

    FieldPaths(Store st, AccountPaths acc) {
        super(st, acc);
    }

    @Override
    void register(Map<String, BackendServer.Handler> m) {
        m.put("get_attendence_status", this::attendanceStatus);
        m.put("upload_attendance_attachment", r -> {
            JsonArray a = st.attach(r, "attachment", "attendance_id", "", r.s("type"));
            return a.size() == 0 ? J.fail("No file received.") : J.ok("Uploaded.", "id", a.get(0).getAsJsonObject().get("id"));
        });
        m.put("mark_attendence", this::markAttendance);
        m.put("checkout", this::checkout);
        m.put("get_attendence", r -> {
            JsonObject a = attendance(r.s("user_id"), r.s("date"));
            return a == null ? J.ok("No attendance marked on " + r.s("date") + ".")
                    : J.ok("Attendance", "attendence", attendanceRow(a));
        });
        m.put("history", this::history);

        // visits: meetings (daily status / appointments), sales, services, liaison, quotations
        m.put("create_tracker_appointment112", r -> saved(visit("appointments", "appointment_id", r), "Status saved."));
        m.put("create_tracker_sales", r -> saved(visit("sales", "sale_id", r), "Sale saved."));
        m.put("create_tracker_service", r -> saved(visit("services", "service_id", r), "Service saved."));
        m.put("create_tracker_liaison", r -> saved(visit("liaisons", "liaison_id", r), "Liaison saved."));
        m.put("create_tracker_quotation", r -> saved(visit("quotations", "quotation_id", r), "Enquiry saved."));
        m.put("appointment_detail112", r -> {
            JsonObject a = st.get("appointments", r.s("appointment_id"));
            return a == null ? J.fail("Appointment not found.") : J.ok("Appointment", "appointment_details", visitRow(a));
        });
        // appointment_list answers with the company's kind of visit under appointment_list (the app parses it as
        // appointments or as sales by the same setting); the other lists give each kind under its own key.
        m.put("appointment_list", r -> {
            String uid = r.s("user_id"), to = r.has("end_date") ? r.s("end_date") : r.s("date");
            return J.ok("Appointments", "appointment_list", visitRows(st.where(visitKind(uid),
                    o -> J.s(o, "user_id").equals(uid) && J.inRange(J.s(o, "next_date"), r.s("date"), to))));
        });
        m.put("daily_status_list", r -> visitReply(r.s("user_id"), o -> J.inRange(J.s(o, "created"), r.s("date"), r.s("date"))));
        m.put("checkin_list", r -> visitReply(r.s("user_id"), o -> J.s(o, "checkin_date").equals(J.day(r.s("date")))));
        m.put("visit_list", r -> visitReply(r.s("user_id"), o -> scheduledOn(o, J.day(r.s("date"))) && !J.s(o, "checkin_date").equals(J.day(r.s("date")))));
        m.put("checkin_appointment", r -> stamp(r, "checkin"));
        m.put("checkout_appointment", r -> stamp(r, "checkout"));
        m.put("client_list", this::clients);
        m.put("get_sale_status_list", r -> J.ok("Sales", "sale_list", visitRows(onDay("sales", r))));
        m.put("get_service_list", r -> J.ok("Services", "service_list", visitRows(onDay("services", r))));
        m.put("get_liaison_list", r -> J.ok("Liaison", "liaison_list", visitRows(onDay("liaisons", r))));
        m.put("get_quotation_list", r -> J.ok("Enquiries", "quotation_list", visitRows(ofUser("quotations", r.s("user_id")))));
        m.put("delete_attachment", r -> st.remove("attachments", r.s("attachment_id"))
                ? J.ok("Attachment deleted.") : J.fail("Attachment not found."));
        m.put("delete", this::delete);

        // lists the company keeps (seed file)
        m.put("leave_types", r -> J.ok("Leave types", "leave_types", st.seed.get("leave_types")));
        m.put("transportation_mode", r -> J.ok("Transportation modes", "transportation_mode", st.seed.get("transportation_mode")));
        m.put("get_industry", this::industry);
        m.put("get_visit_types", this::visitTypes);

        // leaves and allowances
        m.put("add_leave", r -> {
            JsonObject l = save("leaves", "leave_id", r, null);
            if (!l.has("status")) l.addProperty("status", "0");
            return J.ok(r.has("leave_id") ? "Leave updated." : "Leave applied.");
        });
        m.put("get_leaves", r -> J.ok("Leaves", "leaves", rows(ofUser("leaves", r.s("user_id")), this::leaveRow)));
        m.put("update_leave_status", r -> status("leaves", r.s("leave_id"), r));
        m.put("update_allowance", r -> status("allowances", r.s("allowance_id"), r));
        m.put("add_allowance", this::addAllowance);
        m.put("allowance_list", r -> J.ok("Allowances", "allowance_list", rows(ofUser("allowances", r.s("user_id")), this::allowanceRow)));

        // distributor enquiries
        m.put("distribution_enquiry_form", r -> {
            JsonObject e = save("enquiries", "enquiry_id", r, "attachments");
            return J.ok(r.has("enquiry_id") ? "Enquiry updated." : "Enquiry saved.", "id", e.get("id"));
        });
        m.put("get_enquiry_form", r -> {
            JsonObject u = acc.anyAccount(r.s("user_id"));
            boolean admin = u != null && "admin".equals(J.s(u, "role"));
            return J.ok("Enquiries", "data", rows(st.where("enquiries", e -> admin
                    ? J.s(e, "admin_id").equals(r.s("user_id")) : J.s(e, "user_id").equals(r.s("user_id"))), this::enquiryRow));
        });

        // notices
        m.put("add_notice_board", this::addNotice);
        m.put("admin_notice_list", r -> J.ok("Notices", "notice_list", rows(
                st.where("notices", n -> J.s(n, "user_id").equals(r.s("admin_id"))), n -> noticeRow(n, r.s("employee_id")))));
        m.put("get_notice_details", r -> {
            JsonObject n = st.get("notices", r.s("notice_id"));
            if (n == null) return J.fail("Notice not found.");
            JsonArray one = new JsonArray();
            one.add(noticeRow(n, r.s("employee_id")));
            return J.ok("Notice", "notice_list", one);
        });
        m.put("delete_notice_board", r -> st.remove("notices", r.s("notice_id")) ? J.ok("Notice deleted.") : J.fail("Notice not found."));
        m.put("notice_view", r -> {
            if (st.first("notice_views", v -> J.s(v, "notice_id").equals(r.s("notice_id"))
                    && J.s(v, "user_id").equals(r.s("user_id"))) == null)
                st.add("notice_views", J.obj("notice_id", r.s("notice_id"), "user_id", r.s("user_id")));
            return J.ok("Viewed.");
        });
        m.put("notice_intrest", r -> {
            JsonObject i = st.first("notice_interests", v -> J.s(v, "notice_id").equals(r.s("notice_id"))
                    && J.s(v, "employee_id").equals(r.s("employee_id")));
            if (i == null) i = st.add("notice_interests", J.obj("notice_id", r.s("notice_id"), "employee_id", r.s("employee_id")));
            i.addProperty("status", r.s("status"));
            i.addProperty("updated", Store.now());
            return J.ok("1".equals(r.s("status")) ? "Marked interested." : "Marked not interested.");
        });
        m.put("notice_view_list", r -> J.ok("Viewed by", "notice_view_list", rows(
                st.where("notice_views", v -> J.s(v, "notice_id").equals(r.s("notice_id"))),
                v -> J.obj("id", J.s(v, "user_id"), "username", nameOf(J.s(v, "user_id")), "created", J.s(v, "created")))));
        m.put("get_notice_viewed_list", r -> J.ok("Interest", "notice_view_list", rows(
                st.where("notice_interests", v -> J.s(v, "notice_id").equals(r.s("notice_id")) && J.s(v, "status").equals(r.s("status"))),
                v -> J.obj("id", J.s(v, "employee_id"), "username", nameOf(J.s(v, "employee_id")), "created", J.s(v, "updated")))));

        // locations and device status
        m.put("set_gps_status", r -> user(r.s("employee_id"), u -> u.addProperty("gps_status", r.s("status")), "GPS status saved."));
        m.put("get_gps_status", r -> {
            JsonObject u = acc.anyAccount(r.s("employee_id"));
            return u == null ? J.fail("User not found.") : J.ok("GPS status", "details", acc.details(u));
        });
        m.put("employee_location", r -> {
            addLocation(r.s("employee_id"), J.obj("lat", r.s("lat"), "lon", r.s("lon"), "location", r.s("location"),
                    "meters", r.s("meters")));
            return J.ok("Location saved.");
        });
        m.put("save_offline_location", r -> saveLocations(r.s("employee_id"), r.body == null ? null : r.body.get("locations")));
        m.put("save_locations_by_json", r -> {
            List<Req.Upload> f = r.files("attachment");
            return f.isEmpty() ? J.fail("No file received.")
                    : saveLocations(r.s("employee_id"), new JsonParser().parse(new String(f.get(0).data, StandardCharsets.UTF_8)));
        });
        m.put("upload_location_logs", r -> {
            JsonArray a = st.attach(r, "attachment", "employee_id", r.s("employee_id"), "location_logs");
            return a.size() == 0 ? J.fail("No file received.") : J.ok("Logs uploaded.");
        });
        m.put("get_employee_location", this::employeeLocation);
        m.put("get_current_address", r -> {
            JsonObject u = acc.anyAccount(r.s("user_id"));
            return u == null ? J.fail("User not found.") : J.ok("Current address", "current_address", J.obj("id", J.s(u, "id"),
                    "current_address", J.s(u, "current_address"), "current_latitude", J.s(u, "current_latitude"),
                    "current_longitude", J.s(u, "current_longitude"), "current_time", J.s(u, "current_time"),
                    "current_date", J.s(u, "current_date")));
        });
        m.put("send_mobile_status", r -> user(r.s("user_id"), u -> u.addProperty("last_seen", Store.now()), "Status received."));
        m.put("save_device_info", r -> user(r.s("user_id"), u -> u.add("device_info",
                new JsonParser().parse(r.s("device_info"))), "Device info saved."));
        m.put("get_device_info", r -> {
            JsonObject u = st.get("users", r.s("user_id"));
            return u == null || !u.has("device_info") ? J.fail("No device info yet.") : J.ok("Device info", "data", u.get("device_info"));
        });
        m.put("getUserStatus", r -> {
            JsonObject u = acc.anyAccount(r.s("userId")), admin = acc.adminOf(u);
            if (u == null) return J.fail("User not found.");
            return admin != null && BackendServer.paidPlans.contains(J.s(admin, "id"))
                    ? J.ok("User status", "data", u) : J.fail("Your subscription has expired.");
        });
        m.put("check_emp_mobile_status", r -> {
            // Employees of the admin not heard from (ping or location) for 15 minutes are marked offline.
            String limit = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    .format(new java.util.Date(System.currentTimeMillis() - 15 * 60_000));
            int offline = 0;
            for (String id : acc.staff(r.s("admin_id"))) {
                JsonObject u = st.get("users", id);
                boolean on = J.s(u, "last_seen").compareTo(limit) >= 0;
                u.addProperty("mobile_status", on ? "1" : "0");
                if (!on) offline++;
            }
            return J.ok(offline + " employee(s) offline.");
        });
        m.put("need_help", r -> {
            st.add("help_requests", J.put(new JsonObject(), r, "name", "mobile", "message"));
            return J.ok("We will get back to you soon.");
        });
    }

    // ---- attendance ----

    private JsonObject attendance(String userId, String day) {
        return st.first("attendance", a -> J.s(a, "user_id").equals(userId) && J.day(J.s(a, "created")).equals(J.day(day)));
    }

    private JsonElement attendanceStatus(Req r) {
        JsonObject a = attendance(r.s("user_id"), Store.today());
        JsonObject o = J.obj("check_in", a == null ? "0" : "1", "check_out", a != null && J.s(a, "checkout_time").length() > 0
                        && !"00:00:00".equals(J.s(a, "checkout_time")) ? "1" : "0",
                "route_plans", J.s(a, "route_plan"), "attendance_id", J.s(a, "id"));
        o.addProperty("success", "1");
        return o;
    }

    private String imageUrl(String attachmentId) {
        return J.s(st.get("attachments", attachmentId), "attachment");
    }

    private JsonElement markAttendance(Req r) {
        if (attendance(r.s("user_id"), Store.today()) != null) return J.fail("You have already checked in today.");
        JsonObject a = J.put(new JsonObject(), r, "user_id", "checkin_location", "checkin_latitude", "checkin_longitude",
                "checkin_image_id", "route_plan");
        a.addProperty("checkin_time", Store.time());
        a.addProperty("checkout_time", "00:00:00");
        st.add("attendance", a);
        JsonObject out = J.ok("Checked in.");
        for (String[] k : new String[][]{{"user_id", "user_id"}, {"location", "checkin_location"}, {"latitude", "checkin_latitude"},
                {"longitude", "checkin_longitude"}, {"created", "created"}, {"checkin_time", "checkin_time"}, {"attendence_id", "id"}})
            out.addProperty(k[0], J.s(a, k[1]));
        return out;
    }

    private JsonElement checkout(Req r) {
        JsonObject a = st.get("attendance", r.s("attendence_id"));
        if (a == null) return J.fail("Please check in first.");
        J.put(a, r, "checkout_location", "checkout_latitude", "checkout_longitude", "checkout_image_id");
        a.addProperty("checkout_time", Store.time());
        a.addProperty("updated", Store.now());
        JsonObject out = J.ok("Checked out.");
        for (String k : new String[]{"checkout_location", "checkout_latitude", "checkout_longitude", "checkout_time"})
            out.addProperty(k, J.s(a, k));
        out.addProperty("status", "Present");
        return out;
    }

    JsonObject attendanceRow(JsonObject a) {
        String name = nameOf(J.s(a, "user_id"));
        return J.with(a, "name", name, "employee_name", name, "employee_id", J.s(a, "user_id"), "status", "Present",
                "checkin_image", imageUrl(J.s(a, "checkin_image_id")), "checkout_image", imageUrl(J.s(a, "checkout_image_id")));
    }

    /** One row per day the employee did anything, newest first, with that day's counts. */
    private JsonElement history(Req r) {
        String uid = r.s("user_id");
        String visits = visitKind(uid);
        TreeSet<String> days = new TreeSet<>();
        for (String kind : new String[]{"attendance", visits, "services", "liaisons", "outlet_orders", "distributor_orders"})
            for (JsonObject o : ofUser(kind, uid)) {
                days.add(J.day(J.s(o, "created")));
                if (!J.s(o, "checkin_date").isEmpty()) days.add(J.s(o, "checkin_date"));
            }
        JsonArray out = new JsonArray();
        for (String d : days.descendingSet()) {
            JsonObject a = attendance(uid, d);
            out.add(J.obj("created", d, "attendance_id", J.s(a, "id"),
                    "count", countOn(visits, uid, d),
                    "checkin_count", st.where(visits, o -> J.s(o, "user_id").equals(uid) && J.s(o, "checkin_date").equals(d)).size(),
                    "not_visit_count", notVisited(uid, d).size(),
                    "service_count", countOn("services", uid, d), "liaison_count", countOn("liaisons", uid, d),
                    "distributor_count", countOn("distributor_orders", uid, d), "outlet_count", countOn("outlet_orders", uid, d),
                    "not_visited_outlets", TradePaths.notVisitedOutlets(st, uid, d).size()));
        }
        return J.ok("History", "history", out);
    }

    private int countOn(String kind, String uid, String day) {
        return st.where(kind, o -> J.s(o, "user_id").equals(uid) && J.day(J.s(o, "created")).equals(day)).size();
    }

    // ---- visits ----

    String visitKind(String userId) {
        return salesCompany(userId) ? "sales" : "appointments";
    }

    private JsonObject visit(String kind, String idKey, Req r) {
        boolean added = !r.has(idKey) || st.get(kind, r.s(idKey)) == null;
        JsonObject v = save(kind, idKey, r, "attachment");
        v.addProperty("next_date", normDate(J.s(v, "next_date")));
        v.addProperty("next_time", normTime(J.s(v, "next_time")));
        for (String k : new String[]{"checkin_time", "checkout_time", "status_checkin_time", "status_checkout_time"})
            if (J.s(v, k).isEmpty()) v.addProperty(k, "00:00:00");
        // A meeting check-in or check-out sent with the form is stamped when first received.
        if (!J.s(v, "status_checkin_address").trim().isEmpty() && "00:00:00".equals(J.s(v, "status_checkin_time")))
            v.addProperty("status_checkin_time", Store.time());
        if (!J.s(v, "status_checkout_address").trim().isEmpty() && "00:00:00".equals(J.s(v, "status_checkout_time")))
            v.addProperty("status_checkout_time", Store.time());
        if (added) v.addProperty("meeting_time", Store.time());
        return v;
    }

    private static JsonElement saved(JsonObject rec, String message) {
        return J.ok(message, "id", rec.get("id"));
    }

    private static String normDate(String v) {
        return v.matches("\\d{4}-\\d{2}-\\d{2}.*") ? v.substring(0, 10) : "0000-00-00";
    }

    private static String normTime(String v) {
        return v.matches("\\d{1,2}:\\d{2}") ? v + ":00" : v.matches("\\d{1,2}:\\d{2}:\\d{2}") ? v : "00:00:00";
    }

    JsonObject visitRow(JsonObject v) {
        String name = nameOf(J.s(v, "user_id"));
        return J.with(withFiles(v), "employee_name", name, "emp_name", name,
                "product_name", productNames(J.s(v, "product_id")));
    }

    JsonArray visitRows(List<JsonObject> list) {
        return rows(list, this::visitRow);
    }

    /** The employee's meetings (appointment_list) and sales visits (sale_list) that pass the test. */
    private JsonElement visitReply(String uid, java.util.function.Predicate<JsonObject> test) {
        JsonObject o = J.ok("Records", "appointment_list", visitRows(st.where("appointments", a -> J.s(a, "user_id").equals(uid) && test.test(a))));
        o.add("sale_list", visitRows(st.where("sales", a -> J.s(a, "user_id").equals(uid) && test.test(a))));
        return o;
    }

    private static boolean scheduledOn(JsonObject v, String day) {
        return J.day(J.s(v, "next_date")).equals(day);
    }

    private List<JsonObject> notVisited(String uid, String day) {
        return st.where(visitKind(uid), o -> J.s(o, "user_id").equals(uid) && scheduledOn(o, day) && !J.s(o, "checkin_date").equals(day));
    }

    private List<JsonObject> onDay(String kind, Req r) {
        return st.where(kind, o -> J.s(o, "user_id").equals(r.s("user_id"))
                && (!r.has("date") || J.day(J.s(o, "created")).equals(J.day(r.s("date")))));
    }

    private JsonElement stamp(Req r, String what) {
        JsonObject v = st.get("appointments", r.s("appointment_id"));
        if (v == null) v = st.get("sales", r.s("appointment_id"));
        if (v == null) return J.fail("Appointment not found.");
        v.addProperty(what + "_address", r.s(what + "_address"));
        v.addProperty(what + "_latitude", r.s(what + "_latitude"));
        v.addProperty(what + "_longitude", r.s(what + "_longitude"));
        v.addProperty(what + "_time", Store.time());
        v.addProperty(what + "_date", Store.today());
        return J.ok(what.equals("checkin") ? "Checked in." : "Checked out.");
    }

    /** The companies the employee visited, once each, with the latest visit. */
    private JsonElement clients(Req r) {
        String uid = r.s("user_id"), q = r.s("search").toLowerCase();
        Map<String, JsonObject> byName = new java.util.LinkedHashMap<>();
        for (String kind : new String[]{"appointments", "sales"})
            for (JsonObject v : ofUser(kind, uid)) {
                String name = J.s(v, "company_name");
                if (name.isEmpty() || !name.toLowerCase().contains(q) || !J.inRange(J.s(v, "created"), r.s("start_date"), r.s("end_date")))
                    continue;
                JsonObject old = byName.get(name.toLowerCase());
                if (old == null || J.s(old, "created").compareTo(J.s(v, "created")) <= 0)
                    byName.put(name.toLowerCase(), J.with(v, "last_date", J.day(J.s(v, "created")),
                            "last_time", J.s(v, "created").substring(11)));
            }
        return J.ok("Clients", "appointment_list", J.arr(byName.values()));
    }

    private JsonElement delete(Req r) {
        for (String[] t : TABLES)
            if (t[0].equals(r.s("table")))
                return st.remove(t[1], r.s("id")) ? J.ok("Deleted.") : J.fail("Record not found.");
        return J.fail("Unknown table " + r.s("table") + ".");
    }

    private JsonElement industry(Req r) {
        JsonArray out = new JsonArray();
        JsonElement list = st.seed.getAsJsonObject("industry").get(r.s("type"));
        if (list != null) {
            int i = 1;
            for (JsonElement e : list.getAsJsonArray()) {
                String v = e.getAsString();
                out.add(J.obj("id", i++, "name", v, "complaint", v, "types", v));
            }
        }
        return J.ok("List", "data", out);
    }

    private JsonElement visitTypes(Req r) {
        JsonArray out = new JsonArray();
        String type = r.has("type") ? r.s("type") : "liaison";
        JsonElement list = st.seed.getAsJsonObject("visit_types").get(type);
        if (list != null) {
            int i = 1;
            for (JsonElement e : list.getAsJsonArray())
                out.add(J.obj("id", i++, "visit_type", e.getAsString(), "tracker_status_type", type));
        }
        return J.ok("Visit types", "data", out);
    }

    // ---- leaves, allowances, enquiries ----

    JsonObject leaveRow(JsonObject l) {
        return J.with(l, "name", nameOf(J.s(l, "user_id")), "Date_from", J.s(l, "date_from"),
                "time_from", J.s(l, "time_from"), "time_to", J.s(l, "time_to"),
                "created_time", J.s(l, "created").substring(11));
    }

    /** Sets the status (1 approved, 2 rejected) and the reason given. */
    private JsonElement status(String kind, String id, Req r) {
        JsonObject o = st.get(kind, id);
        if (o == null) return J.fail("Record not found.");
        o.addProperty("status", r.s("status"));
        o.addProperty("reason", r.s("reason"));
        o.addProperty("updated", Store.now());
        return J.ok("1".equals(r.s("status")) ? "Approved." : "Rejected.");
    }

    private JsonElement addAllowance(Req r) {
        JsonObject a = save("allowances", "allowance_id", r, null);
        if (!a.has("status")) a.addProperty("status", "0");
        st.attach(r, "attachment", "appointment_id", J.s(a, "id"), "travel");
        st.attach(r, "stay_attachment", "appointment_id", J.s(a, "id"), "stay");
        return J.ok(r.has("allowance_id") ? "Allowance updated." : "Allowance added.");
    }

    JsonObject allowanceRow(JsonObject a) {
        return J.with(a, "name", nameOf(J.s(a, "user_id")),
                "attachments", st.attachments("appointment_id", J.s(a, "id"), "travel"),
                "stay_attachments", st.attachments("appointment_id", J.s(a, "id"), "stay"));
    }

    private JsonObject enquiryRow(JsonObject e) {
        return J.with(withFiles(e), "emp_name", nameOf(J.s(e, "user_id")));
    }

    // ---- notices ----

    private JsonElement addNotice(Req r) {
        JsonObject n = save("notices", "notice_id", r, "attachment");
        return J.ok(r.has("notice_id") ? "Notice updated." : "Notice added.", "id", n.get("id"));
    }

    private JsonObject noticeRow(JsonObject n, String employeeId) {
        String id = J.s(n, "id");
        List<JsonObject> views = st.where("notice_views", v -> J.s(v, "notice_id").equals(id));
        List<JsonObject> interest = st.where("notice_interests", v -> J.s(v, "notice_id").equals(id));
        String mine = "";
        int yes = 0, no = 0;
        for (JsonObject i : interest) {
            if ("1".equals(J.s(i, "status"))) yes++;
            else no++;
            if (J.s(i, "employee_id").equals(employeeId)) mine = J.s(i, "status");
        }
        boolean viewed = false;
        for (JsonObject v : views) viewed |= J.s(v, "user_id").equals(employeeId);
        JsonObject o = J.with(withFiles(n), "view_count", views.size(), "view_status", viewed ? "1" : "0",
                "intrest_status", mine);
        o.addProperty("intrested", yes);
        o.addProperty("not_intrested", no);
        return o;
    }

    // ---- locations ----

    private JsonElement user(String id, java.util.function.Consumer<JsonObject> change, String message) {
        JsonObject u = acc.anyAccount(id);
        if (u == null) return J.fail("User not found.");
        change.accept(u);
        return J.ok(message);
    }

    private void addLocation(String employeeId, JsonObject l) {
        l.addProperty("employee_id", employeeId);
        st.add("locations", l);
        // A fix sent without the phone's time is stamped with the time it arrived; the app reads
        // mobileStatus, timeStatus and accuracy of every fix, so unsent ones are answered empty.
        if (J.s(l, "app_datetime").isEmpty()) l.addProperty("app_datetime", J.s(l, "created"));
        for (String k : new String[]{"mobileStatus", "timeStatus", "accuracy"}) if (!l.has(k)) l.addProperty(k, "");
        JsonObject u = st.get("users", employeeId);
        if (u != null) {
            String at = J.s(l, "app_datetime").length() >= 19 ? J.s(l, "app_datetime") : J.s(l, "created");
            u.addProperty("current_latitude", J.s(l, "lat"));
            u.addProperty("current_longitude", J.s(l, "lon"));
            if (l.has("location")) u.addProperty("current_address", J.s(l, "location"));
            u.addProperty("current_date", at.substring(0, 10));
            u.addProperty("current_time", at.substring(11, 19));
            u.addProperty("last_seen", Store.now());
        }
    }

    private JsonElement saveLocations(String employeeId, JsonElement list) {
        if (list == null || !list.isJsonArray()) return J.fail("No locations received.");
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject l = e.getAsJsonObject().deepCopy();
            l.remove("id");
            addLocation(employeeId, l);
        }
        return J.ok(list.getAsJsonArray().size() + " locations saved.");
    }

    /** The day's fixes of an employee, the distance between them and the day's attendance. */
    private JsonElement employeeLocation(Req r) {
        String uid = r.s("employee_id"), day = r.has("date") ? r.s("date") : Store.today();
        List<JsonObject> fixes = st.where("locations", l -> J.s(l, "employee_id").equals(uid)
                && J.day(J.s(l, "app_datetime").isEmpty() ? J.s(l, "created") : J.s(l, "app_datetime")).equals(J.day(day)));
        double meters = 0;
        for (int i = 1; i < fixes.size(); i++)
            meters += distance(J.num(J.s(fixes.get(i - 1), "lat")), J.num(J.s(fixes.get(i - 1), "lon")),
                    J.num(J.s(fixes.get(i), "lat")), J.num(J.s(fixes.get(i), "lon")));
        JsonObject out = J.ok("Locations", "data", J.arr(fixes));
        out.add("sum", J.obj("total_meters", J.fmt(meters)));
        JsonObject a = attendance(uid, day);
        if (a != null) out.add("attendance", attendanceRow(a));
        return out;
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
