package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import server.StandInServer.Fail;
import server.StandInServer.Handler;
import server.StandInServer.Req;
import server.State.Address;
import server.State.Notification;
import server.State.User;
import server.State.WalletEntry;

import static server.StandInServer.m;
import static server.StandInServer.ok;
import static server.State.money;
import static server.State.str;

/** Sign-in, profile, counts, delivery addresses, wallet, notifications and the contact forms. */
final class Account {
    private Account() {}

    static void register(Map<String, Handler> r) {
        r.put("login", Account::login);
        r.put("login_mobile", Account::loginMobile);
        r.put("register", Account::register);
        r.put("logout", q -> { q.st.tokens.remove(q.token); return ok("You are signed out.", List.of()); });
        r.put("reset_password", Account::resetPassword);
        r.put("forgot_password", Account::forgotPassword);
        r.put("edit_profile", q -> profile(q, false));
        r.put("complete_profile", q -> profile(q, true));
        r.put("delete_account", Account::deleteAccount);
        r.put("counts", q -> ok("", m("cart_count", q.user == null ? "0" : "" + q.st.cart(q.user.id).size(),
                "notification_count", q.user == null ? "0" : "" + q.st.unseenNotifications(q.user.id))));
        r.put("addresses", q -> ok("", q.st.addresses(q.needUser().id).stream().map(Account::address).collect(Collectors.toList())));
        r.put("default_address", q -> ok("", q.st.addresses(q.needUser().id).stream().filter(a -> a.isDefault).map(Account::address).collect(Collectors.toList())));
        r.put("add_address", q -> saveAddress(q, new Address(), false));
        r.put("edit_address", q -> saveAddress(q, ownAddress(q, q.s("address_id"), false), false));
        r.put("remove_address", q -> removeAddress(q, false));
        r.put("set_default_address", Account::setDefault);
        r.put("cities", q -> ok("", cities(q.st, false)));
        r.put("wallet_amount", q -> ok("", money(q.st.walletBalance(q.needUser().id))));
        r.put("wallet_history", Account::walletHistory);
        r.put("notifications", Account::notifications);
        r.put("notification_seen", Account::notificationSeen);
        r.put("remove_notification", q -> {
            Notification n = q.st.notifications.get(q.s("notification_id"));
            if (n == null || !n.userId.equals(q.needUser().id)) throw new Fail("This notification is already removed.");
            q.st.notifications.remove(n.id);
            return ok("The notification is removed.", notificationList(q, q.st.notifications(q.user.id)));
        });
        r.put("remove_all_notifications", q -> {
            q.st.notifications(q.needUser().id).forEach(n -> q.st.notifications.remove(n.id));
            return ok("All notifications are removed.", List.of());
        });
        r.put("ask_pharmacist", Account::askPharmacist);
        r.put("request_medicine", Account::requestMedicine);
    }

    // ---- sign-in ----

    static Map<String, Object> session(Req q, User u, String msg) {
        u.deviceType = q.s("device_type");
        u.fcmToken = q.s("fcm_token");
        String token = q.st.newToken(u.id);
        return ok(msg, m("user_id", u.id, "auth_token", token, "name", u.name, "email", u.email, "mobile", u.mobile,
                "country_code", u.countryCode, "country_short_name", u.countryShortName));
    }

    private static Map<String, Object> login(Req q) {
        String name = q.s("username"), digits = digits(name);
        if (name.isEmpty() || q.s("password").isEmpty()) throw new Fail("Enter your email or mobile number and your password.");
        User u = q.st.users.values().stream().filter(x -> x.email.equalsIgnoreCase(name)
                || (!digits.isEmpty() && !x.mobile.isEmpty() && (digits.equals(x.mobile) || digits.equals(x.countryCode + x.mobile)))).findFirst().orElse(null);
        if (u != null && u.password == null) throw new Fail("This account has no password yet: sign in with your mobile number.");
        if (u == null || !u.password.equals(q.s("password"))) throw new Fail("The email / mobile number or the password is not correct.");
        return session(q, u, "Welcome back, " + (u.name.isEmpty() ? u.mobile : u.name) + "!");
    }

    private static Map<String, Object> loginMobile(Req q) {
        String cc = digits(q.s("country_code")), mobile = digits(q.s("mobile"));
        if (mobile.length() < 6) throw new Fail("Enter a valid mobile number.");
        User u = q.st.users.values().stream().filter(x -> x.mobile.equals(mobile) && (cc.isEmpty() || x.countryCode.equals(cc))).findFirst().orElse(null);
        if (u != null) return session(q, u, "Welcome back!");
        u = newUser(q.st, "", "", cc, mobile);
        return session(q, u, "Your account is created.");
    }

    private static Map<String, Object> register(Req q) {
        String name = q.s("name"), email = q.s("email"), mobile = digits(q.s("mobile")), password = q.s("password");
        if (name.isEmpty()) throw new Fail("Enter your name.");
        checkEmail(email);
        if (mobile.length() < 6) throw new Fail("Enter a valid mobile number.");
        if (password.length() < 6) throw new Fail("The password needs at least 6 characters.");
        checkTaken(q.st, null, email, mobile);
        User u = newUser(q.st, name, email, digits(q.s("country_code")), mobile);
        u.password = password;
        if (!q.s("country_short_name").isEmpty()) u.countryShortName = q.s("country_short_name");
        User referrer = q.st.users.get(q.s("referrer_id"));
        if (referrer != null && referrer != u) {
            u.referrerId = referrer.id;
            q.st.creditWallet(referrer.id, q.st.settings.get("referral_reward").getAsDouble(), "Referral reward for inviting " + name);
        }
        return session(q, u, "Your account is created. Welcome, " + name + "!");
    }

    static User newUser(State st, String name, String email, String cc, String mobile) {
        User u = new User();
        u.id = st.nextId(); u.name = name; u.email = email; u.mobile = mobile;
        u.countryCode = cc.isEmpty() ? str(st.settings, "country_code") : cc;
        u.countryShortName = u.countryCode.equals(str(st.settings, "country_code")) ? str(st.settings, "country_short_name") : "";
        st.users.put(u.id, u);
        st.notify(u.id, "custom", "Welcome", "Welcome to " + str(st.details, "client_name") + "!", "");
        return u;
    }

    private static Map<String, Object> resetPassword(Req q) {
        User u = q.needUser();
        if (u.password == null || !u.password.equals(q.s("current_password"))) throw new Fail("The current password is not correct.");
        String pw = q.s("new_password");
        if (pw.length() < 6) throw new Fail("The new password needs at least 6 characters.");
        if (pw.equals(u.password)) throw new Fail("The new password must differ from the current one.");
        u.password = pw;
        return ok("Your password is changed. Please sign in again.", "");
    }

    private static Map<String, Object> forgotPassword(Req q) {
        User u = q.st.userByEmail(q.s("email"));
        if (q.s("email").isEmpty() || u == null) throw new Fail("No account uses this email address.");
        q.st.mails.add("To " + u.email + ": link to reset your password");
        return ok("We sent a link to reset your password to " + u.email + ".", "");
    }

    private static Map<String, Object> profile(Req q, boolean complete) {
        User u = q.needUser();
        String name = q.s("name"), email = q.s("email"), mobile = digits(q.s("mobile"));
        if (name.isEmpty()) throw new Fail("Enter your name.");
        checkEmail(email);
        if (mobile.length() < 6) throw new Fail("Enter a valid mobile number.");
        checkTaken(q.st, u, email, mobile);
        if (complete && !q.s("password").isEmpty() && q.s("password").length() < 6) throw new Fail("The password needs at least 6 characters.");
        u.name = name; u.email = email; u.mobile = mobile;
        if (!q.s("country_code").isEmpty()) u.countryCode = digits(q.s("country_code"));
        if (!complete && !q.s("country_short_name").isEmpty()) u.countryShortName = q.s("country_short_name");
        if (complete && !q.s("password").isEmpty()) u.password = q.s("password");
        return ok("Your profile is updated.", List.of(m("name", u.name, "email", u.email, "country_code", u.countryCode,
                "country_short_name", u.countryShortName, "mobile", u.mobile)));
    }

    private static Map<String, Object> deleteAccount(Req q) {
        String id = q.needUser().id;
        State st = q.st;
        st.users.remove(id);
        st.tokens.values().removeIf(id::equals);
        st.carts.remove(id); st.wishlists.remove(id); st.labCarts.remove(id); st.currentRx.remove(id); st.refillRx.remove(id);
        st.addresses.values().removeIf(a -> a.userId.equals(id));
        st.orders.values().removeIf(o -> o.userId.equals(id));
        st.prescriptions.values().removeIf(p -> p.userId.equals(id));
        st.refills.values().removeIf(o -> o.userId.equals(id));
        st.wallet.removeIf(w -> w.userId.equals(id));
        st.notifications.values().removeIf(n -> n.userId.equals(id));
        st.patients.values().removeIf(p -> p.userId.equals(id));
        st.labOrders.values().removeIf(o -> o.userId.equals(id));
        return ok("Your account is deleted.", "");
    }

    private static void checkEmail(String email) {
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail("Enter a valid email address.");
    }

    private static void checkTaken(State st, User self, String email, String mobile) {
        for (User x : st.users.values()) {
            if (x == self) continue;
            if (!email.isEmpty() && x.email.equalsIgnoreCase(email)) throw new Fail("An account with this email address already exists.");
            if (x.mobile.equals(mobile)) throw new Fail("An account with this mobile number already exists.");
        }
    }

    static String digits(String s) { return s.replaceAll("\\D", ""); }

    // ---- addresses (delivery book; the lab book shares the code with lab = true) ----

    static Map<String, Object> address(Address a) {
        return m("address_id", a.id, "first_name", a.name, "email", a.email, "country_code", a.countryCode, "country_short_name", a.countryShortName,
                "mobile_no", a.mobile, "address", a.address, "city_id", a.cityId, "city", a.city, "state", a.state, "zipcode", a.zipcode,
                "latitude", a.latitude, "longitude", a.longitude, "primary_address", a.isDefault ? "1" : "0", "is_city_pickup", a.pickup);
    }

    static List<Map<String, Object>> cities(State st, boolean lab) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (JsonElement e : st.arr("cities")) {
            JsonObject c = e.getAsJsonObject();
            if (!lab || c.get("lab").getAsBoolean()) l.add(m("city_id", str(c, "id"), "city_name", str(c, "name")));
        }
        return l;
    }

    static Address ownAddress(Req q, String id, boolean lab) {
        Address a = q.st.addresses.get(id);
        if (a == null || a.lab != lab || !a.userId.equals(q.needUser().id)) throw new Fail("This address is not in your address book.");
        return a;
    }

    static Map<String, Object> saveAddress(Req q, Address a, boolean lab) {
        User u = q.needUser();
        String name = q.s("name"), mobile = digits(q.s("mobile")), text = q.s("address"), zip = q.s("zipcode");
        if (name.isEmpty()) throw new Fail("Enter the name for this address.");
        if (mobile.length() < 6) throw new Fail("Enter a valid mobile number.");
        if (text.isEmpty()) throw new Fail("Enter the address.");
        if (!zip.matches("\\d{4,10}")) throw new Fail("Enter a valid pincode.");
        String city = q.s("city"), cityId = "";
        if (lab) {
            JsonObject c = q.st.find("cities", q.s("city_id"));
            if (c == null || !c.get("lab").getAsBoolean()) throw new Fail("Choose a city where we collect samples.");
            city = str(c, "name");
            cityId = str(c, "id");
        } else {
            if (city.isEmpty()) throw new Fail("Enter the city.");
        }
        a.pickup = "2";
        for (JsonElement e : q.st.arr("cities")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "name").equalsIgnoreCase(city)) { cityId = str(c, "id"); if (!lab) a.pickup = str(c, "pickup"); }
        }
        boolean isNew = a.id == null;
        if (isNew) { a.id = q.st.nextId(); a.userId = u.id; a.lab = lab; }
        a.name = name; a.mobile = mobile; a.address = text; a.zipcode = zip; a.city = city; a.cityId = cityId; a.state = q.s("state"); a.email = q.s("email");
        a.countryCode = digits(q.s("country_code"));
        if (!lab) { a.countryShortName = q.s("country_short_name"); a.latitude = q.s("latitude"); a.longitude = q.s("longitude"); }
        List<Address> book = lab ? q.st.labAddresses(u.id) : q.st.addresses(u.id);
        if (isNew) q.st.addresses.put(a.id, a);
        if (q.s("is_default").equals("1") || book.isEmpty()) makeDefault(q.st, a);
        return ok(isNew ? "The address is saved." : "The address is updated.", List.of(address(a)));
    }

    static void makeDefault(State st, Address a) {
        st.addresses.values().stream().filter(x -> x.userId.equals(a.userId) && x.lab == a.lab).forEach(x -> x.isDefault = false);
        a.isDefault = true;
    }

    static Map<String, Object> removeAddress(Req q, boolean lab) {
        Address a = ownAddress(q, q.s("address_id"), lab);
        q.st.addresses.remove(a.id);
        List<Address> rest = lab ? q.st.labAddresses(a.userId) : q.st.addresses(a.userId);
        if (a.isDefault && !rest.isEmpty()) rest.get(0).isDefault = true;
        return ok("The address is removed.", rest.stream().map(Account::address).collect(Collectors.toList()));
    }

    private static Map<String, Object> setDefault(Req q) {
        Address a = q.st.addresses.get(q.s("address_id"));
        if (a == null || a.lab) throw new Fail("This address is not in your address book.");
        q.own(a.userId);
        makeDefault(q.st, a);
        return ok("This is now your default address.", "");
    }

    // ---- wallet and notifications ----

    private static Map<String, Object> walletHistory(Req q) {
        User u = q.needUser();
        DateTimeFormatter month = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US);
        Map<String, List<Object>> groups = new LinkedHashMap<>();
        List<WalletEntry> entries = q.st.walletHistory(u.id);
        for (int i = entries.size() - 1; i >= 0; i--) {
            WalletEntry w = entries.get(i);
            ZonedDateTime t = w.at.atZone(q.st.zone);
            groups.computeIfAbsent(t.format(month), k -> new ArrayList<>()).add(m("title", w.title,
                    "amount", (w.amount > 0 ? "+" : "-") + money(Math.abs(w.amount)), "date", t.format(State.DAY), "time", t.format(State.TIME)));
        }
        List<Object> page = groups.entrySet().stream().skip(q.page() * 10L).limit(10)
                .map(e -> (Object) m("title", e.getKey(), "history", e.getValue())).collect(Collectors.toList());
        return ok("", m("wallet_balance", money(q.st.walletBalance(u.id)), "wallet_history", page));
    }

    static List<Object> notificationList(Req q, List<Notification> list) {
        ZoneId zone;
        try { zone = q.s("time_zone").isEmpty() ? q.st.zone : ZoneId.of(q.s("time_zone")); } catch (Exception e) { zone = q.st.zone; }
        List<Object> l = new ArrayList<>();
        for (Notification n : list) {
            ZonedDateTime t = n.at.atZone(zone);
            l.add(m("notification_id", n.id, "title", n.title, "message", n.message, "type", n.type, "order_id", n.orderId,
                    "order_date", t.format(State.DAY), "order_time", t.format(State.TIME), "user_show", n.seen ? "1" : "0"));
        }
        return l;
    }

    private static Map<String, Object> notifications(Req q) {
        List<Notification> all = q.st.notifications(q.needUser().id);
        return ok("", notificationList(q, all.stream().skip(q.page() * 10L).limit(10).collect(Collectors.toList())));
    }

    private static Map<String, Object> notificationSeen(Req q) {
        Notification n = q.st.notifications.get(q.s("notification_id"));
        if (n == null || !n.userId.equals(q.needUser().id)) throw new Fail("This notification is no longer there.");
        n.seen = true;
        return ok("", "" + q.st.unseenNotifications(n.userId));
    }

    // ---- contact forms ----

    private static Map<String, Object> askPharmacist(Req q) {
        User u = q.needUser();
        if (q.s("question").isEmpty()) throw new Fail("Write your question.");
        if (!q.s("email").isEmpty()) checkEmail(q.s("email"));
        Map<String, String> m = new LinkedHashMap<>();
        for (String k : new String[]{"name", "email", "country_code", "country_short_name", "mobile", "question"}) m.put(k, q.s(k));
        m.put("user_id", u.id);
        q.st.questions.add(m);
        return ok("Thank you! Our pharmacist will answer you soon.", "");
    }

    private static Map<String, Object> requestMedicine(Req q) {
        User u = q.needUser();
        if (q.s("medicine_name").isEmpty()) throw new Fail("Enter the name of the medicine.");
        if (q.i("qty", 0) < 1) throw new Fail("Enter the quantity you need.");
        Map<String, String> m = new LinkedHashMap<>();
        m.put("user_id", u.id); m.put("medicine_name", q.s("medicine_name")); m.put("qty", "" + q.i("qty", 1)); m.put("remark", q.s("remark"));
        q.st.medicineRequests.add(m);
        return ok("Your request for " + q.s("medicine_name") + " is sent. We will let you know when it is available.", "");
    }
}
