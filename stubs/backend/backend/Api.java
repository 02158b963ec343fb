// Stands in for the delivery platform's REST services behind api.market.example and api.shop.example
// (see Backend): routes each request by host, method and path to in-memory accounts, tokens,
// captchas, one-time codes, hero profiles, orders of the express, e-health and food services,
// billing, ratings, images, notifications and tracker locations.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Serves each MockWebServer request by matching its host and cleaned path against the routes
 * registered in the static block, then runs the matching handler under LOCK against shared static
 * maps of accounts, sessions, captchas, one-time codes, orders, images, ratings and messages;
 * reset clears them all. Handlers report errors by throwing Fail, which dispatch turns into a JSON
 * body with success false and the given status; other runtime errors become 400 and checked ones
 * 500. A path matched only under another method answers 405, an unmatched one 404, and a path
 * containing outage answers 500 before any routing.
 */
final class Api {

    static final Object LOCK = new Object();
    private static final Gson GSON = new Gson();
    private static final Random RANDOM = new Random();
    private static final String MARKET = "api.market.example", SHOP = "api.shop.example";
    private static final String MEDIA = "https://" + MARKET + "/core/image/media/";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(ZoneOffset.UTC);
    private static final Set<String> ONGOING = new HashSet<>(Arrays.asList("assigned", "arrived", "shipped", "picked_up",
            "otp_requested_by_merchant", "admin_requested_by_merchant_for_shipped", "otp_requested_by_hero",
            "admin_requested_by_hero_for_delivery", "admin_requested_by_hero_for_cancel"));
    private static final double FOOD_RADIUS_KM = 5;

    static final Map<String, Account> accounts = new LinkedHashMap<>();
    static final Map<String, Session> sessions = new HashMap<>();
    static final Map<String, String> captchas = new HashMap<>();
    static final Map<String, OtpRequest> otps = new LinkedHashMap<>();
    static final Map<String, Order> orders = new LinkedHashMap<>();
    static final Map<String, byte[]> images = new HashMap<>();
    static final List<JsonObject> ratings = new ArrayList<>(), chats = new ArrayList<>(),
            locations = new ArrayList<>(), notifications = new ArrayList<>();
    private static int seq = 1000;

    private Api() {
    }

    static void reset() {
        synchronized (LOCK) {
            accounts.clear();
            sessions.clear();
            captchas.clear();
            otps.clear();
            orders.clear();
            images.clear();
            ratings.clear();
            chats.clear();
            locations.clear();
            notifications.clear();
            seq = 1000;
            outage = null;
        }
    }

    // ---- records ----

    static final class Account {
        String phone, password, first, last, email = "", image, alias, confirmation = "pending", work = "offline", emergency = "";
        final List<String> zones = new ArrayList<>(), nid = new ArrayList<>(), license = new ArrayList<>();
        JsonObject device;

        JsonObject user() {
            return o("username", phone, "first_name", first, "last_name", last, "email", email, "contact", phone,
                    "image_sm", image, "profile_pic_url", image);
        }

        JsonObject logisticsUser() {
            JsonArray z = new JsonArray();
            for (String zone : zones) z.add(o("zone_alias", zone, "zone_name", zone));
            return o("alias", alias, "confirmation_status", confirmation, "work_status", work, "first_name", first,
                    "last_name", last, "image", image,
                    "profile", o("emergency_contact", emergency, "driving_license", license, "nid", nid), "zones", z);
        }

        JsonObject heroInfo() {
            return o("alias", alias, "confirmation_status", confirmation, "work_status", work,
                    "emergency_contact", emergency, "driving_license", license, "nid", nid);
        }
    }

    static final class Session {
        Account account;
        String refresh;
        boolean expired;
    }

    static final class OtpRequest {
        String phone, otp, first, last;
        boolean signup;
    }

    static final class Order {
        String invoice, service, zone, status = "pending", code, slug, merchant, merchantAddress, merchantPhone,
                customerFirst, customerLast, customerPhone, address;
        Double purchaseCost;
        JsonObject cancelReason;
        Account hero, offeredTo;
        final Set<Account> passed = new HashSet<>();
        double lat, lng, dropLat, dropLng, fee;
        long updatedAt, deliveredAt;
        int serial;
        boolean acknowledged;
        final List<Object[]> items = new ArrayList<>();

        void touch() {
            updatedAt = System.currentTimeMillis();
        }

        boolean food() {
            return service.equals("efood");
        }

        double subtotal() {
            double s = 0;
            for (Object[] i : items) s += (double) i[1] * (int) i[2];
            return s;
        }

        JsonObject customer() {
            return o("username", customerPhone, "full_name", customerFirst + " " + customerLast,
                    "first_name", customerFirst, "last_name", customerLast);
        }

        String reasonName() {
            return cancelReason == null ? null : cancelReason.get("name").getAsString();
        }

        /** The service's own view: HeroDeliveryDetails for food, ExpressOrderDetails otherwise. */
        JsonObject details() {
            JsonArray list = new JsonArray();
            if (food()) {
                for (Object[] i : items) list.add(o("name", i[0], "price", i[1], "quantity", i[2], "image", null));
                return o("invoice_no", invoice, "status", status, "delivery_status", status, "username", customerPhone,
                        "contact_number", customerPhone, "address", address, "drop_off_lat", dropLat, "drop_off_lon", dropLng,
                        "created_by", customer(),
                        "restaurant_details", o("name", merchant, "address", merchantAddress, "phone", merchantPhone,
                                "logo", null, "delivery_fee", fee, "latitude", lat, "longitude", lng),
                        "order_items", list, "subtotal", subtotal(), "total_amount", subtotal() + fee, "paid_amount", 0.0,
                        "additional_info", "", "cancellation_reason", reasonName(),
                        "misc", o("qr_code_image", null, "current_order_serial", String.valueOf(serial)),
                        "updated_at", TIME.format(Instant.ofEpochMilli(updatedAt)));
            }
            for (Object[] i : items)
                list.add(o("item_name", i[0], "order_time_price", String.valueOf(i[1]), "quantity", i[2], "item_image", new JsonArray()));
            return o("invoice_no", invoice, "delivery_status", status,
                    "shop_details", o("slug", slug, "name", merchant, "address", merchantAddress, "contact_number", merchantPhone,
                            "logo_image", null),
                    "customer", customer(), "customer_address", address, "contact_number", customerPhone, "order_items", list,
                    "subtotal", subtotal(), "total", subtotal() + fee, "paid_amount", 0.0, "paid_delivery_charge", fee,
                    "purchase_cost", purchaseCost, "cancellation_reason", reasonName(),
                    "updated_at", TIME.format(Instant.ofEpochMilli(updatedAt)));
        }

        /** The delivery service's record of the order (lists by status). */
        JsonObject record() {
            return o("context_id", invoice, "delivery_status", status, "delivery_address", address,
                    "customer_username", customerPhone,
                    "merchant_details", o("user_name", slug, "name", merchant, "address", merchantAddress, "logo", null),
                    "updated_at", TIME.format(Instant.ofEpochMilli(updatedAt)));
        }
    }

    static Order newOrder(String service, String zone, double lat, double lng) {
        if (!Arrays.asList("express", "ehealth", "efood").contains(service))
            throw new IllegalArgumentException("service is express, ehealth or efood: " + service);
        Order o = new Order();
        o.serial = ++seq;
        o.service = service;
        o.zone = zone;
        o.invoice = (service.equals("express") ? "EX" : service.equals("ehealth") ? "EH" : "EF") + o.serial;
        o.slug = "shop-" + o.serial;
        o.merchant = (o.food() ? "Restaurant " : "Shop ") + o.serial;
        o.merchantAddress = o.serial + " Market Road";
        o.merchantPhone = "0181" + (1000000 + o.serial);
        o.customerFirst = "Customer";
        o.customerLast = String.valueOf(o.serial);
        o.customerPhone = "0191" + (1000000 + o.serial);
        o.address = "House " + o.serial + ", Lake Road";
        o.lat = lat;
        o.lng = lng;
        o.dropLat = lat + 0.01;
        o.dropLng = lng + 0.01;
        if (o.food()) {
            o.fee = 40;
            o.items.add(new Object[]{"Rice bowl", 180.0, 2});
            o.items.add(new Object[]{"Lemonade", 60.0, 1});
        } else if (service.equals("express")) {
            o.fee = 60;
            o.items.add(new Object[]{"Notebook", 120.0, 3});
            o.items.add(new Object[]{"Pen", 20.0, 5});
        } else {
            o.fee = 50;
            o.items.add(new Object[]{"Paracetamol 500mg", 25.0, 4});
            o.items.add(new Object[]{"Oral saline", 10.0, 6});
        }
        o.touch();
        orders.put(o.invoice, o);
        return o;
    }

    static Account account(String phone) {
        Account a = accounts.get(phone);
        if (a == null) throw new IllegalArgumentException("no rider " + phone);
        return a;
    }

    static Order order(String invoice) {
        Order o = orders.get(invoice);
        if (o == null) throw new IllegalArgumentException("no order " + invoice);
        return o;
    }

    static JsonObject issue(Account a) {
        Session s = new Session();
        s.account = a;
        s.refresh = token();
        String access = token();
        sessions.put(access, s);
        return o("access_token", access, "refresh_token", s.refresh);
    }

    static String now() {
        return TIME.format(Instant.now());
    }

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return j;
    }

    private static String token() {
        return Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
    }

    private static String digits(int n) {
        StringBuilder s = new StringBuilder();
        s.append(1 + RANDOM.nextInt(9));
        while (s.length() < n) s.append(RANDOM.nextInt(10));
        return s.toString();
    }

    // ---- HTTP plumbing ----

    private interface Handler {
        MockResponse handle(Req r, Matcher m) throws Exception;
    }

    private static final class Route {
        final String method, host;
        final Pattern path;
        final Handler handler;

        Route(String method, String host, String path, Handler handler) {
            this.method = method;
            this.host = host;
            this.path = Pattern.compile(path);
            this.handler = handler;
        }
    }

    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final class Req {
        final RecordedRequest raw;
        final String method, host, path;
        final HttpUrl url;
        final JsonObject body;

        Req(RecordedRequest raw) {
            this.raw = raw;
            method = raw.getMethod();
            String h = raw.getHeader("Host") != null ? raw.getHeader("Host") : raw.getHeader(":authority");
            host = h == null ? "" : h.replaceFirst(":\\d+$", "");
            url = raw.getRequestUrl();
            StringBuilder p = new StringBuilder();
            for (String s : url.pathSegments()) if (!s.trim().isEmpty()) p.append('/').append(s.trim());
            path = p.toString();
            String type = String.valueOf(raw.getHeader("Content-Type"));
            String text = raw.getBody().clone().readUtf8();
            if (type.contains("json") && !text.trim().isEmpty()) {
                JsonElement e = new JsonParser().parse(text);
                body = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } else if (type.contains("x-www-form-urlencoded")) {
                body = new JsonObject();
                HttpUrl form = HttpUrl.get("https://" + MARKET + "/?" + text);
                for (String name : form.queryParameterNames()) body.addProperty(name, form.queryParameter(name));
            } else body = new JsonObject();
        }

        String str(String key) {
            return Api.str(body, key);
        }

        String need(String key) {
            String v = str(key);
            if (v == null || v.trim().isEmpty()) throw new Fail(400, key + " is required");
            return v;
        }

        double num(JsonObject from, String key) {
            try {
                return from.get(key).getAsDouble();
            } catch (RuntimeException e) {
                throw new Fail(400, key + " must be a number");
            }
        }

        int query(String key, int otherwise) {
            String v = url.queryParameter(key);
            try {
                return v == null ? otherwise : Math.max(1, Integer.parseInt(v));
            } catch (NumberFormatException e) {
                throw new Fail(400, key + " must be a number");
            }
        }

        Account auth() {
            for (String h : raw.getHeaders().values("Authorization")) {
                Session s = h.startsWith("Bearer ") ? sessions.get(h.substring(7)) : null;
                if (s != null && !s.expired) return s.account;
            }
            throw new Fail(401, "Authentication credentials are missing, invalid or expired");
        }

        Account hero() {
            Account a = auth();
            if (a.alias == null) throw new Fail(400, "You are not registered as a hero");
            return a;
        }
    }

    private static String str(JsonObject from, String key) {
        JsonElement e = from.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static final List<Route> ROUTES = new ArrayList<>();

    /** While set, requests whose path holds it get a server error. */
    static volatile String outage;

    private static void on(String method, String host, String path, Handler handler) {
        ROUTES.add(new Route(method, host, path, handler));
    }

    static MockResponse dispatch(RecordedRequest raw) {
        try {
            Req r = new Req(raw);
            String down = outage;
            if (down != null && r.path.contains(down)) return fail(500, "Server error");
            boolean known = false;
            for (Route route : ROUTES) {
                Matcher m = route.path.matcher(r.path);
                if (!route.host.equals(r.host) || !m.matches()) continue;
                known = true;
                if (route.method.equals(r.method))
                    synchronized (LOCK) {
                        return route.handler.handle(r, m);
                    }
            }
            return fail(known ? 405 : 404, known ? "Method not allowed" : "Not found");
        } catch (Fail f) {
            return fail(f.code, f.getMessage());
        } catch (RuntimeException e) {
            return fail(400, "Bad request: " + e);
        } catch (Exception e) {
            return fail(500, String.valueOf(e));
        }
    }

    private static MockResponse json(int code, JsonElement body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body.toString());
    }

    private static MockResponse ok(int code, String message, Object data) {
        return json(code, o("success", true, "message", message, "data", data));
    }

    private static MockResponse ok(String message, Object data) {
        return ok(200, message, data);
    }

    private static MockResponse fail(int code, String message) {
        return json(code, o("success", false, "message", message));
    }

    /** One page of the list, with the whole list's size under "count". */
    private static MockResponse page(List<JsonObject> all, int page, int limit) {
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) data.add(all.get(i));
        JsonObject j = o("success", true, "message", "", "count", all.size());
        j.add("data", data);
        return json(200, j);
    }

    private static MockResponse bytes(String type, byte[] data) {
        return new MockResponse().setHeader("Content-Type", type).setBody(new Buffer().write(data));
    }

    // ---- routes ----

    private static final String HERO = "/hero/api/v1\\.0\\.0/delivery-hero/hero/common/";
    private static final String SVC = "/(express-order|ehealth-logistics|efood-order)/api/v1\\.0\\.0/orders";

    static {
        on("GET", MARKET, "/ecaptcha/auth/init", Api::captchaInit);
        on("GET", MARKET, "/ecaptcha/auth/captcha/([^/]+)\\.png", Api::captchaImage);
        on("POST", MARKET, "/ecaptcha/auth/create-customer", Api::createCustomer);
        on("POST", MARKET, "/ecaptcha/auth/forgot-password", Api::forgotPassword);
        on("POST", MARKET, "/eauth/api/v1/auth/set-password", Api::setPassword);
        on("POST", MARKET, "/eauth/api/v1/auth/login", Api::login);
        on("POST", MARKET, "/eauth/api/v1/auth/token/refresh", Api::refresh);
        on("GET", MARKET, "/eauth/api/v1/auth/profile", (r, m) -> ok("", r.auth().user()));
        on("PUT", MARKET, "/eauth/api/v1/auth/profile", Api::updateProfile);
        on("POST", MARKET, "/eauth/api/v1/auth/change-password", Api::changePassword);
        on("GET", SHOP, "/eauth/api/v1/authapi/logout", Api::logout);
        on("GET", MARKET, HERO + "hero-profile", (r, m) -> ok("", r.auth().logisticsUser()));
        on("PATCH", MARKET, HERO + "hero-profile", Api::updateHeroProfile);
        on("POST", MARKET, HERO + "register", Api::registerHero);
        on("PATCH", MARKET, HERO + "profile-submit", Api::submitProfile);
        on("POST", MARKET, HERO + "device-info", Api::deviceInfo);
        on("GET", MARKET, "/hero/api/v1\\.0\\.0/billing/hero-summary/([^/]+)", Api::summary);
        on("GET", MARKET, "/hero/api/v1\\.0\\.0/billing/hero-weekly-breakdown/([^/]+)", Api::weekly);
        on("GET", MARKET, SVC + "/hero/available-orders", Api::available);
        on("GET", MARKET, SVC + "/hero/ongoing-orders", Api::ongoing);
        on("GET", MARKET, SVC, Api::orders);
        on("GET", MARKET, SVC + "/cancellation-reason/([^/]+)", Api::reasons);
        on("POST", MARKET, SVC + "/hero/deliveries/([a-z-]+)", Api::step);
        on("GET", MARKET, "/delivery/api/v1\\.0\\.0/deliveries/(express|ehealth|efood)/hero/([^/]+)", Api::byStatus);
        on("PUT", MARKET, "/core/delivery/([^/]+)/purchase-cost/update", Api::purchaseCost);
        on("POST", MARKET, "/core/image/upload", Api::upload);
        on("GET", MARKET, "/core/image/media/([^/]+)", Api::media);
        on("POST", MARKET, "/efood-review/ratings", Api::rate);
        on("GET", MARKET, "/efood-review/ratings/hero/([^/]+)", Api::heroRating);
        on("GET", MARKET, "/efood-notification/api/v1\\.0\\.0/notifications", Api::notifications);
        on("POST", SHOP, "/efood-notification/api/v1\\.0\\.0/notifications/send", Api::sendNotification);
        on("POST", MARKET, "/tracker/api/v1/location", Api::location);
    }

    // ---- accounts ----

    private static MockResponse captchaInit(Req r, Matcher m) {
        String id = token();
        captchas.put(id, digits(6));
        return ok("", o("captcha_id", id, "captcha", "https://" + MARKET + "/ecaptcha/auth/captcha/" + id + ".png"));
    }

    private static MockResponse captchaImage(Req r, Matcher m) throws Exception {
        String code = captchas.get(m.group(1));
        if (code == null) return fail(404, "Captcha not found");
        BufferedImage image = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xE0E7FF));
        g.fillRect(0, 0, 120, 40);
        g.setColor(new Color(0x1A237E));
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 26));
        g.drawString(code, (120 - g.getFontMetrics().stringWidth(code)) / 2, 29);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return bytes("image/png", out.toByteArray());
    }

    private static void checkCaptcha(Req r) {
        String text = captchas.remove(String.valueOf(r.str("captcha_id")));
        if (text == null || !text.equals(r.str("captcha_value"))) throw new Fail(401, "Invalid captcha");
    }

    private static MockResponse otpSent(int code, OtpRequest q) {
        String id = token();
        q.otp = digits(5);
        otps.put(id, q);
        return ok(code, "A verification code was sent to " + q.phone, o("request_id", id, "phone_number", q.phone, "username", q.phone));
    }

    private static MockResponse createCustomer(Req r, Matcher m) {
        OtpRequest q = new OtpRequest();
        q.first = r.need("first_name");
        q.last = r.str("last_name") == null ? "" : r.str("last_name");
        q.phone = r.need("phone_number");
        q.signup = true;
        checkCaptcha(r);
        if (accounts.containsKey(q.phone)) return fail(409, "This phone number is already registered");
        return otpSent(201, q);
    }

    private static MockResponse forgotPassword(Req r, Matcher m) {
        OtpRequest q = new OtpRequest();
        q.phone = r.need("phone_number");
        checkCaptcha(r);
        if (!accounts.containsKey(q.phone)) return fail(404, "This phone number is not registered");
        return otpSent(200, q);
    }

    private static MockResponse setPassword(Req r, Matcher m) {
        OtpRequest q = otps.get(String.valueOf(r.str("request_id")));
        if (q == null) return fail(404, "Verification request not found");
        if (!q.otp.equals(r.str("otp_token"))) return fail(401, "Invalid verification code");
        String password = r.need("password");
        if (password.length() < 8) return fail(400, "Password must be at least 8 characters");
        Account a = accounts.get(q.phone);
        if (q.signup) {
            if (a != null) return fail(409, "This phone number is already registered");
            a = new Account();
            a.phone = q.phone;
            a.first = q.first;
            a.last = q.last;
            accounts.put(a.phone, a);
        }
        a.password = password;
        otps.values().removeIf(x -> x.phone.equals(q.phone));
        return ok("Password has been set", o("username", a.phone, "phone_number", a.phone));
    }

    private static MockResponse login(Req r, Matcher m) {
        Account a = accounts.get(String.valueOf(r.str("username")));
        if (a == null || !a.password.equals(r.str("password"))) return fail(400, "Invalid phone number or password");
        return ok("Login successful", issue(a));
    }

    private static MockResponse refresh(Req r, Matcher m) {
        String refresh = r.str("refresh_token");
        for (Map.Entry<String, Session> e : sessions.entrySet())
            if (e.getValue().refresh.equals(refresh)) {
                sessions.remove(e.getKey());
                return ok("Token refreshed", issue(e.getValue().account));
            }
        return fail(401, "Invalid refresh token");
    }

    private static MockResponse updateProfile(Req r, Matcher m) {
        Account a = r.auth();
        if (r.str("first_name") != null) a.first = r.need("first_name");
        if (r.str("last_name") != null) a.last = r.str("last_name");
        if (r.str("email") != null) a.email = r.str("email");
        return ok("Profile updated", a.user());
    }

    private static MockResponse changePassword(Req r, Matcher m) {
        Account a = r.auth();
        if (!a.password.equals(r.str("old_password"))) return fail(400, "Current password is incorrect");
        String password = r.need("new_password");
        if (password.length() < 8) return fail(400, "Password must be at least 8 characters");
        a.password = password;
        return ok("Password changed", null);
    }

    private static MockResponse logout(Req r, Matcher m) {
        r.auth();
        for (String h : r.raw.getHeaders().values("Authorization")) sessions.remove(h.replaceFirst("^Bearer ", ""));
        return ok("Logged out", null);
    }

    // ---- hero profile ----

    private static MockResponse updateHeroProfile(Req r, Matcher m) {
        Account a = r.hero();
        String work = r.str("work_status");
        if (work != null) {
            if (!work.equals("available") && !work.equals("offline")) return fail(400, "Unknown work status " + work);
            if (work.equals("available") && !a.confirmation.equals("confirmed")) return fail(400, "Your profile is not confirmed yet");
            a.work = work;
        }
        return ok("Profile updated", a.logisticsUser());
    }

    private static MockResponse registerHero(Req r, Matcher m) {
        Account a = r.auth();
        if (a.alias != null) return fail(409, "You are already registered as a hero");
        a.alias = "HR" + (++seq);
        a.confirmation = "pending";
        return ok(201, "Registered as a hero", a.logisticsUser());
    }

    private static MockResponse submitProfile(Req r, Matcher m) {
        Account a = r.hero();
        String emergency = r.need("emergency_contact");
        List<String> nid = strings(r.body, "nid"), license = strings(r.body, "driving_license");
        if (nid.isEmpty() && license.isEmpty()) return fail(400, "Upload your NID or driving license");
        if (!nid.isEmpty() && nid.size() != 2 || !license.isEmpty() && license.size() != 2)
            return fail(400, "Upload both sides of each document");
        a.emergency = emergency;
        a.nid.clear();
        a.nid.addAll(nid);
        a.license.clear();
        a.license.addAll(license);
        return ok("Profile submitted for review", o("user", a.user(), "hero_info", a.heroInfo()));
    }

    private static List<String> strings(JsonObject from, String key) {
        List<String> out = new ArrayList<>();
        if (from.get(key) != null && from.get(key).isJsonArray())
            for (JsonElement e : from.getAsJsonArray(key)) out.add(e.getAsString());
        return out;
    }

    private static MockResponse deviceInfo(Req r, Matcher m) {
        Account a = r.auth();
        a.device = r.body.deepCopy();
        return ok("Device info saved", a.device);
    }

    // ---- billing ----

    private static Account heroByAlias(String alias) {
        for (Account a : accounts.values()) if (alias.equals(a.alias)) return a;
        throw new Fail(404, "Hero not found");
    }

    private static LocalDate day(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static JsonObject period(Account hero, String date, Predicate<LocalDate> in) {
        int ongoing = 0, delivered = 0, canceled = 0;
        double earned = 0;
        for (Order o : orders.values()) {
            if (o.hero != hero) continue;
            boolean done = o.status.equals("delivered");
            if (!in.test(day(done ? o.deliveredAt : o.updatedAt))) continue;
            if (done) {
                delivered++;
                earned += o.fee;
            } else if (o.status.equals("canceled")) canceled++;
            else if (ONGOING.contains(o.status)) ongoing++;
        }
        return o("date", date, "ongoing", ongoing, "earned", earned, "canceled", canceled, "delivered", delivered,
                "paid", 0.0, "due", earned);
    }

    private static MockResponse summary(Req r, Matcher m) {
        r.auth();
        Account h = heroByAlias(m.group(1));
        LocalDate today = LocalDate.now();
        LocalDate monday = today.with(DayOfWeek.MONDAY);
        return ok("", o("today", period(h, today.toString(), d -> d.equals(today)),
                "this_week", period(h, monday.toString(), d -> !d.isBefore(monday) && !d.isAfter(today)),
                "this_month", period(h, today.withDayOfMonth(1).toString(), d -> d.getYear() == today.getYear() && d.getMonth() == today.getMonth()),
                "total", period(h, today.toString(), d -> true)));
    }

    private static MockResponse weekly(Req r, Matcher m) {
        r.auth();
        Account h = heroByAlias(m.group(1));
        JsonArray days = new JsonArray();
        for (int i = 6; i >= 0; i--) {
            LocalDate d = LocalDate.now().minusDays(i);
            days.add(period(h, d.toString(), d::equals));
        }
        return ok("", days);
    }

    // ---- orders ----

    private static String service(Matcher m) {
        return m.group(1).startsWith("express") ? "express" : m.group(1).startsWith("ehealth") ? "ehealth" : "efood";
    }

    private static MockResponse available(Req r, Matcher m) {
        r.hero();
        String service = service(m);
        if (service.equals("efood")) return fail(404, "Not found");
        List<String> zones = Arrays.asList(String.valueOf(r.url.queryParameter("zone_alias")).split(","));
        List<JsonObject> list = new ArrayList<>();
        for (Order o : orders.values())
            if (o.service.equals(service) && o.status.equals("pending") && o.hero == null && zones.contains(o.zone))
                list.add(o.details());
        return page(list, r.query("page", 1), r.query("limit", 25));
    }

    private static MockResponse ongoing(Req r, Matcher m) {
        Account h = r.hero();
        String service = service(m);
        List<JsonObject> list = new ArrayList<>();
        for (Order o : orders.values())
            if (o.service.equals(service) && o.hero == h && ONGOING.contains(o.status)) list.add(o.details());
        return page(list, r.query("page", 1), r.query("limit", 25));
    }

    private static MockResponse orders(Req r, Matcher m) {
        r.auth();
        String service = service(m), invoice = r.url.queryParameter("invoice_no"),
                zone = r.url.queryParameter("zone_alias"), alias = r.url.queryParameter("assigned_to_alias");
        List<JsonObject> list = new ArrayList<>();
        for (Order o : orders.values())
            if (o.service.equals(service) && (invoice == null || o.invoice.equalsIgnoreCase(invoice.trim()))
                    && (zone == null || zone.equals(o.zone)) && (alias == null || o.hero != null && alias.equals(o.hero.alias)))
                list.add(o.details());
        return page(list, r.query("page", 1), r.query("limit", 25));
    }

    private static JsonArray cancellationReasons() {
        JsonArray a = new JsonArray();
        a.add(reason("hero_busy", "I am busy with another delivery", false, false));
        a.add(reason("customer_unreachable", "Customer is not reachable", false, true));
        a.add(reason("other", "Other reason", true, false));
        return a;
    }

    private static JsonObject reason(String code, String name, boolean text, boolean attachments) {
        return o("code", code, "name", name, "text", o("show_field", text, "required", text, "value", ""),
                "attachments", o("show_field", attachments, "required", attachments, "values", new JsonArray()));
    }

    private static MockResponse reasons(Req r, Matcher m) {
        r.auth();
        Order o = orders.get(m.group(2));
        if (o == null || !o.service.equals(service(m))) return fail(404, "Order not found");
        return ok("", cancellationReasons());
    }

    private static void mine(Order o, Account h) {
        if (o.hero != h) throw new Fail(409, "This order is not assigned to you");
    }

    private static void from(Order o, String... statuses) {
        if (!Arrays.asList(statuses).contains(o.status))
            throw new Fail(400, "This action is not allowed while the order is " + o.status);
    }

    private static MockResponse step(Req r, Matcher m) {
        Account h = r.hero();
        String service = service(m), step = m.group(2);
        boolean food = service.equals("efood");
        if (food && step.equals("self-assign")) return foodSelfAssign(r, h);
        Order o = orders.get(r.need("invoice_no"));
        if (o == null || !o.service.equals(service)) return fail(404, "Order not found");
        String message;
        switch (food ? "food " + step : step) {
            case "self-assign":
                if (o.hero != null || !o.status.equals("pending")) return fail(409, "This order is already taken");
                o.hero = h;
                o.status = "assigned";
                message = "The order is assigned to you";
                break;
            case "food accepted":
                if (o.hero != null || o.offeredTo != null && o.offeredTo != h) return fail(409, "This order is already taken");
                from(o, "pending");
                o.hero = h;
                o.offeredTo = null;
                o.status = "assigned";
                message = "Order accepted";
                break;
            case "food rejected":
            case "cancel":
                JsonObject reason = cancelReason(r);
                if (food && o.hero == null && (o.offeredTo == null || o.offeredTo == h)) {
                    o.offeredTo = null;
                    o.passed.add(h);
                    message = "Order passed";
                    break;
                }
                mine(o, h);
                from(o, ONGOING.toArray(new String[0]));
                o.cancelReason = reason;
                o.status = food ? "canceled" : "admin_requested_by_hero_for_cancel";
                message = food ? "Order cancelled" : "Cancellation request sent to admin";
                break;
            case "arrived":
            case "food arrived":
                mine(o, h);
                from(o, "assigned");
                o.status = "arrived";
                message = "Marked as arrived at pickup";
                break;
            case "picked-up":
            case "food picked-up":
                mine(o, h);
                from(o, "arrived", "shipped");
                o.status = "picked_up";
                message = "Order picked up";
                break;
            case "confirmation-init":
            case "food confirmation-init":
                mine(o, h);
                from(o, "picked_up", "otp_requested_by_hero");
                o.code = digits(4);
                o.status = "otp_requested_by_hero";
                message = "A confirmation code was sent to the customer";
                break;
            case "delivered":
            case "food delivered":
                mine(o, h);
                from(o, "otp_requested_by_hero");
                if (r.body.get("code") == null || !String.valueOf(o.code).equals(String.valueOf((long) r.num(r.body, "code"))))
                    return fail(400, "Invalid confirmation code");
                o.status = "delivered";
                message = "Order delivered successfully";
                break;
            case "delivered-request":
            case "food admin-request-for-delivery":
                mine(o, h);
                from(o, "picked_up", "otp_requested_by_hero", "admin_requested_by_hero_for_delivery");
                o.status = "admin_requested_by_hero_for_delivery";
                message = "Delivery confirmation requested from admin";
                break;
            case "food notification-ack":
                o.acknowledged = true;
                return ok("Acknowledged", null);
            default:
                return fail(404, "Not found");
        }
        o.touch();
        if (o.status.equals("delivered")) o.deliveredAt = o.updatedAt;
        return ok(message, o.details());
    }

    private static JsonObject cancelReason(Req r) {
        JsonElement e = r.body.get("delivery_cancel_reason");
        if (e == null || !e.isJsonObject()) throw new Fail(400, "delivery_cancel_reason is required");
        JsonObject given = e.getAsJsonObject();
        for (JsonElement known : cancellationReasons()) {
            JsonObject k = known.getAsJsonObject();
            if (!k.get("code").getAsString().equals(str(given, "code"))) continue;
            String text = str(given, "text");
            if (k.getAsJsonObject("text").get("required").getAsBoolean() && (text == null || text.trim().isEmpty()))
                throw new Fail(400, "Please write the reason");
            if (k.getAsJsonObject("attachments").get("required").getAsBoolean() && strings(given, "attachments").isEmpty())
                throw new Fail(400, "Please attach a picture");
            return given.deepCopy();
        }
        throw new Fail(400, "Unknown cancellation reason");
    }

    private static MockResponse foodSelfAssign(Req r, Account h) {
        double lat = r.num(r.body, "lat"), lng = r.num(r.body, "lng");
        if (!h.confirmation.equals("confirmed")) return fail(400, "Your profile is not confirmed yet");
        Order best = null;
        double bestKm = FOOD_RADIUS_KM;
        for (Order o : orders.values()) {
            if (!o.food() || !o.status.equals("pending") || o.hero != null) continue;
            if (o.offeredTo == h) return ok("Order found", o.details());
            double km = km(lat, lng, o.lat, o.lng);
            if (o.offeredTo == null && !o.passed.contains(h) && km <= bestKm) {
                best = o;
                bestKm = km;
            }
        }
        if (best == null) return fail(404, "No active order found in your area");
        best.offeredTo = h;
        best.touch();
        return ok("Order found", best.details());
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }

    private static MockResponse byStatus(Req r, Matcher m) {
        r.auth();
        String service = m.group(1), alias = m.group(2), status = r.url.queryParameter("delivery_status");
        List<String> statuses = status == null || status.isEmpty() ? null : Arrays.asList(status.split(","));
        List<Order> mine = new ArrayList<>();
        for (Order o : orders.values())
            if (o.service.equals(service) && o.hero != null && alias.equals(o.hero.alias)
                    && (statuses == null || statuses.contains(o.status))) mine.add(o);
        mine.sort(Comparator.comparingLong((Order o) -> o.updatedAt).reversed());
        List<JsonObject> list = new ArrayList<>();
        for (Order o : mine) list.add(o.record());
        return page(list, r.query("page", 1), r.query("limit", 10));
    }

    private static MockResponse purchaseCost(Req r, Matcher m) {
        Account h = r.hero();
        Order o = orders.get(m.group(1));
        if (o == null || o.food()) return fail(404, "Order not found");
        mine(o, h);
        if (r.str("purchase_cost") == null) return fail(400, "purchase_cost is required");
        double cost = r.num(r.body, "purchase_cost");
        if (cost < 1) return fail(400, "Invalid purchase amount");
        o.purchaseCost = cost;
        o.touch();
        return ok("Purchase cost updated", o("invoice_no", o.invoice, "purchase_cost", cost));
    }

    // ---- images, ratings, notifications, tracker ----

    private static MockResponse upload(Req r, Matcher m) throws Exception {
        r.auth();
        MediaType type = MediaType.parse(String.valueOf(r.raw.getHeader("Content-Type")));
        String boundary = type == null ? null : type.parameter("boundary");
        if (boundary == null) return fail(400, "A multipart image is required");
        try (MultipartReader reader = new MultipartReader(r.raw.getBody().clone(), boundary)) {
            for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                if (!String.valueOf(part.headers().get("Content-Disposition")).contains("name=\"image\"")) continue;
                byte[] data = part.body().readByteArray();
                if (data.length == 0) return fail(400, "The image is empty");
                String name = "img" + (++seq) + ".jpg";
                images.put(name, data);
                return ok("Image uploaded", o("url", MEDIA + name));
            }
        }
        return fail(400, "image is required");
    }

    private static MockResponse media(Req r, Matcher m) {
        byte[] data = images.get(m.group(1));
        return data == null ? fail(404, "Image not found") : bytes("image/jpeg", data);
    }

    private static MockResponse rate(Req r, Matcher m) {
        Account a = r.auth();
        String type = r.need("rating_type"), invoice = r.need("resource_id");
        double rating = r.num(r.body, "rating");
        if (rating < 1 || rating > 5) return fail(400, "Rating must be between 1 and 5");
        Order o = orders.get(invoice);
        if (o == null) return fail(404, "Order not found");
        if (type.equals("hero-to-customer") && (o.hero != a || !o.status.equals("delivered")))
            return fail(400, "Only a delivered order of yours can be rated");
        for (JsonObject x : ratings)
            if (a.phone.equals(str(x, "by")) && type.equals(str(x, "rating_type")) && invoice.equals(str(x, "resource_id")))
                return fail(409, "You have already rated this order");
        JsonObject stored = r.body.deepCopy();
        stored.addProperty("by", a.phone);
        ratings.add(stored);
        return ok("Thanks for your rating", stored);
    }

    private static MockResponse heroRating(Req r, Matcher m) {
        r.auth();
        int count = 0;
        double sum = 0;
        for (JsonObject x : ratings) {
            Order o = orders.get(str(x, "resource_id"));
            if ("customer-to-hero".equals(str(x, "rating_type")) && o != null && o.hero != null && o.hero.phone.equals(m.group(1))) {
                count++;
                sum += x.get("rating").getAsDouble();
            }
        }
        return ok("", o("avg_rating", count == 0 ? 0.0 : sum / count, "total_ratings", count));
    }

    private static MockResponse notifications(Req r, Matcher m) {
        Account a = r.auth();
        List<JsonObject> list = new ArrayList<>();
        for (int i = notifications.size() - 1; i >= 0; i--)
            if (a.phone.equals(str(notifications.get(i), "to"))) list.add(notifications.get(i));
        return page(list, r.query("page", 1), r.query("limit", 50));
    }

    private static MockResponse sendNotification(Req r, Matcher m) {
        Account a = r.auth();
        r.need("to");
        JsonObject sent = r.body.deepCopy();
        sent.addProperty("from", a.phone);
        chats.add(sent);
        return ok("Notification sent", o("title", r.str("notification_title"), "body", r.str("notification_body"),
                "type", r.str("notification_type"), "resource_id", r.str("invoice_no"), "misc", r.body.get("misc")));
    }

    private static MockResponse location(Req r, Matcher m) {
        r.need("hero_alias");
        r.num(r.body, "lat");
        r.num(r.body, "lng");
        JsonObject posted = r.body.deepCopy();
        posted.addProperty("checksum", r.raw.getHeader("Checksum"));
        posted.addProperty("received_at", now());
        locations.add(posted);
        return ok("Location updated", null);
    }
}
