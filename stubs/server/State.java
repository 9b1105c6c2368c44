package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Everything the stand-in holds: the catalogue read from seed.json and what the users change. Handlers
 * run one at a time under this object's lock; tests read it through the public accessors and may
 * play the shop's side with setOrderStatus / sendQuotation / setLabOrderStatus / creditWallet, and drop
 * a request's connection with dropNext.
 */
public class State {
    public static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.US);
    public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);

    final JsonObject seed, settings, details;
    final ZoneId zone;
    final Map<String, Product> products = new LinkedHashMap<>();
    final Map<String, Lab> labs = new LinkedHashMap<>();
    final Map<String, LabTest> tests = new LinkedHashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, List<Line>> carts = new HashMap<>(), wishlists = new HashMap<>(), labCarts = new HashMap<>();
    final Map<String, Address> addresses = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Prescription> prescriptions = new LinkedHashMap<>();
    final Map<String, List<String>> currentRx = new HashMap<>(), refillRx = new HashMap<>();
    final Map<String, RefillOrder> refills = new LinkedHashMap<>();
    final List<WalletEntry> wallet = new ArrayList<>();
    final Map<String, Notification> notifications = new LinkedHashMap<>();
    final Map<String, Patient> patients = new LinkedHashMap<>();
    final Map<String, LabOrder> labOrders = new LinkedHashMap<>();
    final List<Map<String, String>> questions = new ArrayList<>(), medicineRequests = new ArrayList<>();
    final List<String> mails = new ArrayList<>(), calls = new ArrayList<>(), dropped = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int seq = 1000;

    public State() {
        this(loadSeed());
    }

    public State(JsonObject seed) {
        this.seed = seed;
        settings = seed.getAsJsonObject("settings");
        details = seed.getAsJsonObject("details");
        zone = ZoneId.of(str(settings, "time_zone"));
        for (JsonElement e : arr("products")) { Product p = new Product(e.getAsJsonObject()); products.put(p.id, p); }
        for (JsonElement e : arr("labs")) { Lab l = new Lab(e.getAsJsonObject()); labs.put(l.id, l); }
        for (JsonElement e : arr("lab_tests")) { LabTest t = new LabTest(e.getAsJsonObject()); tests.put(t.id, t); }
        seedDemo(seed.getAsJsonObject("demo_user"));
    }

    static JsonObject loadSeed() {
        try (InputStream in = State.class.getResourceAsStream("/server/seed.json")) {
            if (in != null) return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            return JsonParser.parseString(Files.readString(Path.of("stubs/server/seed.json"))).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("seed.json not found (class path server/seed.json or ./stubs/server/seed.json)", e);
        }
    }

    // ---- the model ----

    public static class User {
        public String id, name = "", email = "", mobile = "", countryCode = "", countryShortName = "", password, fcmToken = "", deviceType = "", referrerId = "";
    }

    /** Cart, wish-list or lab-cart line (labId only on lab lines). */
    public static class Line {
        public String id, productId, testId, labId;
        public int qty = 1;
    }

    public static class Address {
        public String id, userId, name = "", countryCode = "", countryShortName = "", mobile = "", email = "", address = "", zipcode = "", city = "", cityId = "", state = "", latitude = "", longitude = "";
        /** is_city_pickup: "0" delivery + pick-up, "1" pick-up only, "2" delivery only (from the city). */
        public String pickup = "2";
        public boolean isDefault, lab;

        Address copy() {
            Address a = new Address();
            a.id = id; a.userId = userId; a.name = name; a.countryCode = countryCode; a.countryShortName = countryShortName; a.mobile = mobile; a.email = email;
            a.address = address; a.zipcode = zipcode; a.city = city; a.cityId = cityId; a.state = state; a.latitude = latitude; a.longitude = longitude; a.pickup = pickup; a.isDefault = isDefault; a.lab = lab;
            return a;
        }
    }

    public static class OrderLine {
        public String id, productId;
        public int qty;
        public double price;
        public boolean available = true;
    }

    public static class Order {
        public String id, no, userId, type, status, deliveryType = "", deliveryDate = "", remark = "", comment = "", returnComment = "", returnApproval = "", returnRejection = "";
        public String payMode = "", paymentId = "", chemistId = "", promoCode = "";
        public Address address;
        public double promo, wallet, shipping;
        public boolean awaitingPayment, paid, stockTaken;
        public Instant created = Instant.now(), deliveredAt;
        public final List<OrderLine> lines = new ArrayList<>();
        public final List<String> prescriptionIds = new ArrayList<>();

        public double cartAmount() { return lines.stream().filter(l -> l.available).mapToDouble(l -> l.price * l.qty).sum(); }
        public double payAmount() { return Math.max(0, cartAmount() - promo + shipping - wallet); }
    }

    public static class Prescription {
        public String id, userId, fileName, contentType, ext;
        public byte[] data;
        public boolean refill;
    }

    public static class RefillOrder {
        public String id, no, userId, patientName, relationship, includeAll, comment, startDate, cycle, statusMain = "Enable";
        public Address address;
        public double shipping;
        public final List<OrderLine> lines = new ArrayList<>();
        public final List<String> prescriptionIds = new ArrayList<>();
        public Instant created = Instant.now();
    }

    public static class WalletEntry {
        public String userId, title;
        public double amount;
        public Instant at = Instant.now();
    }

    public static class Notification {
        public String id, userId, title, message, type, orderId = "";
        public boolean seen;
        public Instant at = Instant.now();
    }

    public static class Patient {
        public String id, userId, name, age, gender, countryCode, mobile;

        Patient copy() {
            Patient p = new Patient();
            p.id = id; p.userId = userId; p.name = name; p.age = age; p.gender = gender; p.countryCode = countryCode; p.mobile = mobile;
            return p;
        }
    }

    public static class LabOrderLine {
        public String id, testId;
        public double mrp, price;
    }

    public static class LabOrder {
        public String id, no, userId, labId, date, time, sampleAt, homeReport, status, payMode, paymentId = "", rating = "";
        public Patient patient;
        public Address address;
        public double reportCharge;
        public boolean paid;
        public Instant created = Instant.now();
        public final List<LabOrderLine> lines = new ArrayList<>();

        public double mrp() { return lines.stream().mapToDouble(l -> l.mrp).sum(); }
        public double selling() { return lines.stream().mapToDouble(l -> l.price).sum(); }
        public double payable() { return selling() + reportCharge; }
    }

    public static class Product {
        public final String id, name, categoryId, subCategoryId, brandId, company, type, pack, packType, composition, shortDescription, description, uses, primaryUses, prescription;
        public final double mrp, price;
        public final int maxQty, images;
        public int stock;
        public final List<String> dealIds, substitutes;
        final JsonObject info;

        Product(JsonObject o) {
            id = str(o, "id"); name = str(o, "name"); categoryId = str(o, "category_id"); subCategoryId = str(o, "sub_category_id"); brandId = str(o, "brand_id");
            company = str(o, "company"); type = str(o, "type"); pack = str(o, "package"); packType = str(o, "package_type"); composition = str(o, "composition");
            shortDescription = str(o, "short_description"); description = str(o, "description"); uses = str(o, "use"); primaryUses = str(o, "primary_uses");
            prescription = str(o, "prescription_required"); mrp = o.get("mrp").getAsDouble(); price = o.get("price").getAsDouble();
            stock = o.get("stock").getAsInt(); maxQty = o.get("max_qty").getAsInt(); images = o.has("images") ? o.get("images").getAsInt() : 1;
            dealIds = strings(o, "deal_ids"); substitutes = strings(o, "substitutes");
            info = o.has("info") ? o.getAsJsonObject("info") : new JsonObject();
        }

        public boolean needsPrescription() { return "yes".equals(prescription); }
        /** Most a cart line may hold: the stock, capped by the product's limit. */
        public int limit() { return Math.min(stock, maxQty); }
    }

    public static class Lab {
        public final String id, name, address, cityId, email, phone, mobile, about, certificate, serviceAt, reportFrom, contactName, contactMobile;
        public final double homeReportCharge, baseRating;
        public final int baseRatings, images;
        final JsonObject raw;

        Lab(JsonObject o) {
            raw = o; id = str(o, "id"); name = str(o, "name"); address = str(o, "address"); cityId = str(o, "city_id"); email = str(o, "email"); phone = str(o, "phone");
            mobile = str(o, "mobile"); about = str(o, "about"); certificate = str(o, "certificate"); serviceAt = str(o, "service_at"); reportFrom = str(o, "report_from");
            contactName = str(o, "contact_name"); contactMobile = str(o, "contact_mobile"); homeReportCharge = o.get("home_report_charge").getAsDouble();
            baseRating = o.get("rating").getAsDouble(); baseRatings = o.get("ratings").getAsInt(); images = o.get("images").getAsInt();
        }

        public boolean homeCollection() { return "0".equals(serviceAt) || "1".equals(serviceAt); }
        public boolean labVisit() { return !"1".equals(serviceAt); }
        public boolean homeReport() { return "0".equals(reportFrom) || "1".equals(reportFrom); }
    }

    public static class LabTest {
        public final String id, name, type, description;
        public final boolean popular;
        public final List<String> categoryIds, includes;
        /** lab id → {mrp, price}. */
        public final Map<String, double[]> offers = new LinkedHashMap<>();

        LabTest(JsonObject o) {
            id = str(o, "id"); name = str(o, "name"); type = str(o, "type"); description = str(o, "description");
            popular = o.has("popular") && o.get("popular").getAsBoolean(); categoryIds = strings(o, "category_ids"); includes = strings(o, "includes");
            for (JsonElement e : o.getAsJsonArray("offers")) {
                JsonObject f = e.getAsJsonObject();
                offers.put(str(f, "lab_id"), new double[]{f.get("mrp").getAsDouble(), f.get("price").getAsDouble()});
            }
        }
    }

    // ---- accessors (tests read these) ----

    public User user(String id) { return id == null ? null : users.get(id); }
    public List<User> users() { return new ArrayList<>(users.values()); }
    public User userByEmail(String email) { return users.values().stream().filter(u -> u.email.equalsIgnoreCase(email)).findFirst().orElse(null); }
    /** The demo user of seed.json. */
    public User demoUser() { return userByEmail(str(seed.getAsJsonObject("demo_user"), "email")); }
    /** Signs the user in without a login call; the token to send as header auth_token. */
    public synchronized String newToken(String userId) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder t = new StringBuilder();
        for (byte x : b) t.append(String.format("%02x", x));
        tokens.put(t.toString(), userId);
        return t.toString();
    }
    public boolean isSignedIn(String userId) { return tokens.containsValue(userId); }
    public Product product(String id) { return products.get(id); }
    public List<Product> products() { return new ArrayList<>(products.values()); }
    public Lab lab(String id) { return labs.get(id); }
    public LabTest labTest(String id) { return tests.get(id); }
    public List<Line> cart(String userId) { return carts.computeIfAbsent(userId, k -> new ArrayList<>()); }
    public List<Line> wishlist(String userId) { return wishlists.computeIfAbsent(userId, k -> new ArrayList<>()); }
    public List<Line> labCart(String userId) { return labCarts.computeIfAbsent(userId, k -> new ArrayList<>()); }
    public List<Address> addresses(String userId) { return addresses.values().stream().filter(a -> a.userId.equals(userId) && !a.lab).collect(Collectors.toList()); }
    public List<Address> labAddresses(String userId) { return addresses.values().stream().filter(a -> a.userId.equals(userId) && a.lab).collect(Collectors.toList()); }
    public Address address(String id) { return addresses.get(id); }
    /** Newest first. */
    public List<Order> orders(String userId) { return newestFirst(orders.values().stream().filter(o -> o.userId.equals(userId)).collect(Collectors.toList())); }
    public Order order(String id) { return orders.get(id); }
    public List<Prescription> prescriptions(String userId) { return ids(currentRx, userId); }
    public List<Prescription> refillPrescriptions(String userId) { return ids(refillRx, userId); }
    public List<Prescription> prescriptionHistory(String userId) { return prescriptions.values().stream().filter(p -> p.userId.equals(userId) && !p.refill).collect(Collectors.toList()); }
    public Prescription prescription(String id) { return prescriptions.get(id); }
    public List<RefillOrder> refillOrders(String userId) { return refills.values().stream().filter(o -> o.userId.equals(userId)).collect(Collectors.toList()); }
    public RefillOrder refillOrder(String id) { return refills.get(id); }
    public double walletBalance(String userId) { return round(wallet.stream().filter(w -> w.userId.equals(userId)).mapToDouble(w -> w.amount).sum()); }
    public List<WalletEntry> walletHistory(String userId) { return wallet.stream().filter(w -> w.userId.equals(userId)).collect(Collectors.toList()); }
    /** Newest first. */
    public List<Notification> notifications(String userId) {
        List<Notification> l = notifications.values().stream().filter(n -> n.userId.equals(userId)).collect(Collectors.toList());
        java.util.Collections.reverse(l);
        return l;
    }
    public long unseenNotifications(String userId) { return notifications.values().stream().filter(n -> n.userId.equals(userId) && !n.seen).count(); }
    public List<Patient> patients(String userId) { return patients.values().stream().filter(p -> p.userId.equals(userId)).collect(Collectors.toList()); }
    public List<LabOrder> labOrders(String userId) {
        List<LabOrder> l = labOrders.values().stream().filter(o -> o.userId.equals(userId)).collect(Collectors.toList());
        java.util.Collections.reverse(l);
        return l;
    }
    public LabOrder labOrder(String id) { return labOrders.get(id); }
    public List<Map<String, String>> questions() { return questions; }
    public List<Map<String, String>> medicineRequests() { return medicineRequests; }
    /** Mails the shop would have sent (password reset). */
    public List<String> mails() { return mails; }
    /** Paths of the API calls served, in order. */
    public List<String> calls() { return calls; }

    // ---- the shop's side (what its staff would do) ----

    /** Moves an order on (shipped, delivered, returned, ...) and tells the user. */
    public synchronized void setOrderStatus(String orderId, String status) {
        Order o = orders.get(orderId);
        o.status = status;
        if (status.equals("delivered")) { o.deliveredAt = Instant.now(); o.deliveryDate = today().format(DAY); if ("cod".equals(o.payMode)) o.paid = true; }
        notify(o.userId, "order", "Order " + o.no, "Your order " + o.no + " is " + status.replace('_', ' ') + ".", o.id);
    }

    /** Prices a prescription order: productId → qty become its lines, status quotation_sent. */
    public synchronized void sendQuotation(String orderId, Map<String, Integer> lines) {
        Order o = orders.get(orderId);
        o.lines.clear();
        lines.forEach((pid, qty) -> addLine(o, products.get(pid), qty));
        o.status = "quotation_sent";
        o.shipping = shipping(o.cartAmount(), o.deliveryType);
        notify(o.userId, "order_quotation", "Quotation for " + o.no, "The pharmacy priced your order " + o.no + ": " + money(o.payAmount()) + " to pay.", o.id);
    }

    /** Moves a lab order on (sample_collected, reports_delivered, ...) and tells the user. */
    public synchronized void setLabOrderStatus(String labOrderId, String status) {
        LabOrder o = labOrders.get(labOrderId);
        o.status = status;
        if (status.equals("reports_delivered") && "cod".equals(o.payMode)) o.paid = true;
        notify(o.userId, "lab_order", "Lab order " + o.no, "Your lab order " + o.no + ": " + status.replace('_', ' ') + ".", o.id);
    }

    public synchronized void creditWallet(String userId, double amount, String title) {
        walletEntry(userId, amount, title);
        notify(userId, "wallet", "Wallet", money(amount) + " added to your wallet: " + title + ".", "");
    }

    public synchronized Notification notify(String userId, String type, String title, String message, String orderId) {
        Notification n = new Notification();
        n.id = nextId(); n.userId = userId; n.type = type; n.title = title; n.message = message; n.orderId = orderId == null ? "" : orderId;
        notifications.put(n.id, n);
        return n;
    }

    /** The next request to the path loses its connection after the answer's headers: no body, no message. */
    public synchronized void dropNext(String path) { dropped.add(path); }

    // ---- helpers shared by the handlers ----

    synchronized boolean dropping(String path) { return dropped.remove(path); }

    String nextId() { return String.valueOf(++seq); }

    /** Today in the shop's time zone (dates of slots, orders, promo expiry). */
    public LocalDate today() { return LocalDate.now(zone); }

    void walletEntry(String userId, double amount, String title) {
        if (amount == 0) return;
        WalletEntry w = new WalletEntry();
        w.userId = userId; w.amount = round(amount); w.title = title;
        wallet.add(w);
    }

    OrderLine addLine(Order o, Product p, int qty) {
        OrderLine l = new OrderLine();
        l.id = nextId(); l.productId = p.id; l.qty = qty; l.price = p.price; l.available = p.stock > 0;
        o.lines.add(l);
        return l;
    }

    double shipping(double cartAmount, String deliveryType) {
        if ("pick_up".equals(deliveryType) || cartAmount <= 0 || cartAmount >= settings.get("free_shipping_above").getAsDouble()) return 0;
        return settings.get("shipping_charge").getAsDouble();
    }

    /** {mrp, price} of a test at a lab, or the lowest offer when no lab is given. */
    double[] labPrice(LabTest t, String labId) {
        if (labId != null && t.offers.containsKey(labId)) return t.offers.get(labId);
        return t.offers.values().stream().min((a, b) -> Double.compare(a[1], b[1])).orElse(new double[]{0, 0});
    }

    /** Average of the seeded rating and the users' ratings; {average, count}. */
    double[] rating(Lab l) {
        double sum = l.baseRating * l.baseRatings;
        int n = l.baseRatings;
        for (LabOrder o : labOrders.values()) if (o.labId.equals(l.id) && !o.rating.isEmpty()) { sum += Double.parseDouble(o.rating); n++; }
        return new double[]{n == 0 ? 0 : sum / n, n};
    }

    JsonArray arr(String key) { return seed.has(key) ? seed.getAsJsonArray(key) : new JsonArray(); }

    JsonObject find(String key, String id) {
        for (JsonElement e : arr(key)) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    User userOwning(String token) { return users.get(tokens.get(token == null ? "" : token)); }

    private List<Prescription> ids(Map<String, List<String>> sets, String userId) {
        return sets.getOrDefault(userId, List.of()).stream().map(prescriptions::get).collect(Collectors.toList());
    }

    private static <T> List<T> newestFirst(List<T> l) {
        java.util.Collections.reverse(l);
        return l;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> l = new ArrayList<>();
        if (o.has(key)) for (JsonElement e : o.getAsJsonArray(key)) l.add(e.getAsString());
        return l;
    }

    static double round(double v) { return Math.round(v * 100) / 100.0; }

    static String money(double v) { return String.format(Locale.US, "%.2f", round(v)); }

    // ---- the demo account of seed.json ----

    private void seedDemo(JsonObject d) {
        User u = new User();
        u.id = nextId(); u.name = str(d, "name"); u.email = str(d, "email"); u.password = str(d, "password"); u.mobile = str(d, "mobile");
        u.countryCode = str(d, "country_code"); u.countryShortName = str(d, "country_short_name");
        users.put(u.id, u);
        walletEntry(u.id, d.get("wallet").getAsDouble(), "Welcome bonus");
        Address home = demoAddress(u, d.getAsJsonObject("address"), false);
        demoAddress(u, d.getAsJsonObject("lab_address"), true);
        JsonObject p = d.getAsJsonObject("patient");
        Patient pt = new Patient();
        pt.id = nextId(); pt.userId = u.id; pt.name = str(p, "name"); pt.age = str(p, "age"); pt.gender = str(p, "gender"); pt.countryCode = str(p, "country_code"); pt.mobile = str(p, "mobile");
        patients.put(pt.id, pt);
        notify(u.id, "custom", "Welcome", "Welcome to " + str(details, "client_name") + ", " + u.name + "!", "");
        for (JsonElement e : d.getAsJsonArray("orders")) {
            JsonObject s = e.getAsJsonObject();
            Order o = new Order();
            o.id = nextId(); o.no = "VF" + o.id; o.userId = u.id; o.type = str(s, "type"); o.status = "pending";
            o.deliveryType = "home_delivery"; o.address = home.copy(); o.created = Instant.now().minusSeconds(86400L * s.get("days_ago").getAsInt());
            orders.put(o.id, o);
            Map<String, Integer> lines = new LinkedHashMap<>();
            s.getAsJsonObject("lines").entrySet().forEach(x -> lines.put(x.getKey(), x.getValue().getAsInt()));
            if (o.type.equals("prescription")) { sendQuotation(o.id, lines); continue; }
            lines.forEach((pid, qty) -> addLine(o, products.get(pid), qty));
            o.shipping = shipping(o.cartAmount(), o.deliveryType); o.payMode = "cod";
            setOrderStatus(o.id, str(s, "status"));
        }
        JsonObject lo = d.getAsJsonObject("lab_order");
        LabOrder o = new LabOrder();
        o.id = nextId(); o.no = "LAB" + o.id; o.userId = u.id; o.labId = str(lo, "lab_id"); o.patient = pt.copy(); o.address = labAddresses(u.id).get(0).copy();
        o.date = today().minusDays(3).format(DAY); o.time = arr("time_slots").get(0).getAsString(); o.sampleAt = "1"; o.homeReport = "2"; o.payMode = "cod";
        o.created = Instant.now().minusSeconds(86400L * 4);
        for (String tid : strings(lo, "test_ids")) {
            LabOrderLine l = new LabOrderLine();
            double[] pr = labPrice(tests.get(tid), o.labId);
            l.id = nextId(); l.testId = tid; l.mrp = pr[0]; l.price = pr[1];
            o.lines.add(l);
        }
        labOrders.put(o.id, o);
        setLabOrderStatus(o.id, str(lo, "status"));
    }

    private Address demoAddress(User u, JsonObject s, boolean lab) {
        Address a = new Address();
        a.id = nextId(); a.userId = u.id; a.lab = lab; a.isDefault = true; a.name = u.name; a.email = u.email; a.mobile = u.mobile; a.countryCode = u.countryCode;
        a.countryShortName = u.countryShortName; a.address = str(s, "address"); a.zipcode = str(s, "zipcode"); a.cityId = str(s, "city_id");
        a.city = str(find("cities", a.cityId), "name"); a.state = str(s, "state"); a.latitude = str(s, "latitude"); a.longitude = str(s, "longitude");
        if (!lab) a.pickup = str(find("cities", a.cityId), "pickup");
        addresses.put(a.id, a);
        return a;
    }
}
