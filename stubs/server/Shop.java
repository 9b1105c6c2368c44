package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import server.StandInServer.Fail;
import server.StandInServer.Handler;
import server.StandInServer.Req;
import server.StandInServer.Upload;
import server.State.Address;
import server.State.Line;
import server.State.Order;
import server.State.OrderLine;
import server.State.Prescription;
import server.State.Product;
import server.State.RefillOrder;
import server.State.User;

import static server.StandInServer.m;
import static server.StandInServer.ok;
import static server.State.DAY;
import static server.State.money;
import static server.State.str;

/** The pharmacy: dashboard, catalogue, cart, wishlist, checkout, orders, prescriptions and refills. */
final class Shop {
    private Shop() {}

    static final String[] INFO_KEYS = {"how_it_works", "how_to_use", "mode_of_action", "therapeutic_class", "dosage", "common_side_effects", "contraindications",
            "precautions_warnings", "expert_advice", "interaction", "alcohol_interaction", "pregnancy_interaction", "lactation_interaction", "food_interaction",
            "medicine_interaction", "faq_for_medicine", "country_of_origin"};
    static final List<String> PLACED = List.of("order_placed", "shipped", "delivered", "requested_for_return", "return_cancelled", "returned");

    static void register(Map<String, Handler> r) {
        r.put("dashboard", Shop::dashboard);
        r.put("product_categories", q -> ok("", categories(q, "")));
        r.put("category_products", Shop::categoryProducts);
        r.put("filter_data", Shop::filterData);
        r.put("product_list_by_type", q -> {
            JsonObject s = q.st.find("product_sections", q.s("list_id"));
            if (s == null) throw new Fail("This list is no longer available.");
            return ok("", State.strings(s, "product_ids").stream().map(id -> product(q, q.st.product(id), false)).collect(Collectors.toList()));
        });
        r.put("offer_products", q -> {
            List<Object> list = page(q.st.products.values().stream().filter(p -> p.dealIds.contains(q.s("offer_id"))), q.page()).map(p -> product(q, p, false)).collect(Collectors.toList());
            return ok("", m("category_banner", "", "category_list", List.of(), "sub_category_list", List.of(), "product_list", list));
        });
        r.put("search_product", q -> ok("", search(q).limit(10).map(p -> product(q, p, false)).collect(Collectors.toList())));
        r.put("search_product_more", q -> ok("", page(search(q), q.page()).map(p -> product(q, p, false)).collect(Collectors.toList())));
        r.put("product_details", q -> ok("", List.of(product(q, needProduct(q, q.s("product_id")), true))));
        r.put("blog_list", Shop::blogList);
        r.put("offers", q -> ok("", validPromos(q.st).map(p -> m("promo_code", str(p, "code"), "discount", str(p, "discount"), "min_amount", str(p, "min_amount"),
                "max_amount", str(p, "max_amount"), "expiry_date", str(p, "expiry_date"))).collect(Collectors.toList())));
        r.put("pharmacies", q -> ok("", q.st.arr("pharmacies").asList().stream().map(e -> chemist(e.getAsJsonObject())).collect(Collectors.toList())));

        r.put("add_to_cart", Shop::addToCart);
        r.put("cart", q -> ok("", cart(q, q.needUser())));
        r.put("update_cart", Shop::updateCart);
        r.put("remove_from_cart", q -> {
            List<Line> cart = q.st.cart(q.needUser().id);
            if (!cart.removeIf(l -> l.id.equals(q.s("cart_id")))) throw new Fail("This product is no longer in your cart.");
            return ok("The product is removed from your cart.", cart(q, q.user));
        });
        r.put("add_to_wishlist", Shop::addToWishlist);
        r.put("remove_from_wishlist", q -> {
            if (!q.st.wishlist(q.needUser().id).removeIf(l -> l.productId.equals(q.s("product_id")))) throw new Fail("This product is not in your wishlist.");
            return ok("The product is removed from your wishlist.", wishlist(q));
        });
        r.put("wishlist", q -> ok("", wishlist(q)));

        r.put("payment_summary", Shop::paymentSummary);
        r.put("place_order", Shop::placeOrder);
        r.put("pay_quotation_order", Shop::payQuotation);
        r.put("order_payment_status", Shop::paymentStatus);
        r.put("orders", q -> ok("", q.st.orders(q.needUser().id).stream().skip(q.page() * 10L).limit(10).map(o -> orderInfo(q.st, o)).collect(Collectors.toList())));
        r.put("order_info", q -> ok("", orderInfo(q.st, ownOrder(q))));
        r.put("order_details", q -> ok("", orderDetails(q, ownOrder(q))));
        r.put("cancel_order", Shop::cancelOrder);
        r.put("return_order", Shop::returnOrder);
        r.put("re_order", Shop::reOrder);
        r.put("remove_order", q -> {
            Order o = ownOrder(q);
            if (!(o.status.equals("quotation_sent") || o.status.equals("pending")) || o.awaitingPayment || o.paid) throw new Fail("Only an order waiting for your confirmation can be removed.");
            q.st.orders.remove(o.id);
            return ok("The order " + o.no + " is removed.", "");
        });
        r.put("remove_quotation_item", q -> {
            Order o = quotation(q);
            if (!o.lines.removeIf(l -> l.id.equals(q.s("cart_id")))) throw new Fail("This item is no longer in the quotation.");
            o.shipping = q.st.shipping(o.cartAmount(), o.deliveryType);
            return ok("The item is removed.", orderDetails(q, o));
        });
        r.put("update_quotation_qty", Shop::updateQuotation);
        r.put("order_invoice", q -> {
            Order o = ownOrder(q);
            if (!PLACED.contains(o.status) || o.lines.isEmpty()) throw new Fail("The invoice is ready once the order is placed.");
            String link = q.base + "media/invoice/" + o.id + ".pdf";
            return ok("The invoice of order " + o.no + " is ready.", link, "invoice_link", link);
        });

        r.put("upload_prescription", q -> upload(q, false));
        r.put("prescriptions", q -> ok("", rxList(q, q.st.prescriptions(q.needUser().id))));
        r.put("remove_prescription", q -> removeRx(q, q.st.currentRx));
        r.put("add_prescription_from_history", Shop::rxFromHistory);
        r.put("prescription_history", q -> ok("", rxList(q, q.st.prescriptionHistory(q.needUser().id))));
        r.put("refill_prescriptions", q -> ok("", rxList(q, q.st.refillPrescriptions(q.needUser().id))));
        r.put("upload_refill_prescription", q -> upload(q, true));
        r.put("remove_refill_prescription", q -> removeRx(q, q.st.refillRx));
        r.put("refill_order", Shop::refillOrder);
        r.put("refill_orders", q -> ok("", q.st.refillOrders(q.needUser().id).stream().map(o -> refillInfo(q.st, o)).collect(Collectors.toList())));
        r.put("refill_order_details", Shop::refillDetails);
        r.put("refill_order_status", q -> {
            RefillOrder o = q.st.refills.get(q.s("refill_order_id"));
            if (o == null) throw new Fail("This refill order is not found.");
            q.own(o.userId);
            String s = q.s("status");
            if (!s.equalsIgnoreCase("Enable") && !s.equalsIgnoreCase("Disable")) throw new Fail("Choose Enable or Disable.");
            o.statusMain = s.equalsIgnoreCase("Enable") ? "Enable" : "Disable";
            return ok(o.statusMain.equals("Enable") ? "Refill order " + o.no + " is on again." : "Refill order " + o.no + " is paused.", "");
        });
    }

    // ---- catalogue ----

    static Map<String, Object> product(Req q, Product p, boolean full) {
        boolean wished = q.user != null && q.st.wishlist(q.user.id).stream().anyMatch(l -> l.productId.equals(p.id));
        Map<String, Object> m = m("product_id", p.id, "product_name", p.name, "product_photo", q.img("product-" + p.id), "product_price", money(p.mrp),
                "product_discount", percent(p.mrp, p.price), "product_discount_price", money(p.price), "product_company", p.company, "product_type", p.type,
                "product_package", p.pack, "product_package_type", p.packType, "product_composition", p.composition, "short_description", p.shortDescription,
                "product_description", p.description, "product_primary_uses", p.primaryUses, "product_use", p.uses, "product_stock", "" + p.stock,
                "max_quantity_add_to_cart", "" + p.maxQty, "is_out_of_stock", p.stock > 0 ? "0" : "1", "prescription_required", p.prescription,
                "in_wish_list", wished ? "yes" : "no");
        for (String k : INFO_KEYS) m.put(k, str(p.info, k));
        if (full) {
            List<Object> images = new ArrayList<>();
            for (int i = 1; i <= p.images; i++) images.add(m("image_url", q.img("product-" + p.id + (i == 1 ? "" : "-" + i))));
            m.put("product_images", images);
            m.put("substitute_products", p.substitutes.stream().map(q.st::product).map(x -> product(q, x, false)).collect(Collectors.toList()));
        }
        return m;
    }

    static String percent(double mrp, double price) { return mrp <= 0 ? "0" : "" + Math.round((mrp - price) * 100 / mrp); }

    static Product needProduct(Req q, String id) {
        Product p = q.st.product(id);
        if (p == null) throw new Fail("This product is no longer available.");
        return p;
    }

    static <T> Stream<T> page(Stream<T> s, int page) { return s.skip(page * 10L).limit(10); }

    private static Stream<Product> search(Req q) {
        String k = q.s("keyword").toLowerCase(Locale.ROOT);
        if (k.isEmpty()) return Stream.empty();
        return q.st.products.values().stream().filter(p -> (p.name + " " + p.company + " " + p.composition).toLowerCase(Locale.ROOT).contains(k))
                .sorted(Comparator.comparing((Product p) -> !p.name.toLowerCase(Locale.ROOT).startsWith(k)));
    }

    static List<Object> categories(Req q, String selected) {
        return q.st.arr("categories").asList().stream().map(JsonElement::getAsJsonObject).map(c -> (Object) m("category_id", str(c, "id"), "category_name", str(c, "name"),
                "is_selected", str(c, "id").equals(selected) ? 1 : 0, "category_photo", q.img("category-" + str(c, "id")))).collect(Collectors.toList());
    }

    private static Map<String, Object> dashboard(Req q) {
        State st = q.st;
        User u = q.user;
        JsonObject d = st.details;
        Map<String, Object> details = m("cart_count", u == null ? "0" : "" + st.cart(u.id).size(), "notification_count", u == null ? "0" : "" + st.unseenNotifications(u.id),
                "name", u == null ? "" : u.name, "email", u == null ? "" : u.email, "country_code", u == null ? "" : u.countryCode,
                "country_short_name", u == null ? "" : u.countryShortName, "mobile", u == null ? "" : u.mobile, "profile_image", "",
                "city", u == null ? "" : st.addresses(u.id).stream().filter(a -> a.isDefault).map(a -> a.city).findFirst().orElse(""),
                "wishlist_count", u == null ? "0" : "" + st.wishlist(u.id).size());
        for (Map.Entry<String, JsonElement> e : d.entrySet()) {
            String v = e.getValue().getAsString();
            details.put(e.getKey(), (e.getKey().endsWith("_url") || e.getKey().startsWith("url_")) && !v.isEmpty() && !v.startsWith("http") ? q.base + v : v);
        }
        List<Object> sections = st.arr("product_sections").asList().stream().map(JsonElement::getAsJsonObject).map(s -> (Object) m("id", str(s, "id"), "name", str(s, "name"),
                "products", State.strings(s, "product_ids").stream().map(id -> product(q, st.product(id), false)).collect(Collectors.toList()))).collect(Collectors.toList());
        return ok("", m("details", details, "dashboard_banner", banners(q, "banners"), "offer_banner", banners(q, "offer_banners"),
                "category_list", categories(q, ""), "product_sections", sections, "lab_sections", Labs.sections(q),
                "blog_list", blogs(q, "")));
    }

    static List<Object> banners(Req q, String key) {
        return q.st.arr(key).asList().stream().map(JsonElement::getAsJsonObject)
                .map(b -> (Object) m("banner_photo", q.img("banner-" + str(b, "id")), "offer_id", str(b, "offer_id"))).collect(Collectors.toList());
    }

    static List<Object> blogs(Req q, String category) {
        return q.st.arr("blogs").asList().stream().map(JsonElement::getAsJsonObject).filter(b -> category.isEmpty() || str(b, "category_id").equals(category))
                .map(b -> (Object) m("blog_title", str(b, "title"), "blog_photo", q.img("blog-" + str(b, "id")), "blog_url", q.base + "pages/blog/" + str(b, "id")))
                .collect(Collectors.toList());
    }

    private static Map<String, Object> blogList(Req q) {
        String c = q.s("category_id");
        List<Object> cats = q.st.arr("blog_categories").asList().stream().map(JsonElement::getAsJsonObject)
                .map(x -> (Object) m("category_id", str(x, "id"), "category_name", str(x, "name"), "is_selected", str(x, "id").equals(c) ? 1 : 0)).collect(Collectors.toList());
        return ok("", m("category_list", cats, "blog_list", blogs(q, c)));
    }

    private static Map<String, Object> categoryProducts(Req q) {
        String cat = q.s("category_id"), sub = q.s("sub_category_id");
        JsonObject c = q.st.find("categories", cat);
        if (c == null) throw new Fail("This category is no longer available.");
        List<String> deals = ids(q.s("deal_ids")), brands = ids(q.s("brand_ids"));
        double min = number(q.s("min_price"), 0), max = number(q.s("max_price"), Double.MAX_VALUE);
        String rx = q.s("prescription");
        Predicate<Product> keep = p -> p.categoryId.equals(cat) && (sub.isEmpty() || p.subCategoryId.equals(sub))
                && (deals.isEmpty() || p.dealIds.stream().anyMatch(deals::contains)) && (brands.isEmpty() || brands.contains(p.brandId))
                && p.price >= min && p.price <= max && (rx.isEmpty() || p.prescription.equalsIgnoreCase(rx));
        Comparator<Product> order = switch (q.s("sort")) {
            case "n_to_1" -> Comparator.comparing((Product p) -> Integer.parseInt(p.id)).reversed();
            case "a_to_z" -> Comparator.comparing(p -> p.name.toLowerCase(Locale.ROOT));
            case "z_to_a" -> Comparator.comparing((Product p) -> p.name.toLowerCase(Locale.ROOT)).reversed();
            case "low_to_high" -> Comparator.comparingDouble(p -> p.price);
            case "high_to_low" -> Comparator.comparingDouble((Product p) -> p.price).reversed();
            default -> Comparator.comparing(p -> Integer.parseInt(p.id));
        };
        List<Object> products = page(q.st.products.values().stream().filter(keep).sorted(order), q.page()).map(p -> product(q, p, false)).collect(Collectors.toList());
        List<Object> subs = q.st.arr("sub_categories").asList().stream().map(JsonElement::getAsJsonObject).filter(s -> str(s, "category_id").equals(cat))
                .map(s -> (Object) m("sub_category_id", str(s, "id"), "sub_category_name", str(s, "name"), "is_selected", str(s, "id").equals(sub) ? 1 : 0)).collect(Collectors.toList());
        return ok("", m("category_banner", c.has("banner") && c.get("banner").getAsBoolean() ? q.img("category-banner-" + cat) : "",
                "category_list", categories(q, cat), "sub_category_list", subs, "product_list", products));
    }

    private static Map<String, Object> filterData(Req q) {
        String cat = q.s("category_id");
        List<Product> in = q.st.products.values().stream().filter(p -> cat.isEmpty() || p.categoryId.equals(cat)).collect(Collectors.toList());
        List<Object> deals = q.st.arr("deals").asList().stream().map(JsonElement::getAsJsonObject).filter(d -> in.stream().anyMatch(p -> p.dealIds.contains(str(d, "id"))))
                .map(d -> (Object) m("deal_id", str(d, "id"), "deal_name", str(d, "name"))).collect(Collectors.toList());
        List<Object> brands = q.st.arr("brands").asList().stream().map(JsonElement::getAsJsonObject).filter(b -> in.stream().anyMatch(p -> p.brandId.equals(str(b, "id"))))
                .map(b -> (Object) m("brand_id", str(b, "id"), "brand_name", str(b, "name"))).collect(Collectors.toList());
        int min = (int) Math.floor(in.stream().mapToDouble(p -> p.price).min().orElse(0)), max = (int) Math.ceil(in.stream().mapToDouble(p -> p.price).max().orElse(0));
        return ok("", m("brands", brands, "deals", deals, "price_limit", m("min_price", min, "max_price", max)));
    }

    static List<String> ids(String csv) { return Arrays.stream(csv.split(",")).map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toList()); }

    static double number(String s, double fallback) {
        try { return s.isEmpty() ? fallback : Double.parseDouble(s); } catch (NumberFormatException e) { return fallback; }
    }

    static Stream<JsonObject> validPromos(State st) {
        return st.arr("promo_codes").asList().stream().map(JsonElement::getAsJsonObject).filter(p -> !LocalDate.parse(str(p, "expiry_date"), DAY).isBefore(st.today()));
    }

    static Map<String, Object> chemist(JsonObject c) {
        return m("chemist_id", str(c, "id"), "medical_name", str(c, "name"), "address", str(c, "address"), "city", str(c, "city"), "state", str(c, "state"),
                "zipcode", str(c, "zipcode"), "country_code", str(c, "country_code"), "mobile_no", str(c, "mobile"));
    }

    // ---- cart and wishlist ----

    private static Map<String, Object> addToCart(Req q) {
        User u = q.user;
        if (u == null) throw new Fail("Please sign in to add products to your cart.");
        Product p = needProduct(q, q.s("product_id"));
        int qty = checkQty(p, q.i("qty", 0));
        List<Line> cart = q.st.cart(u.id);
        Line l = cart.stream().filter(x -> x.productId.equals(p.id)).findFirst().orElse(null);
        if (l == null) { l = new Line(); l.id = q.st.nextId(); l.productId = p.id; cart.add(l); }
        l.qty = qty;
        return ok(p.name + " is in your cart.", cart.stream().map(x -> cartLine(q, x)).collect(Collectors.toList()));
    }

    static int checkQty(Product p, int qty) {
        if (p.stock <= 0) throw new Fail(p.name + " is out of stock.");
        if (qty < 1) throw new Fail("Choose a quantity of at least 1.");
        if (qty > p.limit()) throw new Fail("You can order at most " + p.limit() + " of " + p.name + ".");
        return qty;
    }

    private static Map<String, Object> updateCart(Req q) {
        List<Line> cart = q.st.cart(q.needUser().id);
        Line l = cart.stream().filter(x -> x.productId.equals(q.s("product_id"))).findFirst().orElseThrow(() -> new Fail("This product is no longer in your cart."));
        l.qty = checkQty(q.st.product(l.productId), q.i("qty", 0));
        return ok("The quantity is updated.", cart(q, q.user));
    }

    static Map<String, Object> cartLine(Req q, Line l) {
        Map<String, Object> m = product(q, q.st.product(l.productId), false);
        m.put("qty", "" + l.qty);
        m.put("tmp_cart_id", l.id);
        return m;
    }

    static Map<String, Object> cart(Req q, User u) {
        List<Object> rx = new ArrayList<>(), other = new ArrayList<>();
        double mrp = 0, pay = 0;
        for (Line l : q.st.cart(u.id)) {
            Product p = q.st.product(l.productId);
            (p.needsPrescription() ? rx : other).add(cartLine(q, l));
            mrp += p.mrp * l.qty;
            pay += p.price * l.qty;
        }
        return m("prescription_required_products", rx, "no_prescription_required_products", other, "amount_total", money(mrp),
                "discount_amount", mrp - pay > 0.004 ? money(mrp - pay) : "", "amount_payable", money(pay), "total_cart_count", "" + q.st.cart(u.id).size());
    }

    private static Map<String, Object> addToWishlist(Req q) {
        List<Line> w = q.st.wishlist(q.needUser().id);
        Product p = needProduct(q, q.s("product_id"));
        if (w.stream().noneMatch(l -> l.productId.equals(p.id))) {
            Line l = new Line();
            l.id = q.st.nextId(); l.productId = p.id; l.qty = Math.max(1, q.i("qty", 1));
            w.add(l);
        }
        return ok(p.name + " is in your wishlist.", w.stream().map(x -> cartLine(q, x)).collect(Collectors.toList()));
    }

    private static Map<String, Object> wishlist(Req q) {
        User u = q.needUser();
        return m("product_list", q.st.wishlist(u.id).stream().map(l -> cartLine(q, l)).collect(Collectors.toList()),
                "wishlist_count", "" + q.st.wishlist(u.id).size(), "cart_count", "" + q.st.cart(u.id).size());
    }

    // ---- checkout ----

    /** What an order costs: cart, promo discount, shipping, wallet used and what is left to pay. */
    static final class Bill {
        double cart, promo, shipping, wallet, pay;
        String code = "";
    }

    static Bill bill(State st, User u, double cart, String deliveryType, String code, boolean useWallet) {
        Bill b = new Bill();
        b.cart = State.round(cart);
        b.shipping = st.shipping(cart, deliveryType);
        if (!code.isEmpty()) {
            JsonObject p = st.arr("promo_codes").asList().stream().map(JsonElement::getAsJsonObject).filter(x -> str(x, "code").equalsIgnoreCase(code)).findFirst()
                    .orElseThrow(() -> new Fail("The promo code " + code + " is not valid."));
            if (LocalDate.parse(str(p, "expiry_date"), DAY).isBefore(st.today())) throw new Fail("The promo code " + code + " has expired.");
            double min = p.get("min_amount").getAsDouble();
            if (cart < min) throw new Fail("The promo code " + code + " needs an order of at least Rs. " + money(min) + ".");
            b.promo = State.round(Math.min(cart * p.get("discount").getAsDouble() / 100, p.get("max_amount").getAsDouble()));
            b.code = str(p, "code");
        }
        double due = b.cart - b.promo + b.shipping;
        if (useWallet) b.wallet = State.round(Math.min(st.walletBalance(u.id), due));
        b.pay = State.round(due - b.wallet);
        return b;
    }

    static double cartAmount(State st, String userId) {
        return st.cart(userId).stream().mapToDouble(l -> st.product(l.productId).price * l.qty).sum();
    }

    private static Map<String, Object> paymentSummary(Req q) {
        User u = q.needUser();
        Bill b;
        if (q.s("order_id").isEmpty()) {
            if (q.st.cart(u.id).isEmpty()) throw new Fail("Your cart is empty.");
            b = bill(q.st, u, cartAmount(q.st, u.id), q.s("delivery_type"), q.s("promo_code"), q.yes("use_wallet"));
        } else {
            Order o = quotation(q);
            b = bill(q.st, u, o.cartAmount(), o.deliveryType, q.s("promo_code"), q.yes("use_wallet"));
        }
        return ok("", m("cart_amount", money(b.cart), "promo_code", b.code, "promocode_discount_price", money(b.promo), "wallet", money(b.wallet),
                "wallet_balance", money(q.st.walletBalance(u.id)), "shipping_charge", money(b.shipping), "pay_amount", money(b.pay)));
    }

    private static Map<String, Object> placeOrder(Req q) {
        State st = q.st;
        User u = q.needUser();
        boolean rxOrder = q.s("order_type").equals("prescription");
        String type = q.s("delivery_type").isEmpty() ? (q.s("address_id").isEmpty() ? "pick_up" : "home_delivery") : q.s("delivery_type");
        if (!type.equals("pick_up") && !type.equals("home_delivery")) throw new Fail("Choose home delivery or pick-up.");
        Address address = null;
        if (type.equals("home_delivery")) address = Account.ownAddress(q, q.s("address_id"), false);
        if (type.equals("pick_up") && st.find("pharmacies", q.s("chemist_id")) == null) throw new Fail("Choose the pharmacy to pick up from.");
        String date = q.s("delivery_date");
        if (!date.isEmpty()) {
            try { if (LocalDate.parse(date, DAY).isBefore(st.today())) throw new Fail("Choose a date from today on."); } catch (DateTimeParseException e) { throw new Fail("Choose a valid date."); }
        }
        Order o = new Order();
        o.userId = u.id; o.deliveryType = type; o.address = address == null ? null : address.copy(); o.remark = q.s("remark");
        o.chemistId = type.equals("pick_up") ? q.s("chemist_id") : "";
        o.deliveryDate = date.isEmpty() ? st.today().plusDays(st.settings.get("delivery_days").getAsInt()).format(DAY) : date;
        if (rxOrder) {
            List<String> rx = st.currentRx.getOrDefault(u.id, List.of());
            if (rx.isEmpty()) throw new Fail("Upload a prescription first.");
            o.id = st.nextId(); o.no = "VF" + o.id; o.type = "prescription"; o.status = "pending";
            o.prescriptionIds.addAll(rx);
            st.currentRx.remove(u.id);
            st.orders.put(o.id, o);
            st.notify(u.id, "order", "Order " + o.no, "We received your prescription order " + o.no + ". The pharmacy will send you a quotation.", o.id);
            return ok("Your order " + o.no + " is placed. The pharmacy will send you a quotation soon.", m("order_id", o.id, "order_no", o.no, "pay_amount", ""));
        }
        List<Line> cart = st.cart(u.id);
        if (cart.isEmpty()) throw new Fail("Your cart is empty.");
        String pay = q.s("payment_type");
        if (!pay.equals("cod") && !pay.equals("online")) throw new Fail("Choose how you want to pay.");
        for (Line l : cart) checkQty(st.product(l.productId), l.qty);
        Bill b = bill(st, u, cartAmount(st, u.id), type, q.s("promo_code"), q.yes("use_wallet"));
        o.id = st.nextId(); o.no = "VF" + o.id; o.type = "cart";
        for (Line l : cart) st.addLine(o, st.product(l.productId), l.qty);
        cart.clear();
        st.orders.put(o.id, o);
        charge(st, o, b, pay);
        return ok(o.awaitingPayment ? "Pay Rs. " + money(o.payAmount()) + " to place order " + o.no + "." : "Your order " + o.no + " is placed.",
                m("order_id", o.id, "order_no", o.no, "pay_amount", money(o.payAmount())));
    }

    /** Applies the bill: stock and wallet are taken now; cod (or nothing left to pay) places the order, online waits. */
    private static void charge(State st, Order o, Bill b, String pay) {
        o.promoCode = b.code; o.promo = b.promo; o.shipping = b.shipping; o.wallet = b.wallet;
        for (OrderLine l : o.lines) if (l.available) st.product(l.productId).stock -= l.qty;
        o.stockTaken = true;
        st.walletEntry(o.userId, -b.wallet, "Paid for order " + o.no);
        if (b.pay <= 0) { o.payMode = "wallet"; o.paid = true; place(st, o); }
        else if (pay.equals("cod")) { o.payMode = "cod"; place(st, o); }
        else { o.payMode = "online"; o.awaitingPayment = true; if (!o.type.equals("prescription")) o.status = "pending"; }
    }

    private static void place(State st, Order o) {
        o.status = "order_placed";
        o.awaitingPayment = false;
        st.notify(o.userId, "order", "Order " + o.no, "Your order " + o.no + " is placed.", o.id);
    }

    /** Gives back what an order took: stock, wallet money and an online payment (to the wallet). */
    private static void refund(State st, Order o, boolean paidBack) {
        if (o.stockTaken) for (OrderLine l : o.lines) if (l.available) st.product(l.productId).stock += l.qty;
        o.stockTaken = false;
        double back = o.wallet + (paidBack && o.paid && o.payMode.equals("online") ? o.payAmount() : 0);
        st.walletEntry(o.userId, back, "Refund for order " + o.no);
        o.wallet = 0;
    }

    private static Map<String, Object> payQuotation(Req q) {
        Order o = quotation(q);
        if (o.lines.stream().noneMatch(l -> l.available)) throw new Fail("None of the items of this quotation is available.");
        String pay = q.s("payment_type");
        if (!pay.equals("cod") && !pay.equals("online")) throw new Fail("Choose how you want to pay.");
        for (OrderLine l : o.lines) if (l.available) checkQty(q.st.product(l.productId), l.qty);
        charge(q.st, o, bill(q.st, q.user, o.cartAmount(), o.deliveryType, q.s("promo_code"), q.yes("use_wallet")), pay);
        return ok(o.awaitingPayment ? "Pay Rs. " + money(o.payAmount()) + " to place order " + o.no + "." : "Your order " + o.no + " is placed.",
                m("order_id", o.id, "order_no", o.no, "pay_amount", money(o.payAmount())));
    }

    private static Map<String, Object> paymentStatus(Req q) {
        Order o = ownOrder(q);
        if (!o.awaitingPayment) throw new Fail("Order " + o.no + " is not waiting for a payment.");
        State st = q.st;
        if (q.s("pay_mode").equals("paid")) {
            o.paid = true; o.paymentId = q.s("payment_id");
            place(st, o);
            return ok("Payment received. Your order " + o.no + " is placed.", "");
        }
        if (!q.s("status").equals("order_payment_cancel") && !q.s("status").equals("payment_failed")) throw new Fail("Unknown payment status.");
        o.awaitingPayment = false;
        refund(st, o, false);
        if (o.type.equals("prescription")) {
            o.status = "quotation_sent"; o.payMode = ""; o.promo = 0; o.promoCode = "";
            return ok("The payment is cancelled. Your quotation " + o.no + " is kept.", "");
        }
        o.status = "cancelled"; o.comment = "Payment not completed";
        List<Line> cart = st.cart(o.userId);
        for (OrderLine l : o.lines) {
            Line c = cart.stream().filter(x -> x.productId.equals(l.productId)).findFirst().orElse(null);
            if (c == null) { c = new Line(); c.id = st.nextId(); c.productId = l.productId; c.qty = 0; cart.add(c); }
            c.qty += l.qty;
        }
        return ok("The payment is cancelled, so order " + o.no + " is removed. Your products are back in the cart.", "");
    }

    // ---- orders ----

    static Order ownOrder(Req q) {
        Order o = q.st.orders.get(q.s("order_id"));
        if (o == null) throw new Fail("This order is not found.");
        q.own(o.userId);
        return o;
    }

    private static Order quotation(Req q) {
        Order o = ownOrder(q);
        if (!o.status.equals("quotation_sent") || o.awaitingPayment) throw new Fail("Order " + o.no + " has no open quotation.");
        q.user = q.st.user(o.userId);
        return o;
    }

    static String payText(Order o) {
        switch (o.payMode) {
            case "cod": return o.paid ? "Paid (cash on delivery)" : "Cash on delivery";
            case "online": return o.paid ? "Paid online" : "Online payment pending";
            case "wallet": return "Paid from wallet";
            default: return "";
        }
    }

    static boolean returnable(State st, Order o) {
        return str(st.details, "is_return_functionality_available").equals("yes") && o.status.equals("delivered") && o.deliveredAt != null
                && o.deliveredAt.plusSeconds(86400L * st.settings.get("return_days").getAsInt()).isAfter(java.time.Instant.now());
    }

    static Map<String, Object> orderInfo(State st, Order o) {
        boolean priced = !o.lines.isEmpty();
        return m("order_id", o.id, "order_no", o.no, "order_date", o.created.atZone(st.zone).format(DAY), "order_status", o.status,
                "order_type", o.type, "delivery_type", o.deliveryType, "delivery_date", o.deliveryDate, "pay_amount", priced ? money(o.payAmount()) : "",
                "payment_type", payText(o));
    }

    static Map<String, Object> orderDetails(Req q, Order o) {
        Map<String, Object> m = orderInfo(q.st, o);
        boolean priced = !o.lines.isEmpty();
        m.putAll(m("order_comment", o.comment, "order_remarks", o.remark, "payment_id", o.paymentId, "cart_amount", priced ? money(o.cartAmount()) : "",
                "shipping_charge", money(o.shipping), "wallet_amount", money(o.wallet), "promocode_discount_price", money(o.promo),
                "is_return_available", returnable(q.st, o) ? "yes" : "no", "return_user_comment", o.returnComment,
                "return_admin_comment_approval", o.returnApproval, "return_admin_comment_rejection", o.returnRejection,
                "address_details", o.address == null ? null : Account.address(o.address),
                "pharmacy_address", o.chemistId.isEmpty() ? null : chemist(q.st.find("pharmacies", o.chemistId))));
        List<Object> lines = new ArrayList<>();
        for (OrderLine l : o.lines) {
            Product p = q.st.product(l.productId);
            lines.add(m("cart_id", l.id, "product_name", p.name, "product_photo", q.img("product-" + p.id), "short_description", p.shortDescription,
                    "qty", "" + l.qty, "max_qty", "" + p.maxQty, "final_price", money(l.price), "total", money(l.price * l.qty), "availability", l.available ? "0" : "1"));
        }
        m.put("order_cart_list", lines);
        m.put("order_prescriptions", o.prescriptionIds.stream().map(q.st::prescription).map(p -> m("prescription_image", rxUrl(q, p))).collect(Collectors.toList()));
        return m;
    }

    private static Map<String, Object> cancelOrder(Req q) {
        Order o = ownOrder(q);
        if (!o.status.equals("order_placed")) throw new Fail("Only an order that is placed and not yet shipped can be cancelled.");
        if (q.s("comment").isEmpty()) throw new Fail("Tell us why you cancel the order.");
        o.status = "cancelled";
        o.comment = q.s("comment");
        refund(q.st, o, true);
        q.st.notify(o.userId, "order", "Order " + o.no, "Your order " + o.no + " is cancelled.", o.id);
        return ok("Your order " + o.no + " is cancelled.", "");
    }

    private static Map<String, Object> returnOrder(Req q) {
        Order o = ownOrder(q);
        if (!returnable(q.st, o)) throw new Fail("Order " + o.no + " can no longer be returned.");
        if (q.s("comment").isEmpty()) throw new Fail("Tell us why you return the order.");
        o.status = "requested_for_return";
        o.returnComment = q.s("comment");
        q.st.notify(o.userId, "order", "Order " + o.no, "We received your return request for order " + o.no + ".", o.id);
        return ok("Your return request for order " + o.no + " is sent.", "");
    }

    private static Map<String, Object> reOrder(Req q) {
        Order old = ownOrder(q);
        State st = q.st;
        if (!old.status.equals("delivered") && !old.status.equals("returned")) throw new Fail("Only a delivered order can be ordered again.");
        for (OrderLine l : old.lines) checkQty(st.product(l.productId), l.qty);
        Order o = new Order();
        o.id = st.nextId(); o.no = "VF" + o.id; o.userId = old.userId; o.type = "cart"; o.deliveryType = old.deliveryType; o.chemistId = old.chemistId;
        o.address = old.address == null ? null : old.address.copy(); o.prescriptionIds.addAll(old.prescriptionIds);
        o.deliveryDate = st.today().plusDays(st.settings.get("delivery_days").getAsInt()).format(DAY);
        for (OrderLine l : old.lines) st.addLine(o, st.product(l.productId), l.qty);
        st.orders.put(o.id, o);
        Bill b = new Bill();
        b.cart = o.cartAmount(); b.shipping = st.shipping(b.cart, o.deliveryType); b.pay = b.cart + b.shipping;
        charge(st, o, b, "cod");
        return ok("Your new order " + o.no + " is placed.", orderInfo(st, o));
    }

    private static Map<String, Object> updateQuotation(Req q) {
        Order o = quotation(q);
        OrderLine l = o.lines.stream().filter(x -> x.id.equals(q.s("cart_id"))).findFirst().orElseThrow(() -> new Fail("This item is no longer in the quotation."));
        Product p = q.st.product(l.productId);
        int qty = q.i("qty", 0);
        if (qty < 1) throw new Fail("Choose a quantity of at least 1.");
        if (qty > p.maxQty) throw new Fail("You can order at most " + p.maxQty + " of " + p.name + ".");
        l.qty = qty;
        o.shipping = q.st.shipping(o.cartAmount(), o.deliveryType);
        return ok("The quantity is updated.", orderDetails(q, o));
    }

    // ---- prescriptions ----

    static String rxUrl(Req q, Prescription p) { return q.base + "media/prescriptions/" + p.id + "." + p.ext; }

    static List<Object> rxList(Req q, List<Prescription> l) {
        return l.stream().map(p -> (Object) m("prescription_id", p.id, "prescription_image", rxUrl(q, p))).collect(Collectors.toList());
    }

    private static Map<String, Object> upload(Req q, boolean refill) {
        User u = q.needUser();
        Upload f = q.files.get("name");
        if (f == null || f.data.length == 0) throw new Fail("Choose a prescription to upload.");
        String ext = f.fileName.contains(".") ? f.fileName.substring(f.fileName.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "";
        if (ext.isEmpty() && f.contentType.startsWith("image/")) ext = f.contentType.substring(6).replace("jpeg", "jpg");
        if (!List.of("jpg", "jpeg", "png", "pdf").contains(ext)) throw new Fail("Upload a photo (JPG, PNG) or a PDF of the prescription.");
        List<String> set = (refill ? q.st.refillRx : q.st.currentRx).computeIfAbsent(u.id, k -> new ArrayList<>());
        if (set.size() >= 4) throw new Fail("You can attach at most 4 prescriptions.");
        Prescription p = new Prescription();
        p.id = q.st.nextId(); p.userId = u.id; p.fileName = f.fileName; p.contentType = f.contentType; p.data = f.data; p.ext = ext; p.refill = refill;
        q.st.prescriptions.put(p.id, p);
        set.add(p.id);
        return ok("The prescription is uploaded.", rxList(q, refill ? q.st.refillPrescriptions(u.id) : q.st.prescriptions(u.id)));
    }

    private static Map<String, Object> removeRx(Req q, Map<String, List<String>> sets) {
        User u = q.needUser();
        List<String> set = sets.computeIfAbsent(u.id, k -> new ArrayList<>());
        if (!set.remove(q.s("prescription_id"))) throw new Fail("This prescription is not attached.");
        return ok("The prescription is removed.", rxList(q, set.stream().map(q.st::prescription).collect(Collectors.toList())));
    }

    private static Map<String, Object> rxFromHistory(Req q) {
        User u = q.needUser();
        Prescription p = q.st.prescription(q.s("prescription_id"));
        if (p == null || !p.userId.equals(u.id) || p.refill) throw new Fail("This prescription is not in your history.");
        List<String> set = q.st.currentRx.computeIfAbsent(u.id, k -> new ArrayList<>());
        if (!set.contains(p.id)) {
            if (set.size() >= 4) throw new Fail("You can attach at most 4 prescriptions.");
            set.add(p.id);
        }
        return ok("The prescription is attached.", rxList(q, q.st.prescriptions(u.id)));
    }

    // ---- refill orders ----

    private static Map<String, Object> refillOrder(Req q) {
        State st = q.st;
        User u = q.needUser();
        Address a = Account.ownAddress(q, q.s("address_id"), false);
        if (q.s("patient_name").isEmpty()) throw new Fail("Enter the patient's name.");
        if (q.s("patient_relationship").isEmpty()) throw new Fail("Choose your relation with the patient.");
        String all = q.s("include_all_medicine").toLowerCase(Locale.ROOT);
        if (!all.equals("yes") && !all.equals("no")) throw new Fail("Tell us whether all medicines of the prescription are needed.");
        LocalDate start;
        try { start = LocalDate.parse(q.s("start_date"), DAY); } catch (DateTimeParseException e) { throw new Fail("Choose the start date."); }
        if (start.isBefore(st.today())) throw new Fail("Choose a start date from today on.");
        if (!List.of("7", "15", "30").contains(q.s("refill_cycle"))) throw new Fail("Choose a refill cycle of 7, 15 or 30 days.");
        RefillOrder o = new RefillOrder();
        try {
            JsonElement info = q.s("medicine_info").isEmpty() ? null : JsonParser.parseString(q.s("medicine_info")).getAsJsonObject().get("medicine_info");
            if (info != null && info.isJsonArray()) for (JsonElement e : (JsonArray) info) {
                JsonObject x = e.getAsJsonObject();
                Product p = needProduct(q, str(x, "product_id"));
                OrderLine l = new OrderLine();
                l.id = st.nextId(); l.productId = p.id; l.qty = Math.max(1, x.has("qty") ? x.get("qty").getAsInt() : 1); l.price = p.price;
                o.lines.add(l);
            }
        } catch (IllegalStateException | NumberFormatException | com.google.gson.JsonParseException e) {
            throw new Fail("The medicine list could not be read.");
        }
        List<String> rx = st.refillRx.getOrDefault(u.id, List.of());
        if (all.equals("no") && o.lines.isEmpty()) throw new Fail("Add a medicine, or choose all medicines of the prescription.");
        if (rx.isEmpty() && (all.equals("yes") || o.lines.stream().anyMatch(l -> st.product(l.productId).needsPrescription())))
            throw new Fail("Attach a prescription for the medicines that need one.");
        o.id = st.nextId(); o.no = "RF" + o.id; o.userId = u.id; o.address = a.copy(); o.patientName = q.s("patient_name"); o.relationship = q.s("patient_relationship");
        o.includeAll = all; o.comment = q.s("prescription_comment"); o.startDate = start.format(DAY); o.cycle = q.s("refill_cycle");
        o.prescriptionIds.addAll(rx);
        st.refillRx.remove(u.id);
        o.shipping = st.shipping(o.lines.stream().mapToDouble(l -> l.price * l.qty).sum(), "home_delivery");
        st.refills.put(o.id, o);
        return ok("Your refill order " + o.no + " is set up: every " + o.cycle + " days from " + o.startDate + ".", "");
    }

    static Map<String, Object> refillInfo(State st, RefillOrder o) {
        String status;
        if (o.statusMain.equals("Enable")) {
            LocalDate next = LocalDate.parse(o.startDate, DAY);
            while (next.isBefore(st.today())) next = next.plusDays(Integer.parseInt(o.cycle));
            status = "Next refill on " + next.format(DAY);
        } else status = "Paused";
        return m("refill_order_id", o.id, "refill_no", o.no, "patient_name", o.patientName, "patient_relationship", o.relationship, "refill_cycle", o.cycle,
                "refill_start_date", o.startDate, "refill_order_status", status, "refill_order_status_main", o.statusMain);
    }

    private static Map<String, Object> refillDetails(Req q) {
        RefillOrder o = q.st.refills.get(q.s("refill_order_id"));
        if (o == null) throw new Fail("This refill order is not found.");
        q.own(o.userId);
        double cart = o.lines.stream().mapToDouble(l -> l.price * l.qty).sum();
        Map<String, Object> d = refillInfo(q.st, o);
        d.putAll(m("all_medicine_from_prescription", o.includeAll, "from_prescription_comment", o.comment, "refill_order_cart_total", money(cart),
                "refill_order_pay_total", money(cart + o.shipping)));
        List<Object> meds = o.lines.stream().map(l -> {
            Product p = q.st.product(l.productId);
            return (Object) m("medicine_name", p.name, "medicine_photo", q.img("product-" + p.id), "medicine_discount_price", money(l.price), "qty", "" + l.qty);
        }).collect(Collectors.toList());
        List<Object> deliveries = new ArrayList<>();
        for (LocalDate day = LocalDate.parse(o.startDate, DAY); !day.isAfter(q.st.today()); day = day.plusDays(Integer.parseInt(o.cycle))) deliveries.add(m("end_order_refill_date", day.format(DAY)));
        return ok("", m("refill_order_details", List.of(d), "general_medicine_list", meds,
                "refill_prescription_list", o.prescriptionIds.stream().map(id -> m("prescription_image", rxUrl(q, q.st.prescription(id)))).collect(Collectors.toList()),
                "shipping_address", List.of(Account.address(o.address)), "refill_date_wise_status", deliveries));
    }
}
