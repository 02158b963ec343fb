// Stands in for the delivery platform's REST backend (accounts, hero profiles, express, e-health and
// food orders, billing, reviews, images, notifications, tracker) that the app reaches at
// api.market.example and api.shop.example: an in-process HTTPS server whose data lives in memory.
// This class starts it and is the other side's Java API for tests and the start harness.
package backend;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public final class Backend {

    private static final String STOP_KEY = "backend.server.stop";
    private static final Logger LOG = Logger.getLogger(MockWebServer.class.getName());
    private static MockWebServer server;

    private Backend() {
    }

    /**
     * Starts the server once per class loader on port 443 of the address api.shop.example resolves
     * to. A server left by another Robolectric sandbox is stopped first.
     */
    public static synchronized void start() {
        if (server != null) return;
        try {
            Object other = System.getProperties().get(STOP_KEY);
            if (other instanceof Runnable) ((Runnable) other).run();
            File dir = new File(System.getProperty("javax.net.ssl.trustStore")).getParentFile();
            char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
            KeyStore store = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(new File(dir, "server.p12"))) {
                store.load(in, password);
            }
            X509Certificate certificate = (X509Certificate) store.getCertificate("backend");
            HeldCertificate held = new HeldCertificate(
                    new KeyPair(certificate.getPublicKey(), (PrivateKey) store.getKey("backend", password)), certificate);
            LOG.setLevel(Level.WARNING);
            MockWebServer s = new MockWebServer();
            s.useHttps(new HandshakeCertificates.Builder().heldCertificate(held).build().sslSocketFactory(), false);
            s.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return Api.dispatch(request);
                }
            });
            s.start(InetAddress.getByName("api.shop.example"), 443);
            server = s;
            Runnable stop = new Runnable() {
                @Override
                public void run() {
                    synchronized (Backend.class) {
                        try {
                            s.shutdown();
                        } catch (Exception ignored) {
                        }
                        if (server == s) server = null;
                        System.getProperties().remove(STOP_KEY, this);
                    }
                }
            };
            System.getProperties().put(STOP_KEY, stop);
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    /** Answers requests whose path holds the given part with a server error (500) until called with null. */
    public static void outage(String pathPart) {
        Api.outage = pathPart;
    }

    /** Forgets every account, token, order and record. */
    public static void reset() {
        Api.reset();
    }

    /**
     * Adds an account with a complete profile (an email too); with an alias the rider also has a
     * hero profile (confirmation status and zone aliases as given), without one the app registers
     * the rider to logistics itself.
     */
    public static void addRider(String phone, String password, String name, String alias, String confirmationStatus, String... zones) {
        synchronized (Api.LOCK) {
            Api.Account a = new Api.Account();
            a.phone = phone;
            a.password = password;
            int space = name.indexOf(' ');
            a.first = space < 0 ? name : name.substring(0, space);
            a.last = space < 0 ? "" : name.substring(space + 1);
            a.email = phone + "@mail.example";
            a.alias = alias;
            if (confirmationStatus != null) a.confirmation = confirmationStatus;
            a.zones.addAll(Arrays.asList(zones));
            Api.accounts.put(phone, a);
        }
    }

    /** Issues an access and refresh token for the rider, as a sign-in would; returns the access token. */
    public static String signIn(String phone) {
        synchronized (Api.LOCK) {
            return Api.issue(Api.account(phone)).get("access_token").getAsString();
        }
    }

    /** The refresh token issued together with the access token. */
    public static String refreshToken(String accessToken) {
        synchronized (Api.LOCK) {
            return Api.sessions.get(accessToken).refresh;
        }
    }

    /** Makes the access token answer 401, so the app's refresh path runs. */
    public static void expireToken(String accessToken) {
        synchronized (Api.LOCK) {
            Api.sessions.get(accessToken).expired = true;
        }
    }

    /** The operator confirms the rider, optionally giving the zones he serves. */
    public static void confirm(String phone, String... zones) {
        synchronized (Api.LOCK) {
            Api.Account a = Api.account(phone);
            a.confirmation = "confirmed";
            if (zones.length > 0) {
                a.zones.clear();
                a.zones.addAll(Arrays.asList(zones));
            }
        }
    }

    public static void reject(String phone) {
        synchronized (Api.LOCK) {
            Api.account(phone).confirmation = "rejected";
        }
    }

    /** The hero profile as the app reads it (alias, statuses, profile documents, zones), or null. */
    public static JsonObject rider(String phone) {
        synchronized (Api.LOCK) {
            Api.Account a = Api.accounts.get(phone);
            return a == null ? null : a.logisticsUser();
        }
    }

    /** The device info the app last sent for the account, or null. */
    public static JsonObject device(String phone) {
        synchronized (Api.LOCK) {
            return Api.account(phone).device;
        }
    }

    /** The account's current password, or null when no account has that phone. */
    public static String password(String phone) {
        synchronized (Api.LOCK) {
            Api.Account a = Api.accounts.get(phone);
            return a == null ? null : a.password;
        }
    }

    /** The text shown in the captcha image of that id. */
    public static String captcha(String captchaId) {
        synchronized (Api.LOCK) {
            return Api.captchas.get(captchaId);
        }
    }

    /** The latest one-time code sent to the phone (sign-up or password reset). */
    public static String otp(String phone) {
        synchronized (Api.LOCK) {
            String otp = null;
            for (Api.OtpRequest r : Api.otps.values())
                if (r.phone.equals(phone)) otp = r.otp;
            return otp;
        }
    }

    /** A pending parcel ("express") or medicine ("ehealth") order offered in the zone; returns the invoice. */
    public static String addOrder(String service, String zone) {
        synchronized (Api.LOCK) {
            return Api.newOrder(service, zone, 23.78, 90.40).invoice;
        }
    }

    /** A pending food order whose restaurant is at lat/lng; riders nearby can take it. Returns the invoice. */
    public static String addFoodOrder(double lat, double lng) {
        synchronized (Api.LOCK) {
            return Api.newOrder("efood", null, lat, lng).invoice;
        }
    }

    /** Assigns the order to the rider (as if he had taken it) without changing its status. */
    public static void assign(String invoice, String phone) {
        synchronized (Api.LOCK) {
            Api.Order o = Api.order(invoice);
            o.hero = Api.account(phone);
            if (o.status.equals("pending")) o.status = "assigned";
            o.touch();
        }
    }

    /** Sets the order's delivery status as the shop, restaurant or an admin would. */
    public static void setOrderStatus(String invoice, String status) {
        synchronized (Api.LOCK) {
            Api.Order o = Api.order(invoice);
            o.status = status;
            o.touch();
            if (status.equals("delivered")) o.deliveredAt = o.updatedAt;
        }
    }

    /** The order as its own service renders it, plus purchase_cost, cancel_reason, hero and acknowledged. */
    public static JsonObject order(String invoice) {
        synchronized (Api.LOCK) {
            Api.Order o = Api.order(invoice);
            JsonObject j = o.details();
            j.addProperty("purchase_cost", o.purchaseCost);
            j.add("cancel_reason", o.cancelReason);
            j.addProperty("hero", o.hero == null ? null : o.hero.phone);
            j.addProperty("acknowledged", o.acknowledged);
            return j;
        }
    }

    /** The code sent to the customer by the last confirmation-init of that order. */
    public static String confirmationCode(String invoice) {
        synchronized (Api.LOCK) {
            return Api.order(invoice).code;
        }
    }

    /** The customer rates the rider who delivered the order. */
    public static void rateHero(String invoice, int rating) {
        synchronized (Api.LOCK) {
            Api.ratings.add(Api.o("rating_type", "customer-to-hero", "resource_id", invoice, "rating", rating));
        }
    }

    /** A notification in the rider's list (GET efood-notification notifications). */
    public static void addNotification(String phone, String title, String body) {
        synchronized (Api.LOCK) {
            Api.notifications.add(Api.o("to", phone, "title", title, "body", body, "type", "text",
                    "created_at", Api.now()));
        }
    }

    /** Chat notifications the app sent, as posted (to, invoice_no, notification_type, misc, ...). */
    public static List<JsonObject> chatNotifications() {
        return copy(Api.chats);
    }

    /** Locations the rider of that alias posted to the tracker, oldest first, each with its Checksum header. */
    public static List<JsonObject> locations(String heroAlias) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject j : copy(Api.locations))
            if (heroAlias.equals(j.get("hero_alias").getAsString())) mine.add(j);
        return mine;
    }

    /** Ratings posted by the app or added with rateHero, each with the poster's username under "by". */
    public static List<JsonObject> ratings() {
        return copy(Api.ratings);
    }

    private static List<JsonObject> copy(List<JsonObject> list) {
        synchronized (Api.LOCK) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject j : list) out.add(j.deepCopy());
            return Collections.unmodifiableList(out);
        }
    }
}
