// Stand-in for the app's REST backend: sub-admins, admin-employee chat, and the payment the licence server refuses.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class TeamPaths extends Paths {
    private static final String[] SUB_ADMIN_FORM = {"name", "email", "phone", "password", "reg_id", "address", "designation",
            "device_type", "is_ta_da", "is_leave", "is_history", "is_notice", "is_consolidate", "is_route_plan", "employee_ids", "branch"};

    TeamPaths(Store st, AccountPaths acc) {
        super(st, acc);
    }

    @Override
    void register(Map<String, BackendServer.Handler> m) {
        m.put("add_sub_empoyee", r -> {
            if (acc.emailTaken(r.s("email"), "")) return J.fail("This email is already registered.");
            JsonObject u = J.put(new JsonObject(), r, SUB_ADMIN_FORM);
            u.addProperty("role", "sub_admin");
            u.addProperty("admin_id", r.s("admin_id"));
            st.add("users", u);
            return J.ok("Sub admin added.");
        });
        m.put("update_sub_employee", r -> {
            JsonObject u = st.get("users", r.s("sub_employee_id"));
            if (u == null || !"sub_admin".equals(J.s(u, "role"))) return J.fail("Sub admin not found.");
            if (r.has("email") && acc.emailTaken(r.s("email"), J.s(u, "id"))) return J.fail("This email is already registered.");
            J.put(u, r, SUB_ADMIN_FORM);
            u.addProperty("updated", Store.now());
            return J.ok("Sub admin updated.");
        });
        m.put("delete_sub_employee", r -> st.all("users").removeIf(u -> J.s(u, "id").equals(r.s("sub_empoyee_id"))
                && "sub_admin".equals(J.s(u, "role"))) ? J.ok("Sub admin deleted.") : J.fail("Sub admin not found."));
        m.put("sub_employee_list", r -> J.ok("Sub admins", "sub_employee_list", J.arr(acc.subAdmins(r.s("user_id")))));
        m.put("sub_admin_employees", r -> J.ok("Employees", "employees_list", J.arr(acc.employees(r.s("user_id")))));

        // chat between an admin and an employee
        m.put("send_message", r -> send(r, "text"));
        m.put("send_messagess", r -> send(r, r.has("type") ? r.s("type") : "file"));
        m.put("get_conversation112", r -> J.ok("Conversation", "conversation_list", rows(st.where("messages",
                x -> between(x, r.s("sender_id"), r.s("receiver_id"))), this::messageRow)));
        m.put("get_inbox", r -> {
            String me = r.s("user_id");
            Map<String, JsonObject> last = new LinkedHashMap<>();
            for (JsonObject x : st.all("messages")) {
                String other = J.s(x, "sender_id").equals(me) ? J.s(x, "receiver_id") : J.s(x, "receiver_id").equals(me) ? J.s(x, "sender_id") : null;
                if (other != null) {
                    last.remove(other);
                    last.put(other, x);
                }
            }
            List<JsonObject> rows = new ArrayList<>();
            for (Map.Entry<String, JsonObject> e : last.entrySet()) {
                JsonObject who = acc.anyAccount(e.getKey());
                rows.add(0, J.with(e.getValue(), "base_id", e.getKey(), "name", J.s(who, "name"), "image", J.s(who, "image")));
            }
            return J.ok("Inbox", "inbox_list", J.arr(rows));
        });

        // The licence server never confirms a payment, so no account becomes paid.
        m.put("payment", r -> J.fail("The payment could not be verified. The subscription stays unpaid."));
    }

    private JsonObject send(Req r, String msgType) {
        if (acc.anyAccount(r.s("sender_id")) == null || acc.anyAccount(r.s("receiver_id")) == null) return J.fail("User not found.");
        JsonObject x = st.add("messages", J.obj("sender_id", r.s("sender_id"), "receiver_id", r.s("receiver_id"),
                "message", r.s("message"), "sender_type", r.s("sender_type"), "msg_type", msgType));
        st.attach(r, "attachment", "message_id", J.s(x, "id"), null);
        return J.ok("Message sent.");
    }

    private static boolean between(JsonObject x, String a, String b) {
        return (J.s(x, "sender_id").equals(a) && J.s(x, "receiver_id").equals(b))
                || (J.s(x, "sender_id").equals(b) && J.s(x, "receiver_id").equals(a));
    }

    private JsonObject messageRow(JsonObject x) {
        return J.with(x, "attachments", st.attachments("message_id", J.s(x, "id"), null));
    }
}
