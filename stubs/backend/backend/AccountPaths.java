// Stand-in for the app's REST backend: sign-in, accounts, employees, subscription, dashboard counts, support chat.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class AccountPaths {
    static final String WRONG_LOGIN = "Invalid username or password.";
    /** Company settings an admin's seed entry carries; every login of that company reports them. */
    private static final String[] COMPANY = {"admin_type", "company", "save_location", "is_live_location",
            "is_assign_outlet", "sales_enable", "no_of_employees", "accuracy", "outlet_order_radius",
            "distributor_distance"};
    /** Employee fields the admin's add / edit form sends. */
    private static final String[] EMPLOYEE_FORM = {"name", "email", "password", "phone", "reg_id", "device_type",
            "designation", "sim_number", "iemi_number", "iemi_number_validation", "sim_number_validation",
            "face_validation", "required_routeplan", "address", "outlet_selfie_validation", "branch",
            "date_of_joining"};

    private final Store st;

    AccountPaths(Store st) {
        this.st = st;
    }

    void register(Map<String, BackendServer.Handler> m) {
        m.put("login_tracker_user", r -> login(r, "employee"));
        m.put("employee_login", r -> login(r, "admin"));
        m.put("sub_employee_login", r -> login(r, "sub_admin"));
        m.put("distributor_login", r -> login(r, "distributor"));
        m.put("forget_password", this::forgetPassword);
        m.put("register_request_employee", this::registerRequest);
        m.put("logout", this::logout);
        m.put("change_password", this::changePassword);
        m.put("register_tracker_user", this::registerEmployee);
        m.put("update_tracker_user", this::updateEmployee);
        m.put("employees_list", r -> J.ok("Employees list", "employees_list", J.arr(employees(r.s("admin_id")))));
        m.put("delete_user", r -> st.all("users").removeIf(u -> J.s(u, "id").equals(r.s("user_id"))
                && "employee".equals(J.s(u, "role"))) ? J.ok("Employee deleted.") : J.fail("Employee not found."));
        m.put("get_payment_detail", this::paymentDetail);
        m.put("add_support_customer", this::addSupportCustomer);
        m.put("get_customer_support_chat", this::supportChat);
        m.put("send_customer_message", this::sendSupportMessage);
        m.put("get_customer_conversation", this::supportUsers);
    }

    // ---- accounts ----

    /** The account of a role whose email or phone is the username. */
    private JsonObject account(String role, String username) {
        String kind = role.equals("distributor") ? "distributors" : "users";
        return st.first(kind, u -> (role.equals("distributor") || role.equals(J.s(u, "role")))
                && !username.isEmpty()
                && (username.equalsIgnoreCase(J.s(u, "email")) || username.equals(J.s(u, "phone"))));
    }

    /** A user or distributor by id. */
    JsonObject anyAccount(String id) {
        JsonObject u = st.get("users", id);
        return u != null ? u : st.get("distributors", id);
    }

    /** The admin an account belongs to (an admin belongs to itself). */
    JsonObject adminOf(JsonObject u) {
        if (u == null) return null;
        if ("admin".equals(J.s(u, "role"))) return u;
        return st.get("users", J.s(u, "admin_id"));
    }

    private JsonElement login(Req r, String role) {
        JsonObject u = account(role, r.s("username").trim());
        if (u == null || !J.s(u, "password").equals(r.s("password"))) return J.fail(WRONG_LOGIN);
        if (role.equals("employee")) {
            // The admin's SIM and IMEI switches tie an employee to the device numbers stored for them.
            if ("1".equals(J.s(u, "sim_number_validation")) && !J.s(u, "sim_number").isEmpty()
                    && !J.listed(r.s("sim_number"), J.s(u, "sim_number")))
                return J.fail("This SIM is not registered for your account. Please contact your Admin.");
            if ("1".equals(J.s(u, "iemi_number_validation")) && !J.s(u, "iemi_number").isEmpty()
                    && !J.listed(r.s("iemi_number"), J.s(u, "iemi_number")))
                return J.fail("This device is not registered for your account. Please contact your Admin.");
            J.put(u, r, "sim_number", "iemi_number");
        }
        J.put(u, r, "reg_id", "device_type");
        u.addProperty("login_status", "1");
        return J.ok("Login successful.", "details", details(u));
    }

    /** The login details: the account, its company's settings and the unpaid subscription. */
    JsonObject details(JsonObject u) {
        JsonObject d = u.deepCopy();
        JsonObject admin = adminOf(u);
        for (String k : COMPANY) if (admin != null && admin.has(k)) d.add(k, admin.get(k));
        String role = J.s(u, "role");
        if (role.equals("admin")) {
            d.addProperty("super_admin", J.s(u, "super_admin"));
            d.addProperty("employees_count", String.valueOf(employees(J.s(u, "id")).size()));
            d.addProperty("sub_admin_count", String.valueOf(subAdmins(J.s(u, "id")).size()));
        } else if (role.equals("sub_admin")) {
            d.addProperty("employee_count", String.valueOf(employees(J.s(u, "id")).size()));
        }
        // The licence server refuses every account: no plan is ever paid.
        d.addProperty("is_prime", "0");
        d.addProperty("isPrime_2", false);
        return d;
    }

    private JsonElement forgetPassword(Req r) {
        String who = r.s("email").trim();
        JsonObject u = null;
        for (String role : new String[]{"admin", "sub_admin", "employee", "distributor"})
            if (u == null) u = account(role, who);
        if (u == null) return J.fail("No account is registered with " + who + ".");
        // The mail the backend sends is kept in its outbox.
        st.add("outbox", J.obj("to", J.s(u, "email"), "subject", "Your password",
                "body", "Your password is " + J.s(u, "password")));
        return J.ok("Your password has been sent to " + J.s(u, "email") + ".");
    }

    private JsonElement registerRequest(Req r) {
        JsonObject q = st.add("registration_requests",
                J.put(new JsonObject(), r, "name", "email", "phone", "reg_id", "device_type", "address", "admin_type"));
        JsonObject out = q.deepCopy();
        out.addProperty("success", "1");
        out.addProperty("message", "Thank you, " + r.s("name") + ". We will contact you at " + r.s("email") + ".");
        return out;
    }

    private JsonElement logout(Req r) {
        JsonObject u = anyAccount(r.s("userId"));
        if (u == null) return J.fail("User not found.");
        u.addProperty("login_status", "0");
        u.addProperty("reg_id", "");
        return J.ok("Logged out.");
    }

    private JsonElement changePassword(Req r) {
        JsonObject u = anyAccount(r.s("user_id"));
        if (u == null) return J.fail("User not found.");
        if (!J.s(u, "password").equals(r.s("currentPassword"))) return J.fail("Current password is incorrect.");
        u.addProperty("password", r.s("password"));
        return J.ok("Password changed. Please log in again.");
    }

    boolean emailTaken(String email, String exceptId) {
        return st.first("users", u -> J.s(u, "email").equalsIgnoreCase(email) && !J.s(u, "id").equals(exceptId)) != null
                || st.first("distributors", u -> J.s(u, "email").equalsIgnoreCase(email) && !J.s(u, "id").equals(exceptId)) != null;
    }

    private JsonElement registerEmployee(Req r) {
        if (emailTaken(r.s("email"), "")) return J.fail("This email is already registered.");
        JsonObject u = J.put(new JsonObject(), r, EMPLOYEE_FORM);
        u.addProperty("role", "employee");
        u.addProperty("admin_id", r.s("admin_id"));
        u.addProperty("login_status", "0");
        st.add("users", u);
        JsonObject out = u.deepCopy();
        out.addProperty("success", "1");
        out.addProperty("message", "Employee added.");
        return out;
    }

    private JsonElement updateEmployee(Req r) {
        JsonObject u = st.get("users", r.s("user_id"));
        if (u == null) return J.fail("Employee not found.");
        if (r.has("email") && emailTaken(r.s("email"), J.s(u, "id"))) return J.fail("This email is already registered.");
        J.put(u, r, EMPLOYEE_FORM);
        u.addProperty("updated", Store.now());
        JsonObject out = u.deepCopy();
        out.addProperty("success", "1");
        out.addProperty("message", "Employee updated.");
        return out;
    }

    /** The employees a user sees: an admin's own, a sub-admin's assigned ones, an employee's colleagues. */
    List<JsonObject> employees(String userId) {
        JsonObject me = st.get("users", userId);
        List<JsonObject> out = new ArrayList<>();
        if (me == null) return out;
        String role = J.s(me, "role");
        for (JsonObject u : st.where("users", u -> "employee".equals(J.s(u, "role")))) {
            boolean mine = role.equals("admin") ? J.s(u, "admin_id").equals(userId)
                    : role.equals("sub_admin") ? J.listed(J.s(me, "employee_ids"), J.s(u, "id"))
                    : J.s(u, "admin_id").equals(J.s(me, "admin_id")) && !J.s(u, "id").equals(userId);
            if (mine) out.add(employeeRow(u));
        }
        return out;
    }

    /** An employee as the lists show it, with the counts of distributors and outlets assigned to them. */
    JsonObject employeeRow(JsonObject u) {
        String id = J.s(u, "id");
        return J.with(u,
                "distributor_count", st.where("distributors", d -> J.listed(J.s(d, "employee_ids"), id)).size(),
                "outlet_count", st.where("outlets", o -> J.listed(J.s(o, "employee_ids"), id)).size());
    }

    List<JsonObject> subAdmins(String adminId) {
        return st.where("users", u -> "sub_admin".equals(J.s(u, "role")) && J.s(u, "admin_id").equals(adminId));
    }

    /** The ids of the employees whose records an admin or sub-admin reports on. */
    Set<String> staff(String userId) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject e : employees(userId)) ids.add(J.s(e, "id"));
        return ids;
    }

    private JsonElement paymentDetail(Req r) {
        JsonObject admin = adminOf(anyAccount(r.s("user_id")));
        if (admin == null) return J.fail("User not found.");
        JsonObject plan = J.obj("id", J.s(admin, "id"), "user_id", J.s(admin, "id"), "is_prime", "0",
                "transaction_id", "", "amount", "", "validity", "", "payment_id", "",
                "created", J.s(admin, "created"), "updated", J.s(admin, "updated"),
                "no_of_employees", J.s(admin, "no_of_employees"));
        return J.ok("No active plan.", "subscription_details", plan);
    }

    // ---- support chat between a customer and the vendor's support desk (user "1") ----

    private JsonElement addSupportCustomer(Req r) {
        JsonObject c = st.first("support_customers", o -> J.s(o, "email").equalsIgnoreCase(r.s("email_id")));
        if (c == null) c = st.add("support_customers", J.obj("email", r.s("email_id")));
        c.addProperty("mobile", r.s("mobile"));
        c.addProperty("name", r.s("name"));
        c.addProperty("token", r.s("token"));
        c.addProperty("device_type", r.s("device_type"));
        JsonObject out = J.ok("Support chat started.");
        out.addProperty("id", Integer.parseInt(J.s(c, "id")));
        return out;
    }

    private JsonObject customer(String email) {
        return st.first("support_customers", o -> J.s(o, "email").equalsIgnoreCase(email));
    }

    private JsonElement supportChat(Req r) {
        JsonObject c = customer(r.s("email_id"));
        if (c == null) return J.fail("No support chat for " + r.s("email_id") + ".");
        String cid = J.s(c, "id");
        return J.ok("Support chat", "support_chat", J.arr(st.where("support_messages", m -> J.s(m, "customer_id").equals(cid))));
    }

    private JsonElement sendSupportMessage(Req r) {
        JsonObject c = customer(r.s("email_id"));
        if (c == null) return J.fail("No support chat for " + r.s("email_id") + ".");
        boolean fromCustomer = !"admin".equals(r.s("sender_type"));
        String cid = J.s(c, "id");
        st.add("support_messages", J.obj("customer_id", cid, "message", r.s("message"),
                "sender_id", fromCustomer ? cid : "1", "receiver_id", fromCustomer ? "1" : cid,
                "sender_type", fromCustomer ? "customer" : "admin"));
        return J.ok("Message sent.");
    }

    /** Every support customer with their latest message, newest first. */
    private JsonElement supportUsers(Req r) {
        JsonArray out = new JsonArray();
        List<JsonObject> customers = new ArrayList<>(st.all("support_customers"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : customers) {
            String cid = J.s(c, "id");
            List<JsonObject> msgs = st.where("support_messages", m -> J.s(m, "customer_id").equals(cid));
            JsonObject last = msgs.isEmpty() ? null : msgs.get(msgs.size() - 1);
            rows.add(J.obj("id", cid, "email", J.s(c, "email"), "mobile", J.s(c, "mobile"), "name", J.s(c, "name"),
                    "sender_id", J.s(last, "sender_id"), "receiver_id", J.s(last, "receiver_id"),
                    "message", J.s(last, "message"), "sender_type", J.s(last, "sender_type"),
                    "created", last == null ? J.s(c, "created") : J.s(last, "created"),
                    "updated", last == null ? J.s(c, "updated") : J.s(last, "updated")));
        }
        rows.sort((a, b) -> J.s(b, "updated").compareTo(J.s(a, "updated")));
        for (JsonObject o : rows) out.add(o);
        return J.ok("Support users", "data", out);
    }
}
