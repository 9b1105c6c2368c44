package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import server.StandInServer.Fail;
import server.StandInServer.Handler;
import server.StandInServer.Req;
import server.State.Address;
import server.State.Lab;
import server.State.LabOrder;
import server.State.LabOrderLine;
import server.State.LabTest;
import server.State.Line;
import server.State.Patient;
import server.State.User;

import static server.StandInServer.m;
import static server.StandInServer.ok;
import static server.State.DAY;
import static server.State.money;
import static server.State.str;

/** Lab tests: catalogue, the one-lab cart, patients, collection addresses, slots, bookings, reports. */
final class Labs {
    private Labs() {}

    static final List<String> INVOICE_READY = List.of("order_placed", "sample_collected", "reports_delivered");

    static void register(Map<String, Handler> r) {
        r.put("lab_dashboard", q -> ok("", m("dashboard_banner", Shop.banners(q, "lab_banners"),
                "popular_tests", q.st.tests.values().stream().filter(t -> t.popular && !t.type.equals("2")).map(t -> card(q, t, "")).collect(Collectors.toList()),
                "lab_categories", q.st.arr("lab_categories").asList().stream().map(JsonElement::getAsJsonObject).map(c -> m("category_id", str(c, "id"),
                        "category_name", str(c, "name"), "category_image", q.img("lab-category-" + str(c, "id")))).collect(Collectors.toList()),
                "lab_sections", sections(q), "lab_cart_count", q.user == null ? "0" : "" + q.st.labCart(q.user.id).size())));
        r.put("lab_cart_lines", q -> ok("", cartLines(q)));
        r.put("lab_cart", q -> ok("", cart(q)));
        r.put("add_lab_test_to_cart", q -> add(q, true));
        r.put("add_lab_test", q -> add(q, false));
        r.put("check_lab", Labs::checkLab);
        r.put("remove_lab_test_from_cart", q -> {
            if (!q.st.labCart(q.needUser().id).removeIf(l -> l.id.equals(q.s("cart_id")))) throw new Fail("This test is no longer in your cart.");
            return ok("The test is removed from your cart.", cart(q));
        });
        r.put("search_lab_test", Labs::search);
        r.put("lab_test_details", Labs::details);
        r.put("labs_for_test", q -> {
            LabTest t = test(q);
            return ok("", t.offers.keySet().stream().map(id -> {
                Lab l = q.st.lab(id);
                double[] p = t.offers.get(id);
                return m("lab_id", l.id, "lab_name", l.name, "lab_image", q.img("lab-" + l.id), "lab_address", l.address, "certificate", l.certificate,
                        "labtest_price", money(p[0]), "discount_price", money(p[1]), "discount", Shop.percent(p[0], p[1]));
            }).collect(Collectors.toList()));
        });
        r.put("lab_list", q -> {
            JsonObject s = section(q, "0");
            List<String> ids = s == null ? new ArrayList<>(q.st.labs.keySet()) : State.strings(s, "item_ids");
            return ok("", ids.stream().map(id -> labCard(q, q.st.lab(id))).collect(Collectors.toList()));
        });
        r.put("popular_lab_tests", q -> {
            JsonObject s = section(q, "1");
            List<LabTest> l = s == null ? q.st.tests.values().stream().filter(t -> t.popular && !t.type.equals("2")).collect(Collectors.toList()) : tests(q, s);
            return ok("", l.stream().map(t -> card(q, t, "")).collect(Collectors.toList()));
        });
        r.put("category_lab_tests", q -> ok("", q.st.tests.values().stream().filter(t -> t.categoryIds.contains(q.s("category_id"))).map(t -> card(q, t, "")).collect(Collectors.toList())));
        r.put("popular_packages", q -> {
            JsonObject s = section(q, "2");
            List<LabTest> l = s == null ? q.st.tests.values().stream().filter(t -> t.type.equals("2")).collect(Collectors.toList()) : tests(q, s);
            return ok("", l.stream().map(t -> packageCard(q, t, "")).collect(Collectors.toList()));
        });
        r.put("lab_packages", q -> ok("", q.st.tests.values().stream().filter(t -> t.type.equals("2") && t.offers.containsKey(needLab(q).id))
                .map(t -> packageCard(q, t, q.s("lab_id"))).collect(Collectors.toList())));
        // One card a lab offering it: the combined-tests list adds with the card's lab and has no lab picker.
        r.put("popular_combine_tests", q -> ok("", q.st.tests.values().stream().filter(t -> t.type.equals("1"))
                .flatMap(t -> t.offers.keySet().stream().map(lab -> card(q, t, lab, "provided_by"))).collect(Collectors.toList())));
        r.put("lab_details", Labs::labDetails);

        r.put("patients", q -> ok("", q.st.patients(q.needUser().id).stream().map(Labs::patient).collect(Collectors.toList())));
        r.put("add_patient", q -> savePatient(q, new Patient()));
        r.put("edit_patient", q -> savePatient(q, ownPatient(q)));
        r.put("remove_patient", q -> {
            Patient p = ownPatient(q);
            q.st.patients.remove(p.id);
            return ok("The patient is removed.", q.st.patients(p.userId).stream().map(Labs::patient).collect(Collectors.toList()));
        });
        r.put("lab_addresses", q -> ok("", q.st.labAddresses(q.needUser().id).stream().map(Account::address).collect(Collectors.toList())));
        r.put("add_lab_address", q -> Account.saveAddress(q, new Address(), true));
        r.put("edit_lab_address", q -> Account.saveAddress(q, Account.ownAddress(q, q.s("address_id"), true), true));
        r.put("remove_lab_address", q -> Account.removeAddress(q, true));
        r.put("lab_cities", q -> ok("", Account.cities(q.st, true)));
        r.put("time_slots", Labs::timeSlots);

        r.put("lab_payment_details", Labs::paymentDetails);
        r.put("lab_report_charge", q -> {
            Lab lab = cartLab(q);
            if (q.yes("home_report") && !lab.homeReport()) throw new Fail(lab.name + " does not send reports home.");
            return ok("", prices(q.st, q.st.labCart(q.user.id), lab, q.yes("home_report")));
        });
        r.put("book_lab_test", q -> book(q, false));
        r.put("lab_payment_initiate", q -> book(q, true));
        r.put("lab_payment_status", Labs::paymentStatus);
        r.put("lab_orders", q -> ok("", q.st.labOrders(q.needUser().id).stream().map(o -> orderCard(q, o)).collect(Collectors.toList())));
        r.put("lab_order_details", Labs::orderDetails);
        r.put("cancel_lab_order", q -> {
            LabOrder o = ownOrder(q);
            if (!o.status.equals("order_placed")) throw new Fail("Only a booking whose sample is not yet collected can be cancelled.");
            o.status = "cancelled";
            if (o.paid && o.payMode.equals("online")) q.st.walletEntry(o.userId, o.payable(), "Refund for lab order " + o.no);
            q.st.notify(o.userId, "lab_order", "Lab order " + o.no, "Your lab booking " + o.no + " is cancelled.", o.id);
            return ok("Your lab booking " + o.no + " is cancelled.", "");
        });
        r.put("lab_rating", q -> {
            LabOrder o = ownOrder(q);
            if (!o.status.equals("reports_delivered")) throw new Fail("You can rate the lab once your reports are delivered.");
            double v = Shop.number(q.s("rating"), 0);
            if (v < 1 || v > 5) throw new Fail("Choose a rating from 1 to 5.");
            o.rating = String.format(Locale.US, "%.1f", v);
            return ok("Thank you for rating " + q.st.lab(o.labId).name + ".", "");
        });
        r.put("lab_invoice", q -> {
            LabOrder o = ownOrder(q);
            if (!INVOICE_READY.contains(o.status)) throw new Fail("The invoice is ready once the booking is confirmed.");
            String link = q.base + "media/lab_invoice/" + o.id + ".pdf";
            return ok("The invoice of lab order " + o.no + " is ready.", link, "link", link);
        });
        r.put("lab_reports", q -> {
            LabOrder o = ownOrder(q);
            List<Object> l = new ArrayList<>();
            if (o.status.equals("reports_delivered"))
                for (int i = 0; i < o.lines.size(); i++)
                    l.add(m("report_name", q.st.labTest(o.lines.get(i).testId).name + " report", "report_url", q.base + "media/report/" + o.id + "/" + (i + 1) + ".pdf"));
            return ok("", l);
        });
        r.put("lab_reports_zip", q -> {
            LabOrder o = ownOrder(q);
            if (!o.status.equals("reports_delivered")) throw new Fail("The reports of lab order " + o.no + " are not ready yet.");
            return ok("", q.base + "media/reports/" + o.id + ".zip");
        });
    }

    // ---- catalogue ----

    static String typeName(String type) { return type.equals("1") ? "Combined test" : type.equals("2") ? "Package" : "Test"; }

    /** The lab a card or line is for: the given lab when it offers the test, the only lab offering it, else null. */
    static String labFor(LabTest t, String labId) {
        if (!labId.isEmpty()) return t.offers.containsKey(labId) ? labId : null;
        return t.offers.size() == 1 ? t.offers.keySet().iterator().next() : null;
    }

    static boolean inCart(Req q, LabTest t) { return q.user != null && q.st.labCart(q.user.id).stream().anyMatch(l -> l.testId.equals(t.id)); }

    static String included(State st, LabTest t, String labId) {
        if (!t.includes.isEmpty()) return "Includes " + t.includes.size() + " tests: " + t.includes.stream().map(id -> st.labTest(id).name).collect(Collectors.joining(", "));
        return labId != null ? "by " + st.lab(labId).name : "Available in " + t.offers.size() + " labs";
    }

    static final List<String> CARD_KEYS = List.of("test_id", "lab_id", "test_name", "test_type", "labtest_price", "labtest_discount_price", "labtest_discount", "included_test", "cart_available");

    /** A test card (PopularLabTestList) with the extra keys of its shape: package_image, provided_by (combined), lab_available + test_type_name (search). */
    static Map<String, Object> card(Req q, LabTest t, String labId, String... extra) {
        String lab = labFor(t, labId);
        double[] p = q.st.labPrice(t, lab);
        Map<String, Object> m = m("test_id", t.id, "lab_id", lab == null ? "" : lab, "test_name", t.name, "test_type", t.type, "labtest_price", money(p[0]),
                "labtest_discount_price", money(p[1]), "labtest_discount", Shop.percent(p[0], p[1]), "included_test", included(q.st, t, lab),
                "cart_available", inCart(q, t), "package_image", q.img("lab-test-" + t.id), "provided_by", lab == null ? "" : q.st.lab(lab).name,
                "lab_available", lab != null ? "Available at " + q.st.lab(lab).name : "Available in " + t.offers.size() + " labs", "test_type_name", typeName(t.type));
        m.keySet().removeIf(k -> !CARD_KEYS.contains(k) && !List.of(extra).contains(k));
        return m;
    }

    static Map<String, Object> packageCard(Req q, LabTest t, String labId) { return card(q, t, labId, "package_image"); }

    static Map<String, Object> labCard(Req q, Lab l) {
        return m("lab_id", l.id, "lab_name", l.name, "lab_image", q.img("lab-" + l.id), "rating", String.format(Locale.US, "%.1f", q.st.rating(l)[0]));
    }

    static List<Object> sections(Req q) {
        List<Object> l = new ArrayList<>();
        for (JsonElement e : q.st.arr("lab_sections")) {
            JsonObject s = e.getAsJsonObject();
            String type = str(s, "type");
            List<String> ids = State.strings(s, "item_ids");
            l.add(m("id", str(s, "id"), "name", str(s, "name"), "type", type, "promotion", m(
                    "featured_labs", type.equals("0") ? ids.stream().map(id -> labCard(q, q.st.lab(id))).collect(Collectors.toList()) : List.of(),
                    "popular_tests", type.equals("1") ? ids.stream().map(id -> card(q, q.st.labTest(id), "")).collect(Collectors.toList()) : List.of(),
                    "popular_packages", type.equals("2") ? ids.stream().map(id -> packageCard(q, q.st.labTest(id), "")).collect(Collectors.toList()) : List.of())));
        }
        return l;
    }

    /** The dashboard row named by id, when it is a row of this type (else the caller lists everything). */
    private static JsonObject section(Req q, String type) {
        JsonObject s = q.st.find("lab_sections", q.s("id"));
        return s != null && str(s, "type").equals(type) ? s : null;
    }

    private static List<LabTest> tests(Req q, JsonObject s) { return State.strings(s, "item_ids").stream().map(q.st::labTest).collect(Collectors.toList()); }

    static LabTest test(Req q) {
        LabTest t = q.st.labTest(q.s("test_id"));
        if (t == null || (!q.s("test_type").isEmpty() && !t.type.equals(q.s("test_type")))) throw new Fail("This test is no longer available.");
        return t;
    }

    static Lab needLab(Req q) {
        Lab l = q.st.lab(q.s("lab_id"));
        if (l == null) throw new Fail("This lab is no longer available.");
        return l;
    }

    private static Map<String, Object> search(Req q) {
        String k = q.s("keyword").toLowerCase(Locale.ROOT);
        return ok("", q.st.tests.values().stream().filter(t -> !k.isEmpty() && (t.name + " " + t.includes.stream().map(id -> q.st.labTest(id).name)
                .collect(Collectors.joining(" "))).toLowerCase(Locale.ROOT).contains(k)).map(t -> card(q, t, "", "lab_available", "test_type_name")).collect(Collectors.toList()));
    }

    private static Map<String, Object> details(Req q) {
        LabTest t = test(q);
        String lab = labFor(t, q.s("lab_id"));
        double[] p = q.st.labPrice(t, lab);
        return ok("", m("test_name", t.name, "test_image", q.img("lab-test-" + t.id), "provided_by", lab == null ? "" : "by " + q.st.lab(lab).name,
                "description", t.description, "price", money(p[0]), "discount_price", money(p[1]), "discount", Shop.percent(p[0], p[1]),
                "cart_available", inCart(q, t), "included_tests", t.includes.stream().map(id -> card(q, q.st.labTest(id), lab == null ? "" : lab)).collect(Collectors.toList())));
    }

    private static Map<String, Object> labDetails(Req q) {
        Lab l = needLab(q);
        double[] rating = q.st.rating(l);
        List<Object> images = new ArrayList<>();
        for (int i = 1; i <= l.images; i++) images.add(m("lab_image", q.img("lab-" + l.id + "-" + i)));
        List<Object> awards = new ArrayList<>(), certificates = new ArrayList<>(), hours = new ArrayList<>();
        for (JsonElement e : l.raw.getAsJsonArray("awards")) awards.add(m("award_image", q.img("award-" + e.getAsString().hashCode()), "award_name", e.getAsString()));
        for (JsonElement e : l.raw.getAsJsonArray("certificates")) certificates.add(m("certificate_image", q.img("certificate-" + e.getAsString().hashCode()), "certificate_name", e.getAsString()));
        for (JsonElement e : l.raw.getAsJsonArray("opening_hours")) hours.add(m("day", str(e.getAsJsonObject(), "day"), "time", str(e.getAsJsonObject(), "time")));
        return ok("", m("lab_name", l.name, "lab_image", q.img("lab-" + l.id), "lab_address", l.address, "about_lab", l.about, "email", l.email,
                "mobile", l.mobile, "phone", l.phone, "rating", String.format(Locale.US, "%.1f", rating[0]), "no_of_rating", "" + (int) rating[1],
                "home_report_charge", money(l.homeReportCharge), "report_from", reportFromText(l), "opening_hours", hours, "lab_images", images,
                "awards", awards, "certificates", certificates,
                "popular_tests", q.st.tests.values().stream().filter(t -> !t.type.equals("2") && t.offers.containsKey(l.id)).map(t -> card(q, t, l.id)).collect(Collectors.toList()),
                "popular_packages", q.st.tests.values().stream().filter(t -> t.type.equals("2") && t.offers.containsKey(l.id)).map(t -> packageCard(q, t, l.id)).collect(Collectors.toList())));
    }

    static String reportFromText(Lab l) {
        return l.homeReport() ? "Reports online and at home (Rs. " + money(l.homeReportCharge) + ")" : "Reports online";
    }

    // ---- the lab cart ----

    static List<Object> cartLines(Req q) {
        if (q.user == null) return List.of();
        return q.st.labCart(q.user.id).stream().map(l -> {
            LabTest t = q.st.labTest(l.testId);
            double[] p = q.st.labPrice(t, l.labId);
            return (Object) m("cart_id", l.id, "test_id", t.id, "test_type", t.type, "test_name", t.name, "test_type_name", typeName(t.type), "price", money(p[0]),
                    "discount_price", money(p[1]), "discount", Shop.percent(p[0], p[1]), "included_test", t.includes.isEmpty() ? "" : included(q.st, t, l.labId));
        }).collect(Collectors.toList());
    }

    private static Map<String, Object> cart(Req q) {
        User u = q.needUser();
        List<Line> lines = q.st.labCart(u.id);
        Lab lab = lines.isEmpty() ? null : q.st.lab(lines.get(0).labId);
        double pay = lines.stream().mapToDouble(l -> q.st.labPrice(q.st.labTest(l.testId), l.labId)[1]).sum();
        return m("lab_id", lab == null ? "" : lab.id, "provided_by", lab == null ? "" : lab.name, "certificate", lab == null ? "" : lab.certificate,
                "lab_image", lab == null ? "" : q.img("lab-" + lab.id), "amount_payable", money(pay), "cart_list", cartLines(q));
    }

    /**
     * AddTestToCart (asking) and AddLabTestToCart. A lab that does not offer the test (or none) needs
     * the lab picker first; then a cart holding another lab's tests needs the user's consent, which
     * empties it. AddLabTestToCart does not ask: it replaces the other lab's tests.
     */
    private static Map<String, Object> add(Req q, boolean asking) {
        User u = q.user;
        if (u == null) throw new Fail("Please sign in to book lab tests.");
        LabTest t = test(q);
        String labId = q.s("lab_id");
        List<Line> cart = q.st.labCart(u.id);
        if (labId.isEmpty() || !t.offers.containsKey(labId)) {
            if (q.yes("lab_selected")) throw new Fail(q.st.lab(labId) == null ? "Choose a lab for " + t.name + "." : q.st.lab(labId).name + " does not offer " + t.name + ".");
            if (!asking) throw new Fail("Choose a lab for " + t.name + ".");
            return ok("Choose a lab for " + t.name + ".", flags(false, true, cart.size()));
        }
        String cartLab = cart.isEmpty() ? null : cart.get(0).labId;
        if (cartLab != null && !cartLab.equals(labId)) {
            if (asking && !q.yes("replace_cart"))
                return ok("Your cart holds tests from " + q.st.lab(cartLab).name + ". Replace them with " + t.name + " from " + q.st.lab(labId).name + "?", flags(true, false, cart.size()));
            cart.clear();
        }
        String msg = t.name + " is already in your cart.";
        if (cart.stream().noneMatch(l -> l.testId.equals(t.id))) {
            Line l = new Line();
            l.id = q.st.nextId(); l.testId = t.id; l.labId = labId;
            cart.add(l);
            msg = t.name + " is added to your cart.";
        }
        return asking ? ok(msg, flags(false, false, cart.size())) : ok(msg, cartLines(q));
    }

    private static Map<String, Object> flags(boolean otherLab, boolean pickLab, int count) {
        return m("is_different_lab", otherLab, "is_lab_selection_required", pickLab, "cart_count", "" + count);
    }

    private static Map<String, Object> checkLab(Req q) {
        User u = q.user;
        if (u == null) throw new Fail("Please sign in to book lab tests.");
        List<Line> cart = q.st.labCart(u.id);
        String cartLab = cart.isEmpty() ? null : cart.get(0).labId;
        if (cartLab != null && !cartLab.equals(q.s("lab_id")))
            return ok("Your cart holds tests from " + q.st.lab(cartLab).name + ". Do you want to replace them?", "");
        throw new Fail("No other lab's tests in your cart.");
    }

    // ---- patients ----

    static Map<String, Object> patient(Patient p) {
        return m("patient_id", p.id, "patient_name", p.name, "age", p.age, "gender", p.gender, "country_code", p.countryCode, "mobile", p.mobile);
    }

    private static Patient ownPatient(Req q) {
        Patient p = q.st.patients.get(q.s("patient_id"));
        if (p == null || !p.userId.equals(q.needUser().id)) throw new Fail("This patient is not in your list.");
        return p;
    }

    private static Map<String, Object> savePatient(Req q, Patient p) {
        User u = q.needUser();
        int age = q.i("age", -1);
        if (q.s("name").isEmpty()) throw new Fail("Enter the patient's name.");
        if (Account.digits(q.s("mobile")).length() < 6) throw new Fail("Enter a valid mobile number.");
        if (age < 0 || age > 120) throw new Fail("Enter the patient's age in years.");
        if (!q.s("gender").equals("M") && !q.s("gender").equals("F")) throw new Fail("Choose the patient's gender.");
        boolean isNew = p.id == null;
        if (isNew) { p.id = q.st.nextId(); p.userId = u.id; q.st.patients.put(p.id, p); }
        p.name = q.s("name"); p.age = "" + age; p.gender = q.s("gender"); p.countryCode = Account.digits(q.s("country_code")); p.mobile = Account.digits(q.s("mobile"));
        return ok(isNew ? "The patient is added." : "The patient is updated.", q.st.patients(u.id).stream().map(Labs::patient).collect(Collectors.toList()));
    }

    // ---- slots, payment, booking ----

    static List<LocalDate> slotDays(State st) {
        List<LocalDate> l = new ArrayList<>();
        for (int i = 1; i <= st.settings.get("slot_days").getAsInt(); i++) l.add(st.today().plusDays(i));
        return l;
    }

    static boolean free(State st, String labId, String date, String time) {
        long taken = st.labOrders.values().stream().filter(o -> o.labId.equals(labId) && o.date.equals(date) && o.time.equals(time) && !o.status.equals("cancelled")).count();
        return taken < st.settings.get("slot_capacity").getAsInt();
    }

    private static Map<String, Object> timeSlots(Req q) {
        List<LocalDate> days = slotDays(q.st);
        String date = q.s("date").isEmpty() ? days.get(0).format(DAY) : q.s("date");
        List<Object> times = new ArrayList<>();
        if (days.stream().anyMatch(d -> d.format(DAY).equals(date)))
            for (JsonElement e : q.st.arr("time_slots")) times.add(m("time", e.getAsString(), "is_bookable", free(q.st, q.s("lab_id"), date, e.getAsString())));
        List<Object> dates = q.s("date").isEmpty() ? days.stream().map(d -> (Object) m("date", d.format(DAY),
                "day_name", d.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.US), "format_date", d.format(DAY))).collect(Collectors.toList()) : List.of();
        return ok("", m("date_slots", dates, "time_slots", times));
    }

    private static Lab cartLab(Req q) {
        List<Line> cart = q.st.labCart(q.needUser().id);
        if (cart.isEmpty()) throw new Fail("Your lab cart is empty.");
        return q.st.lab(cart.get(0).labId);
    }

    static Map<String, Object> prices(State st, List<Line> lines, Lab lab, boolean homeReport) {
        double mrp = 0, price = 0;
        for (Line l : lines) { double[] p = st.labPrice(st.labTest(l.testId), l.labId); mrp += p[0]; price += p[1]; }
        double charge = homeReport ? lab.homeReportCharge : 0;
        return m("mrp", money(mrp), "discount_price", money(price), "report_service_charge", money(charge), "payable_amount", money(price + charge),
                "total_save", money(mrp - price), "payable_online_amount", money(price + charge));
    }

    private static Map<String, Object> paymentDetails(Req q) {
        Lab lab = cartLab(q);
        Patient p = ownPatient(q);
        Map<String, Object> m = prices(q.st, q.st.labCart(q.user.id), lab, false);
        m.putAll(m("lab_name", lab.name, "lab_address", lab.address, "patient_address", q.s("address_id").isEmpty() ? null : Account.address(Account.ownAddress(q, q.s("address_id"), true)),
                "patient_details", patient(p), "service_at", lab.serviceAt, "home_report_charge", money(lab.homeReportCharge), "report_from", lab.reportFrom));
        return ok("", m);
    }

    private static Map<String, Object> book(Req q, boolean online) {
        State st = q.st;
        Lab lab = cartLab(q);
        Patient p = ownPatient(q);
        String date = q.s("date"), time = q.s("time"), at = q.s("sample_at"), report = q.s("home_report");
        if (slotDays(st).stream().noneMatch(d -> d.format(DAY).equals(date)) || !st.arr("time_slots").asList().stream().anyMatch(e -> e.getAsString().equals(time)))
            throw new Fail("Choose a date and a time from the slots.");
        if (!free(st, lab.id, date, time)) throw new Fail("The slot " + date + ", " + time + " is already booked. Please choose another time.");
        if (!at.equals("1") && !at.equals("2")) throw new Fail("Choose where the sample is collected.");
        if (at.equals("1") && !lab.homeCollection()) throw new Fail(lab.name + " does not collect samples at home.");
        if (at.equals("2") && !lab.labVisit()) throw new Fail(lab.name + " collects samples at home only.");
        Address a = q.s("address_id").isEmpty() ? null : Account.ownAddress(q, q.s("address_id"), true);
        if (at.equals("1") && a == null) throw new Fail("Choose the address for the sample collection.");
        if (report.equals("1") && !lab.homeReport()) throw new Fail(lab.name + " does not send reports home.");
        LabOrder o = new LabOrder();
        o.id = st.nextId(); o.no = "LAB" + o.id; o.userId = q.user.id; o.labId = lab.id; o.patient = p.copy(); o.address = a == null ? null : a.copy();
        o.date = date; o.time = time; o.sampleAt = at; o.homeReport = report.equals("1") ? "1" : "2"; o.reportCharge = report.equals("1") ? lab.homeReportCharge : 0;
        for (Line l : st.labCart(q.user.id)) {
            LabOrderLine x = new LabOrderLine();
            double[] pr = st.labPrice(st.labTest(l.testId), l.labId);
            x.id = l.id; x.testId = l.testId; x.mrp = pr[0]; x.price = pr[1];
            o.lines.add(x);
        }
        st.labCart(q.user.id).clear();
        st.labOrders.put(o.id, o);
        if (online) {
            o.status = "pending"; o.payMode = "online";
            return ok("Pay Rs. " + money(o.payable()) + " to confirm your booking " + o.no + ".", m("lab_order_id", o.id));
        }
        o.status = "order_placed"; o.payMode = "cod";
        st.notify(o.userId, "lab_order", "Lab order " + o.no, "Your appointment at " + lab.name + " is booked for " + date + ", " + time + ".", o.id);
        return ok("Your appointment at " + lab.name + " is booked for " + date + ", " + time + ".", "");
    }

    private static Map<String, Object> paymentStatus(Req q) {
        LabOrder o = ownOrder(q);
        if (!o.status.equals("pending")) throw new Fail("Lab order " + o.no + " is not waiting for a payment.");
        State st = q.st;
        String msg = "Your appointment at " + st.lab(o.labId).name + " is booked for " + o.date + ", " + o.time + ".";
        if (q.s("pay_mode").equals("paid") || q.s("pay_mode").equals("cod")) {
            o.status = "order_placed";
            o.payMode = q.s("pay_mode").equals("paid") ? "online" : "cod";
            o.paid = q.s("pay_mode").equals("paid");
            o.paymentId = q.s("payment_id");
            st.notify(o.userId, "lab_order", "Lab order " + o.no, msg, o.id);
            return ok(msg, "");
        }
        if (!q.s("status").equals("payment_failed") && !q.s("status").equals("order_payment_cancel")) throw new Fail("Unknown payment status.");
        o.status = "cancelled";
        List<Line> cart = st.labCart(o.userId);
        if (cart.isEmpty()) for (LabOrderLine x : o.lines) { Line l = new Line(); l.id = st.nextId(); l.testId = x.testId; l.labId = o.labId; cart.add(l); }
        return ok("The booking " + o.no + " is cancelled.", "");
    }

    // ---- lab orders ----

    static LabOrder ownOrder(Req q) {
        LabOrder o = q.st.labOrder(q.s("order_id"));
        if (o == null) throw new Fail("This lab order is not found.");
        q.own(o.userId);
        return o;
    }

    static String payText(LabOrder o) {
        if (o.status.equals("pending")) return "Payment pending";
        if (o.payMode.equals("online")) return o.paid ? "Paid online" : "Payment not completed";
        return o.paid ? "Paid (cash on collection)" : "Cash on collection";
    }

    private static Map<String, Object> orderCard(Req q, LabOrder o) {
        Lab l = q.st.lab(o.labId);
        return m("lab_order_id", o.id, "lab_order_no", o.no, "lab_order_date", o.created.atZone(q.st.zone).format(DAY), "lab_order_status", o.status,
                "lab_name", l.name, "lab_image", q.img("lab-" + l.id), "certificate", l.certificate, "patient_name", o.patient.name,
                "appointment_date", o.date, "appointment_time", o.time, "payable_amount", money(o.payable()), "payment_status", payText(o));
    }

    private static Map<String, Object> orderDetails(Req q) {
        LabOrder o = ownOrder(q);
        Lab l = q.st.lab(o.labId);
        List<Object> lines = o.lines.stream().map(x -> {
            LabTest t = q.st.labTest(x.testId);
            return (Object) m("cart_id", x.id, "test_id", t.id, "test_type", t.type, "test_name", t.name, "test_type_name", typeName(t.type), "price", money(x.mrp),
                    "discount_price", money(x.price), "discount", Shop.percent(x.mrp, x.price), "included_test", t.includes.isEmpty() ? "" : included(q.st, t, o.labId));
        }).collect(Collectors.toList());
        return ok("", m("lab_order_no", o.no, "lab_order_date", o.created.atZone(q.st.zone).format(DAY), "lab_order_status", o.status, "lab_name", l.name,
                "lab_address", l.address, "appointment_date_time", o.date + ", " + o.time, "service_at", o.sampleAt.equals("1") ? "Home collection" : "At the lab",
                "payment_status", payText(o), "rating", o.rating.isEmpty() ? "0" : o.rating, "is_ready_for_invoice", INVOICE_READY.contains(o.status),
                "is_ready_for_report", o.status.equals("reports_delivered"), "patient_address", o.address == null ? null : Account.address(o.address),
                "patient_details", patient(o.patient), "contact_person", m("name", l.contactName, "mobile", l.contactMobile),
                "payment_details", m("mrp", money(o.mrp()), "discount_price", money(o.selling()), "report_service_charge", money(o.reportCharge),
                        "payable_amount", money(o.payable()), "total_save", money(o.mrp() - o.selling())),
                "cart_list", lines));
    }
}
