/*
 * A local stand-in for the app's backend HTTP API, used by tests and the start runner.
 * It serves the endpoints of the app's Retrofit interfaces from seed data (stubs/seed.json) and
 * keeps all state in memory. The till is another program: it marks an order paid with
 * POST /till/pay?orderId=N (no token), or a test calls markPaid(orderId).
 */
package apiserver;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApiServer {
    public static final Path DEFAULT_SEED = Path.of("stubs/seed.json");

    /** An e-mail the server "sent"; token is the password link's token, or null. */
    public record Mail(String to, String subject, String text, String token) {}

    private record Session(String customerNumber, long expiresAt) {}

    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final Set<String> OPEN = Set.of("GET /app_data", "GET /check-password-set", "POST /reset-password",
            "POST /forgot_customer_number", "POST /login", "POST /update_password", "POST /till/pay");

    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    private final Map<String, Object> seed;
    private final Map<String, Map<String, Object>> customers = new LinkedHashMap<>();
    private final Map<String, Session> tokens = new HashMap<>();
    private final Map<String, String> resetTokens = new HashMap<>();
    private final Map<Integer, Map<String, Object>> orders = new LinkedHashMap<>();
    private final List<Mail> mails = new ArrayList<>();
    private long tokenLifetimeMillis = 3_600_000;
    private int nextOrderId = 1001;
    private int nextTransactionId = 5001;
    private HttpServer http;
    private ExecutorService executor;

    @SuppressWarnings("unchecked")
    public ApiServer(Path seedPath) throws IOException {
        seed = (Map<String, Object>) norm(json.fromJson(Files.readString(seedPath)));
        for (Object c : list(seed, "customers")) {
            Map<String, Object> customer = (Map<String, Object>) c;
            customers.put((String) map(customer, "profile").get("customerNumber"), customer);
        }
    }

    /** Starts a server with the default seed file on the given port (0 = a free port). */
    public static ApiServer start(int port) throws IOException {
        return start(port, DEFAULT_SEED);
    }

    public static ApiServer start(int port, Path seedPath) throws IOException {
        return new ApiServer(seedPath).listen(port);
    }

    public ApiServer listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    public synchronized void setTokenLifetimeMillis(long millis) {
        tokenLifetimeMillis = millis;
    }

    /** Makes every access token issued so far invalid, so the app has to log in again. */
    public synchronized void expireTokens() {
        tokens.clear();
    }

    public synchronized List<Mail> sentMails() {
        return List.copyOf(mails);
    }

    /** What the till does when the customer has paid; false for an unknown order. */
    public synchronized boolean markPaid(int orderId) {
        Map<String, Object> order = orders.get(orderId);
        if (order == null) {
            return false;
        }
        if (order.containsKey("transactionId")) {
            return true;
        }
        LocalDateTime now = LocalDateTime.now();
        double total = num(order, "total");
        double rate = num(seed, "taxRate");
        int points = (int) total;
        int transactionId = nextTransactionId++;
        order.put("transactionId", transactionId);
        order.put("receiptNumber", "R" + transactionId);
        order.put("receiptDateTime", now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
        order.put("taxTotal", round(total * rate / (1 + rate)));
        order.put("loyalityPoints", points);
        Map<String, Object> customer = customer((String) order.get("customer"));
        Map<String, Object> profile = map(customer, "profile");
        profile.put("currentBalance", String.valueOf(Integer.parseInt((String) profile.get("currentBalance")) + points));
        list(customer, "loyaltyTransactions").add(0, obj("type", "purchase", "points", String.valueOf(points),
                "date", now.toLocalDate().toString(), "time", now.format(DateTimeFormatter.ofPattern("HH:mm")),
                "description", "Purchase, receipt R" + transactionId));
        return true;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ApiServer server = start(port, args.length > 1 ? Path.of(args[1]) : DEFAULT_SEED);
        System.out.println(server.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        Object result;
        try {
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            synchronized (this) {
                result = route(ex.getRequestMethod() + " " + ex.getRequestURI().getPath(), q, ex);
            }
        } catch (Fail f) {
            code = f.code;
            result = obj("error", f.getMessage());
        } catch (RuntimeException | IOException e) {
            code = 400;
            result = obj("error", "Bad request: " + e.getMessage());
        }
        byte[] bytes = json.toJson(result).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object route(String route, Map<String, String> q, HttpExchange ex) throws IOException {
        String me = OPEN.contains(route) ? null : customerFor(q.get("AccessToken"));
        return switch (route) {
            case "GET /app_data" -> translations(q.get("Locale"));
            case "GET /app_pages" -> obj("ScanGoPages", seed.get("morePages"));
            case "GET /app_homescreen" -> obj("HomeScreen", seed.get("homeButtons"));
            case "GET /contact" -> obj("success", true, "data", seed.get("contact"));
            case "GET /countries" -> obj("countries", seed.get("countries"));
            case "GET /get-user-titles" -> obj("title", seed.get("titles"));
            case "GET /get-locations" -> obj("locations", seed.get("locations"));
            case "GET /check-password-set" -> {
                Map<String, Object> customer = known(q.get("customerId"));
                yield obj("passwordSet", customer.get("password") != null, "username", q.get("customerId"));
            }
            case "POST /reset-password" -> resetPassword(q.get("customerId"));
            case "POST /forgot_customer_number" -> forgotCustomerNumber(body(ex));
            case "POST /login" -> login(body(ex));
            case "POST /update_password" -> updatePassword(q.get("AccessToken"), body(ex));
            case "GET /user_profile" -> profile(own(me, q));
            case "PUT /user_profile" -> updateProfile(own(me, q), body(ex));
            case "GET /customer_coupons" -> obj("data", customer(me).get("coupons"));
            case "GET /customer_coupon_value" -> obj("couponsCount",
                    list(customer(me), "coupons").stream().filter(c -> "valid".equals(((Map<?, ?>) c).get("status"))).count());
            case "GET /search-barcode" -> obj("product", search(q.get("barcode"), intParam(q, "locationId")));
            case "GET /get-item-details" -> obj("product", product(q.get("barcode")).get("details"));
            case "POST /modify-cart" -> obj("products", priceCart(body(ex), intParam(q, "locationId")));
            case "POST /pay-at-till" -> payAtTill(me, intParam(q, "locationId"), body(ex));
            case "GET /check-payment-status" -> obj("paymentStatus", paymentStatus(order(me, intParam(q, "orderId"))));
            case "GET /get-receipt" -> obj("receipt", receipt(order(me, intParam(q, "orderId"))));
            case "GET /purchase_history" -> obj("purchaseHistory", history(me));
            case "GET /loyalty-transctions" -> obj("data", customer(me).get("loyaltyTransactions"));
            case "POST /till/pay" -> {
                int orderId = intParam(q, "orderId");
                if (!markPaid(orderId)) {
                    throw new Fail(404, "Unknown order " + orderId);
                }
                yield paymentStatus(orders.get(orderId));
            }
            default -> throw new Fail(404, "Unknown endpoint " + route);
        };
    }

    // Accounts and tokens

    private String customerFor(String token) {
        Session session = token == null ? null : tokens.get(token);
        if (session == null || session.expiresAt() < System.currentTimeMillis()) {
            throw new Fail(401, "Invalid or expired access token");
        }
        return session.customerNumber();
    }

    private Object login(Map<String, Object> body) {
        Map<String, Object> customer = customers.get((String) body.get("customerNumber"));
        if (customer == null || customer.get("password") == null || !customer.get("password").equals(body.get("password"))) {
            throw new Fail(401, "Wrong customer number or password");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, new Session((String) body.get("customerNumber"), System.currentTimeMillis() + tokenLifetimeMillis));
        return obj("AccessToken", token, "RefreshToken", null, "TokenExpirationDate", (int) (tokenLifetimeMillis / 1000));
    }

    private Object resetPassword(String customerNumber) {
        String email = (String) map(known(customerNumber), "profile").get("billingEmail");
        if (email == null) {
            throw new Fail(400, "No e-mail address is stored for this customer");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        resetTokens.put(token, customerNumber);
        mails.add(new Mail(email, "Set your password", "Set your password with this link: gcsngui://sng.com/createPassword?AccessToken="
                + token + "&customerId=" + customerNumber, token));
        return obj("customerEmail", email);
    }

    private Object forgotCustomerNumber(Map<String, Object> body) {
        String email = (String) body.get("customerEmail");
        for (Map<String, Object> customer : customers.values()) {
            Map<String, Object> profile = map(customer, "profile");
            if (email != null && email.equalsIgnoreCase((String) profile.get("billingEmail"))) {
                mails.add(new Mail(email, "Your customer number", "Your customer number is " + profile.get("customerNumber"), null));
                return obj("customerEmail", email);
            }
        }
        throw new Fail(400, "No customer has this e-mail address");
    }

    /** Takes the token of an e-mailed link or a logged-in customer's access token. */
    private Object updatePassword(String token, Map<String, Object> body) {
        String customerNumber = resetTokens.containsKey(token) ? resetTokens.get(token) : customerFor(token);
        Map<String, Object> customer = customer(customerNumber);
        Object password = body.get("password");
        if (!(password instanceof String p) || p.isEmpty() || !p.equals(body.get("confirmPassword"))) {
            throw new Fail(400, "The new passwords are empty or do not match");
        }
        Object current = body.get("currentPassword");
        if (current != null && !current.equals(customer.get("password"))) {
            throw new Fail(400, "The current password is wrong");
        }
        customer.put("password", password);
        resetTokens.remove(token);
        return obj("success", true);
    }

    // Profile

    private String own(String me, Map<String, String> q) {
        if (!me.equals(q.get("customerNumber"))) {
            throw new Fail(403, "This token belongs to another customer");
        }
        return me;
    }

    private Object profile(String customerNumber) {
        Map<String, Object> profile = new LinkedHashMap<>(map(customer(customerNumber), "profile"));
        profile.put("homeCentre", location(profile.get("homeCentre")));
        return profile;
    }

    private Object updateProfile(String customerNumber, Map<String, Object> body) {
        Map<String, Object> profile = map(customer(customerNumber), "profile");
        body.forEach((key, value) -> {
            if (key.startsWith("billing")) {
                profile.put(key, value);
            }
        });
        if (body.get("originationLocationId") != null) {
            int id = ((Number) body.get("originationLocationId")).intValue();
            if (location(id) == null) {
                throw new Fail(400, "Unknown garden centre " + id);
            }
            profile.put("homeCentre", id);
        }
        return profile(customerNumber);
    }

    // Products and cart

    private Map<String, Object> product(String code) {
        for (Object p : list(seed, "products")) {
            Map<String, Object> product = map(p);
            if (product.get("barcode").equals(code) || product.get("sku").equals(code)) {
                return product;
            }
        }
        throw new Fail(404, "Unknown product " + code);
    }

    private Map<String, Object> stocked(String code, int locationId) {
        Map<String, Object> product = product(code);
        if (!list(product, "locations").contains((long) locationId)) {
            throw new Fail(404, "Product " + code + " is not sold at garden centre " + locationId);
        }
        return product;
    }

    private Object search(String barcode, int locationId) {
        Map<String, Object> p = stocked(barcode, locationId);
        return obj("sku", p.get("sku"), "itemLocationDetailId", locationId * 1000 + ((Number) p.get("id")).intValue(),
                "barcodeNumber", p.get("barcode"), "description", p.get("description"), "msrp", p.get("msrp"),
                "priceIncTax", p.get("price"), "scannedBarcode", barcode);
    }

    private List<Map<String, Object>> priceCart(Map<String, Object> body, int locationId) {
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Object item : list(body, "products")) {
            Map<String, Object> line = map(item);
            String barcode = (String) line.get("barcode");
            Map<String, Object> p = stocked(barcode, locationId);
            Number count = (Number) line.get("count");
            lines.add(obj("Sku", p.get("sku"), "BarcodeFormat", p.get("barcodeFormat"), "BarcodeNumber", p.get("barcode"),
                    "Description", p.get("description"), "unitPrice", String.format(Locale.ROOT, "%.2f", num(p, "price")),
                    "quantity", count.intValue(), "scannedBarcode", barcode));
        }
        return lines;
    }

    // Orders

    private Object payAtTill(String me, int locationId, Map<String, Object> body) {
        List<Map<String, Object>> lines = priceCart(body, locationId);
        if (lines.isEmpty()) {
            throw new Fail(400, "The cart is empty");
        }
        Object previous = body.get("orderId");
        Map<String, Object> order = previous == null ? null : orders.get(((Number) previous).intValue());
        if (order == null || !me.equals(order.get("customer")) || order.containsKey("transactionId")) {
            int orderId = nextOrderId++;
            order = obj("orderId", orderId, "customer", me, "barCode", String.format("99%011d", orderId));
            orders.put(orderId, order);
        }
        double total = 0;
        int quantity = 0;
        for (Map<String, Object> line : lines) {
            int count = (Integer) line.get("quantity");
            total += Double.parseDouble((String) line.get("unitPrice")) * count;
            quantity += count;
        }
        order.put("locationId", locationId);
        order.put("lines", lines);
        order.put("total", round(total));
        order.put("quantity", quantity);
        return obj("response", obj("success", true, "orderId", order.get("orderId"), "totalValue", order.get("total"),
                "barCode", order.get("barCode")));
    }

    private Map<String, Object> order(String me, int orderId) {
        Map<String, Object> order = orders.get(orderId);
        if (order == null || !me.equals(order.get("customer"))) {
            throw new Fail(404, "Unknown order " + orderId);
        }
        return order;
    }

    private Object paymentStatus(Map<String, Object> order) {
        if (!order.containsKey("transactionId")) {
            return obj("isPaid", false);
        }
        return obj("isPaid", true, "transactionId", order.get("transactionId"), "receiptNumber", order.get("receiptNumber"),
                "taxTotal", order.get("taxTotal"), "Totaltransaction", order.get("total"), "quantity", order.get("quantity"),
                "loyalityPoints", order.get("loyalityPoints"));
    }

    private Object receipt(Map<String, Object> order) {
        if (!order.containsKey("transactionId")) {
            throw new Fail(404, "Order " + order.get("orderId") + " is not paid yet");
        }
        double rate = num(seed, "taxRate");
        List<Object> items = new ArrayList<>();
        for (Object l : list(order, "lines")) {
            Map<String, Object> line = map(l);
            Map<String, Object> p = product((String) line.get("Sku"));
            int count = (Integer) line.get("quantity");
            items.add(obj("id", items.size() + 1, "transactionId", order.get("transactionId"), "itemId", p.get("id"),
                    "itemSku", p.get("sku"), "itemDescription", p.get("description"), "regularUnitPrice", p.get("price"),
                    "actualUnitPrice", p.get("price"), "quantity", count,
                    "salesTax", round(num(p, "price") * count * rate / (1 + rate))));
        }
        return obj("transactionId", order.get("transactionId"), "receiptNumber", order.get("receiptNumber"),
                "receiptDateTime", order.get("receiptDateTime"), "taxTotal", order.get("taxTotal"),
                "Totaltransaction", order.get("total"), "quantity", order.get("quantity"),
                "loyalityPoints", order.get("loyalityPoints"), "products", items);
    }

    private Object history(String me) {
        List<Object> history = new ArrayList<>();
        for (Map<String, Object> order : orders.values()) {
            if (me.equals(order.get("customer")) && order.containsKey("transactionId")) {
                history.add(0, obj("transactionId", order.get("transactionId"), "receiptNumber", order.get("receiptNumber"),
                        "receiptDateTime", order.get("receiptDateTime"), "barcodeNumber", order.get("barCode"),
                        "taxTotal", order.get("taxTotal"), "transactionTotal", order.get("total"),
                        "orderId", order.get("orderId"), "loyalityPoints", order.get("loyalityPoints"),
                        "loyalityPointAddedDate", order.get("receiptDateTime")));
            }
        }
        return history;
    }

    // Helpers

    private Object translations(String locale) {
        Map<String, Object> all = map(seed, "appData");
        String language = locale == null ? "en" : locale.split("[-_]")[0];
        return all.getOrDefault(locale, all.getOrDefault(language, all.get("en")));
    }

    private Map<String, Object> customer(String customerNumber) {
        return customers.get(customerNumber);
    }

    private Map<String, Object> known(String customerNumber) {
        Map<String, Object> customer = customers.get(customerNumber);
        if (customer == null) {
            throw new Fail(400, "Unknown customer number");
        }
        return customer;
    }

    private Object location(Object id) {
        if (id == null) {
            return null;
        }
        for (Object l : list(seed, "locations")) {
            if (((Number) map(l).get("LocationId")).intValue() == ((Number) id).intValue()) {
                return l;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> body(HttpExchange ex) throws IOException {
        Object body = json.fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        if (!(body instanceof Map)) {
            throw new Fail(400, "Expected a JSON object");
        }
        return (Map<String, Object>) body;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return q;
    }

    private static int intParam(Map<String, String> q, String name) {
        try {
            return Integer.parseInt(q.get(name));
        } catch (NumberFormatException e) {
            throw new Fail(400, "Query parameter " + name + " must be a number");
        }
    }

    /** Turns whole numbers read from JSON (Moshi gives Doubles) into Longs, so ids print as 1, not 1.0. */
    @SuppressWarnings("unchecked")
    private static Object norm(Object value) {
        if (value instanceof Map<?, ?> m) {
            ((Map<Object, Object>) m).replaceAll((k, v) -> norm(v));
        } else if (value instanceof List<?> l) {
            ((List<Object>) l).replaceAll(ApiServer::norm);
        } else if (value instanceof Double d && d == Math.rint(d)) {
            return d.longValue();
        }
        return value;
    }

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object value) {
        return (Map<String, Object>) value;
    }

    private static Map<String, Object> map(Map<String, Object> m, String key) {
        return map(m.get(key));
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Map<String, Object> m, String key) {
        return (List<Object>) m.get(key);
    }

    private static double num(Map<String, Object> m, String key) {
        return ((Number) m.get(key)).doubleValue();
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
