// Stand-in for the app's REST backend: the admin's reports over its staff's records (lists by date range, dashboard counts).
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class Reports {
    private final Store st;
    private final AccountPaths acc;

    Reports(Store st, AccountPaths acc) {
        this.st = st;
        this.acc = acc;
    }

    /** Records of the admin's staff (by user_id) whose span [fromKey, toKey] meets [from, to]. */
    List<JsonObject> spanning(String kind, String adminId, String fromKey, String toKey, String from, String to) {
        Set<String> staff = acc.staff(adminId);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : st.all(kind)) {
            if (!staff.contains(J.s(o, "user_id"))) continue;
            String a = J.day(J.s(o, fromKey)), b = J.day(J.s(o, toKey));
            if (a.isEmpty()) a = J.day(J.s(o, "created"));
            if (b.isEmpty()) b = a;
            if ((to.isEmpty() || a.compareTo(J.day(to)) <= 0) && (from.isEmpty() || b.compareTo(J.day(from)) >= 0))
                out.add(o);
        }
        return out;
    }

    /** Records of the admin's staff created in [from, to]. */
    List<JsonObject> created(String kind, String adminId, String from, String to) {
        Set<String> staff = acc.staff(adminId);
        return st.where(kind, o -> staff.contains(J.s(o, "user_id")) && J.inRange(J.s(o, "created"), from, to));
    }

    /** The staff who marked attendance on the day. */
    Set<String> present(String adminId, String day) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject a : created("attendance", adminId, day, day)) ids.add(J.s(a, "user_id"));
        return ids;
    }

    JsonObject dashboard(String adminId) {
        String t = Store.today();
        int staff = acc.staff(adminId).size(), present = present(adminId, t).size();
        return J.obj(
                "employees_count", staff,
                "sub_admin_count", acc.subAdmins(adminId).size(),
                "today_present_employees", present,
                "today_absent_list", staff - present,
                "today_total_allowance", spanning("allowances", adminId, "date_from", "date_to", t, t).size(),
                "today_total_leaves", spanning("leaves", adminId, "date_from", "date_to", t, t).size(),
                "today_total_route_plans", spanning("route_plans", adminId, "start_date", "end_date", t, t).size(),
                "today_total_admin_route_plans", adminRoutePlans(adminId, t, t).size(),
                "today_target_count", spanning("targets", adminId, "from_date", "to_date", t, t).size(),
                "today_task_count", spanning("tasks", adminId, "from_date", "to_date", t, t).size(),
                "today_quotation_count", created("quotations", adminId, t, t).size(),
                "today_daily_status_count", created("appointments", adminId, t, t).size(),
                "today_client_count", created("appointments", adminId, t, t).size(),
                "today_distributor_count", created("distributor_orders", adminId, t, t).size(),
                "today_outlet_count", created("outlet_orders", adminId, t, t).size(),
                "today_total_distributors_count", st.where("distributors", d -> J.s(d, "admin_id").equals(adminId)).size(),
                "today_total_outlets_count", st.where("outlets", d -> J.s(d, "admin_id").equals(adminId)).size(),
                "today_overall_target_percentage", overallPercent(adminId, t, t),
                "today_requested_order_count", st.where("requested_orders",
                        o -> J.s(o, "admin_id").equals(adminId) && J.inRange(J.s(o, "created"), t, t)).size());
    }

    /** Route plans the admin assigned whose dates meet [from, to]. */
    List<JsonObject> adminRoutePlans(String adminId, String from, String to) {
        return st.where("admin_route_plans", o -> J.s(o, "admin_id").equals(adminId)
                && J.day(J.s(o, "start_date")).compareTo(J.day(to)) <= 0
                && J.day(J.s(o, "end_date").isEmpty() ? J.s(o, "start_date") : J.s(o, "end_date")).compareTo(J.day(from)) >= 0);
    }

    /** Completed share (in %) of the staff's targets that meet [from, to]. */
    String overallPercent(String adminId, String from, String to) {
        double target = 0, done = 0;
        for (JsonObject o : spanning("targets", adminId, "from_date", "to_date", from, to)) {
            target += J.num(J.s(o, "quantity")) + J.num(J.s(o, "amount"));
            done += J.num(J.s(o, "completed"));
        }
        return target == 0 ? "0" : J.fmt(Math.min(100, 100 * done / target));
    }
}
