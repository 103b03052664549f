// Stand-in for the app's REST backend: tasks and targets an admin sets for employees, their progress and reports.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

final class TaskPaths extends Paths {
    private final TradePaths trade;

    TaskPaths(Store st, AccountPaths acc, TradePaths trade) {
        super(st, acc);
        this.trade = trade;
    }

    @Override
    void register(Map<String, BackendServer.Handler> m) {
        m.put("post_task", r -> {
            JsonObject t = st.add("tasks", J.obj("admin_id", r.s("admin_id"), "user_id", r.s("employee_id"),
                    "employee_id", r.s("employee_id"), "from_date", r.s("from_date"), "to_date", r.s("to_date")));
            for (String text : r.s("task_details").split(","))
                if (!text.trim().isEmpty()) addDetail(J.s(t, "id"), text.trim());
            return J.ok("Task assigned.");
        });
        m.put("update_task", r -> {
            JsonObject t = st.get("tasks", r.s("task_id"));
            if (t == null) return J.fail("Task not found.");
            J.put(t, r, "from_date", "to_date", "employee_id");
            t.addProperty("user_id", J.s(t, "employee_id"));
            List<String> kept = new ArrayList<>();
            if (r.body != null && r.body.has("tasks"))
                for (JsonElement e : r.body.getAsJsonArray("tasks")) {
                    JsonObject in = e.getAsJsonObject();
                    JsonObject d = st.get("task_details", J.s(in, "id"));
                    if (d == null) d = addDetail(J.s(t, "id"), J.s(in, "task_details"));
                    else d.addProperty("task", J.s(in, "task_details"));
                    kept.add(J.s(d, "id"));
                }
            st.all("task_details").removeIf(d -> J.s(d, "target_id").equals(J.s(t, "id")) && !kept.contains(J.s(d, "id")));
            return J.ok("Task updated.");
        });
        m.put("get_single_task", r -> {
            JsonObject t = st.get("tasks", r.s("target_id"));
            return t == null ? J.fail("Task not found.") : J.ok("Task", "data", taskRow(t));
        });
        m.put("get_all_tasks", r -> split(st.where("tasks", t -> J.s(t, "employee_id").equals(r.s("employee_id"))
                && overlaps(t, r.s("from_date"), r.s("to_date"))), this::taskRow));
        m.put("update_task_status", r -> {
            JsonObject d = st.get("task_details", r.s("task_id"));
            if (d == null) return J.fail("Task not found.");
            d.addProperty("status", r.s("status"));
            d.addProperty("reason", r.s("reason"));
            return J.ok("1".equals(r.s("status")) ? "Marked done." : "Marked not done.");
        });
        m.put("delete_single_task", r -> st.remove("task_details", r.s("task_id")) ? J.ok("Task deleted.") : J.fail("Task not found."));
        m.put("delete_complete_task", r -> {
            st.all("task_details").removeIf(d -> J.s(d, "target_id").equals(r.s("target_id")));
            return st.remove("tasks", r.s("target_id")) ? J.ok("Task deleted.") : J.fail("Task not found.");
        });
        m.put("today_task_list", r -> J.ok("Tasks", "data", rows(staffTasks(r.s("admin_id"), Store.today(), Store.today()), this::reportTask)));
        m.put("complete_task_list", r -> J.ok("Tasks", "data", rows(staffTasks(r.s("admin_id"), r.s("start_date"), r.s("end_date")), this::reportTask)));
        m.put("export_complete_task_list", r -> Excel.export(st, "Tasks", taskLines(r), Excel.cols("Employee", "name",
                "From", "from_date", "To", "to_date", "Task", "task", "Status", "status_text", "Reason", "reason")));

        m.put("post_target112", r -> {
            JsonObject t = J.put(new JsonObject(), r, "admin_id", "employee_id", "from_date", "to_date", "product_id",
                    "quantity", "target_details", "type", "amount");
            t.addProperty("user_id", r.s("employee_id"));
            st.add("targets", t);
            return J.ok("Target assigned.");
        });
        m.put("update_target112", r -> {
            JsonObject t = st.get("targets", r.s("target_id"));
            if (t == null) return J.fail("Target not found.");
            J.put(t, r, "employee_id", "from_date", "to_date", "product_id", "quantity", "target_details", "type", "amount");
            t.addProperty("user_id", J.s(t, "employee_id"));
            t.addProperty("updated", Store.now());
            return J.ok("Target updated.");
        });
        m.put("delete_target", r -> st.remove("targets", r.s("target_id")) ? J.ok("Target deleted.") : J.fail("Target not found."));
        m.put("get_single_target", r -> {
            JsonObject t = st.get("targets", r.s("target_id"));
            return t == null ? J.fail("Target not found.") : J.ok("Target", "data", targetRow(t));
        });
        m.put("get_all_targets112", r -> split(st.where("targets", t -> J.s(t, "employee_id").equals(r.s("employee_id"))
                && overall(t) == "overall".equals(r.s("type")) && overlaps(t, r.s("from_date"), r.s("to_date"))), this::targetRow));
        m.put("complete_target_list", r -> J.ok("Targets", "data", rows(staffTargets(r.s("admin_id"), r.s("start_date"), r.s("end_date")),
                t -> J.with(targetRow(t), "name", nameOf(J.s(t, "employee_id")), "product", J.s(targetRow(t), "product_name"),
                        "product_ids", J.s(t, "product_id"), "from_Date", J.s(t, "from_date")))));
        m.put("export_target_list", r -> Excel.export(st, "Targets", rowsList(staffTargets(r.s("admin_id"), r.s("start_date"),
                r.s("end_date")), t -> J.with(targetRow(t), "name", nameOf(J.s(t, "employee_id")))), Excel.cols("Employee", "name",
                "From", "from_date", "To", "to_date", "Type", "type", "Products", "product_name", "Quantity", "quantity",
                "Amount", "amount", "Completed", "completed", "Pending", "pending", "Details", "target_details")));
        m.put("overall_targets", r -> {
            double target = 0, done = 0;
            for (JsonObject t : staffTargets(r.s("admin_id"), r.s("start_date"), r.s("end_date"))) {
                JsonObject row = targetRow(t);
                target += J.num(J.s(row, "completed")) + J.num(J.s(row, "pending"));
                done += J.num(J.s(row, "completed"));
            }
            JsonObject data = new JsonObject();
            data.addProperty("today_completed_target", done);
            data.addProperty("overall_target", target);
            return J.ok("Overall targets", "data", data);
        });

        // the visit-count target of one employee
        m.put("add_target", r -> {
            JsonObject t = st.first("visit_targets", o -> J.s(o, "employee_id").equals(r.s("employee_id")));
            if (t == null) t = st.add("visit_targets", J.obj("employee_id", r.s("employee_id")));
            J.put(t, r, "admin_id", "duration", "target");
            t.addProperty("created", Store.now());
            JsonObject out = t.deepCopy();
            out.addProperty("success", "1");
            out.addProperty("message", "Target set.");
            return out;
        });
        m.put("get_target", r -> {
            JsonObject t = st.first("visit_targets", o -> J.s(o, "employee_id").equals(r.s("employee_id")));
            return t == null ? J.fail("No target set.") : J.ok("Target", "details", J.with(t, "target_achieved_count", achieved(t)));
        });
    }

    private JsonObject addDetail(String taskId, String text) {
        return st.add("task_details", J.obj("target_id", taskId, "task", text, "status", "", "reason", ""));
    }

    private static boolean overlaps(JsonObject t, String from, String to) {
        String a = J.day(J.s(t, "from_date")), b = J.day(J.s(t, "to_date"));
        if (b.isEmpty()) b = a;
        return (to.isEmpty() || a.compareTo(J.day(to)) <= 0) && (from.isEmpty() || b.compareTo(J.day(from)) >= 0);
    }

    /** TaskResponse: rows still running (to today or later) under upcoming, the rest under past. */
    private static JsonElement split(List<JsonObject> records, java.util.function.Function<JsonObject, JsonObject> row) {
        JsonArray upcoming = new JsonArray(), past = new JsonArray();
        for (JsonObject t : records) {
            String end = J.day(J.s(t, "to_date").isEmpty() ? J.s(t, "from_date") : J.s(t, "to_date"));
            (end.compareTo(Store.today()) >= 0 ? upcoming : past).add(row.apply(t));
        }
        JsonObject data = new JsonObject();
        data.add("upcoming", upcoming);
        data.add("past", past);
        return J.ok("List", "data", data);
    }

    private JsonObject taskRow(JsonObject t) {
        List<JsonObject> details = st.where("task_details", d -> J.s(d, "target_id").equals(J.s(t, "id")));
        int done = 0;
        for (JsonObject d : details) if ("1".equals(J.s(d, "status"))) done++;
        return J.with(t, "task_details", J.arr(details), "completed", done, "pending", details.size() - done);
    }

    private List<JsonObject> staffTasks(String adminId, String from, String to) {
        java.util.Set<String> staff = acc.staff(adminId);
        return st.where("tasks", t -> staff.contains(J.s(t, "employee_id")) && overlaps(t, from, to));
    }

    /** A task as the admin's reports show it (CompleteTask rows). */
    private JsonObject reportTask(JsonObject t) {
        JsonObject row = taskRow(t);
        return J.with(row, "name", nameOf(J.s(t, "employee_id")), "from_Date", J.s(t, "from_date"),
                "tasks", row.get("task_details"), "target_status", "0".equals(J.s(row, "pending")) ? "1" : "0");
    }

    private List<JsonObject> taskLines(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : staffTasks(r.s("admin_id"), r.s("start_date"), r.s("end_date")))
            for (JsonObject d : st.where("task_details", d -> J.s(d, "target_id").equals(J.s(t, "id"))))
                out.add(J.with(d, "name", nameOf(J.s(t, "employee_id")), "from_date", J.s(t, "from_date"), "to_date", J.s(t, "to_date"),
                        "status_text", "1".equals(J.s(d, "status")) ? "Done" : "0".equals(J.s(d, "status")) ? "Not done" : "Pending"));
        return out;
    }

    private static boolean overall(JsonObject t) {
        return "overall".equals(J.s(t, "type"));
    }

    List<JsonObject> staffTargets(String adminId, String from, String to) {
        java.util.Set<String> staff = acc.staff(adminId);
        return st.where("targets", t -> staff.contains(J.s(t, "employee_id")) && overlaps(t, from, to));
    }

    /**
     * A target with its progress: a value target (amount, no products) counts the value of the
     * employee's placed orders in its dates; a product target counts the ordered quantities of its products.
     */
    JsonObject targetRow(JsonObject t) {
        String emp = J.s(t, "employee_id"), from = J.s(t, "from_date"), to = J.s(t, "to_date");
        String[] ids = J.s(t, "product_id").split(","), qty = J.s(t, "quantity").split(",");
        boolean value = J.s(t, "product_id").trim().isEmpty();
        double target = value ? J.num(J.s(t, "amount")) : 0, done = 0;
        if (!value) for (String q : qty) target += J.num(q);
        for (boolean outlet : new boolean[]{true, false})
            for (JsonObject o : trade.placed(outlet, o -> J.s(o, "user_id").equals(emp) && J.inRange(J.s(o, "created"), from, to)))
                for (JsonObject l : trade.lines(o))
                    if (value) done += J.num(J.s(l, "total_order_value"));
                    else if (J.listed(J.s(t, "product_id"), J.s(l, "product_id"))) done += J.num(J.s(l, "quantity_unit"));
        return J.with(t, "product_ids", J.s(t, "product_id"), "product_name", productNames(J.s(t, "product_id")),
                "completed", J.fmt(done), "pending", J.fmt(Math.max(0, target - done)), "duration", from + " - " + to);
    }

    private static List<JsonObject> rowsList(List<JsonObject> records, java.util.function.Function<JsonObject, JsonObject> row) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : records) out.add(row.apply(o));
        return out;
    }

    /** Visits (meetings and sales) the employee filed from the target's start for its duration ("3 Months"). */
    private String achieved(JsonObject t) {
        String from = J.s(t, "created");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(from));
        } catch (java.text.ParseException e) {
            return "0";
        }
        c.add(Calendar.MONTH, (int) J.num(J.s(t, "duration").replaceAll("[^0-9]", "")));
        String to = new java.text.SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        int n = 0;
        for (String kind : new String[]{"appointments", "sales"})
            n += st.where(kind, v -> J.s(v, "user_id").equals(J.s(t, "employee_id")) && J.inRange(J.s(v, "created"), from, to)).size();
        return String.valueOf(n);
    }
}
