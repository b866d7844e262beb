/*
 * Stands in for the maker's app server (the "paydszs" service behind baseServerUrl): config, agreement links,
 * ad slots, event records, WeChat sign-in, members, goods, pay methods and orders. That server cannot be had.
 * It takes what com.garvera.zszmHttp.ZszmHttpWrapper sends: a form POST of appKey, timestamp, myParams (the JSON
 * of the request's parameters) and sign (uppercase hex SHA-1 of appSecret + "appKey" + appKey + "myParams" +
 * myParams + "timestamp" + timestamp + appSecret, the myParams part only when sent). It answers the JSON of
 * ZszmHttpPostResultData, whose resultData is AES/CBC/PKCS5 Base64 with the key and iv of the app's
 * src/main/assets/zszm_settings.properties. Its own data: stubs/zszmserver/server.properties, plus what requests
 * store, in memory. Billing answers unpaid: no order gets paid and no one becomes a member, except through a
 * test's own setMember call. GET /pages/NAME serves stubs/zszmserver/pages/NAME (the agreement pages).
 * Paths are relative to the working directory (the project root).
 */
package zszmserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ZszmServer {

    static final String APP_SETTINGS = "src/main/assets/zszm_settings.properties";
    static final String SERVER_SETTINGS = "stubs/zszmserver/server.properties";
    static final String PAGES = "stubs/zszmserver/pages";

    static final int OK = 10000;
    static final int ERROR_SIGN = 20001;
    static final int ERROR_PARAMS = 20002;
    static final int ERROR_NOT_FOUND = 20003;
    static final int ERROR_UNPAID = 20004;
    static final int ERROR_PATH = 20404;

    static class User {
        String userAppId;
        String wxCode;
        String mobile;
        String nickname;
        boolean member;
        boolean closed;
    }

    private final Properties app;
    private final Properties data;
    private final HttpServer httpServer;
    private final SecureRandom random = new SecureRandom();
    private final List<User> users = new ArrayList<>();
    /** orderSn -> userAppId of the orders made; none is ever paid. */
    private final Map<String, String> orders = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, List<String>> received = new HashMap<>();
    private int nextUser = 100001;
    private int nextOrder = 1;

    private ZszmServer(int port) throws IOException {
        app = load(APP_SETTINGS);
        data = load(SERVER_SETTINGS);
        httpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        httpServer.createContext("/", this::handle);
    }

    public static ZszmServer start(int port) {
        try {
            ZszmServer server = new ZszmServer(port);
            server.httpServer.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("zszmserver cannot start on port " + port, e);
        }
    }

    public void stop() {
        httpServer.stop(0);
    }

    /** Makes a user a member (or not): only tests call this; billing never does. */
    public synchronized void setMember(String userAppId, boolean member) {
        User user = userById(userAppId);
        if (user == null) {
            throw new IllegalArgumentException("no user " + userAppId);
        }
        user.member = member;
    }

    /** The myParams JSON of each accepted request to a path (e.g. "paydszs/system/app/advisepush"), oldest first. */
    public synchronized List<String> received(String path) {
        return new ArrayList<>(received.getOrDefault(path, new ArrayList<>()));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0])
                : URI.create(load(APP_SETTINGS).getProperty("baseServerUrl")).getPort();
        start(port);
        System.out.println("zszmserver listening on http://127.0.0.1:" + port + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("pages/")) {
                Path page = Paths.get(PAGES, Paths.get(path.substring("pages/".length())).getFileName().toString());
                if (Files.isRegularFile(page)) {
                    send(exchange, 200, "text/html; charset=utf-8", Files.readAllBytes(page));
                } else {
                    send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            JsonObject answer;
            synchronized (this) {
                answer = answer(path, form);
            }
            int status = answer.get("resultCode").getAsInt() == ERROR_PATH ? 404 : 200;
            send(exchange, status, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException | GeneralSecurityException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject answer(String path, Map<String, String> form) throws GeneralSecurityException {
        String myParams = form.get("myParams");
        if (!sign(form.get("timestamp"), myParams).equals(form.get("sign"))) {
            return fail(ERROR_SIGN, "签名校验失败");
        }
        JsonObject params = myParams == null ? new JsonObject() : JsonParser.parseString(myParams).getAsJsonObject();
        JsonObject answer = route(path, params);
        if (answer.get("resultCode").getAsInt() != ERROR_PATH) {
            received.computeIfAbsent(path, k -> new ArrayList<>()).add(params.toString());
        }
        return answer;
    }

    private JsonObject route(String path, JsonObject params) throws GeneralSecurityException {
        switch (path) {
            case "paydszs/ads/addata/appConfigSet": {
                JsonObject config = new JsonObject();
                for (String name : data.stringPropertyNames()) {
                    if (name.startsWith("appConfigSet.")) {
                        config.addProperty(name.substring("appConfigSet.".length()), data.getProperty(name));
                    }
                }
                JsonObject result = new JsonObject();
                result.addProperty("appConfigSet", config.toString());
                return ok(result);
            }
            case "paydszs/system/app/customerService":
            case "paydszs/system/app/privacyService":
            case "paydszs/system/app/memberService": {
                String name = path.substring(path.lastIndexOf('/') + 1);
                JsonObject result = new JsonObject();
                result.addProperty(name, data.getProperty(name));
                return ok(result);
            }
            case "paydszs/system/app/reviewprev": {
                JsonObject result = new JsonObject();
                result.addProperty("appTestOpen", Integer.parseInt(data.getProperty("appTestOpen")));
                return ok(result);
            }
            case "paydszs/ads/adfuc/check": {
                User user = userById(str(params, "userAppId"));
                JsonObject result = new JsonObject();
                result.addProperty("adfucCheck", Boolean.parseBoolean(data.getProperty("adfucCheck")));
                result.addProperty("adfucOpn", Boolean.parseBoolean(data.getProperty("adfucOpn")));
                result.addProperty("appTstOpn", Boolean.parseBoolean(data.getProperty("appTstOpn")));
                result.addProperty("customerVipStatus", user != null && user.member);
                result.addProperty("adModI", Integer.parseInt(data.getProperty("adModI")));
                return ok(result);
            }
            case "paydszs/ads/params/loading": {
                JsonArray adAttr = new JsonArray();
                String adsType = str(params, "adsType");
                for (String slot : data.getProperty("adAttr." + adsType, "").split(",")) {
                    if (slot.isEmpty()) {
                        continue;
                    }
                    String[] parts = slot.split("\\|", -1);
                    JsonObject item = new JsonObject();
                    item.addProperty("adf", parts[0]);
                    item.addProperty("adc", parts[1]);
                    item.addProperty("adt", adsType);
                    item.addProperty("ant", Long.parseLong(parts[2]));
                    if (parts.length > 3 && !parts[3].isEmpty()) {
                        item.addProperty("tips", parts[3]);
                    }
                    adAttr.add(item);
                }
                JsonObject result = new JsonObject();
                result.add("adAttr", adAttr);
                return ok(result);
            }
            case "paydszs/system/app/advisepush":
            case "paydszs/ads/addata/upload":
            case "paydszs/ads/addata/log":
            case "paydszs/system/spread/event":
            case "paydszs/system/enter/main":
                return ok(null);
            case "paydszs/user/oauth2/login": {
                String wxCode = str(params, "wxCode");
                if (wxCode == null || wxCode.isEmpty()) {
                    return fail(ERROR_PARAMS, "wxCode为空");
                }
                User user = null;
                for (User u : users) {
                    if (!u.closed && wxCode.equals(u.wxCode)) {
                        user = u;
                    }
                }
                if (user == null) {
                    user = newUser();
                    user.wxCode = wxCode;
                }
                JsonObject result = customer(user);
                result.addProperty("nickname", user.nickname);
                result.addProperty("headimgurl", data.getProperty("user.headimgurl"));
                return ok(result);
            }
            case "paydszs/user/message/send": {
                String mobile = str(params, "mobile");
                if (mobile == null || mobile.isEmpty()) {
                    return fail(ERROR_PARAMS, "手机号为空");
                }
                smsCodes.put(mobile, String.format("%06d", random.nextInt(1000000)));
                return ok(null);
            }
            case "paydszs/user/mobile/login":
            case "paydszs/user/message/oneKeysend": {
                String mobile = str(params, "mobile");
                boolean valid = path.endsWith("oneKeysend")
                        ? str(params, "token") != null && !str(params, "token").isEmpty()
                        : smsCodes.containsKey(mobile) && smsCodes.get(mobile).equals(str(params, "validCode"));
                if (mobile == null || mobile.isEmpty() || !valid) {
                    return fail(ERROR_PARAMS, "验证失败");
                }
                smsCodes.remove(mobile);
                User user = null;
                for (User u : users) {
                    if (!u.closed && mobile.equals(u.mobile)) {
                        user = u;
                    }
                }
                if (user == null) {
                    user = newUser();
                    user.mobile = mobile;
                }
                return ok(customer(user));
            }
            case "paydszs/user/member/message": {
                User user = userById(str(params, "userAppId"));
                return user == null ? fail(ERROR_NOT_FOUND, "用户不存在") : ok(customer(user));
            }
            case "paydszs/user/login/closed": {
                User user = userById(str(params, "userAppId"));
                if (user == null) {
                    return fail(ERROR_NOT_FOUND, "用户不存在");
                }
                user.closed = true;
                return ok(null);
            }
            case "paydszs/user/buygoods/list": {
                JsonArray goods = new JsonArray();
                for (int i = 1; data.getProperty("goods." + i + ".goodsProductId") != null; i++) {
                    JsonObject item = new JsonObject();
                    for (String field : new String[]{"goodsName", "goodsProductId", "goodsDescription", "goodsTips", "oringinPrice", "payPrice"}) {
                        item.addProperty(field, data.getProperty("goods." + i + "." + field));
                    }
                    item.addProperty("defaultCheck", Integer.parseInt(data.getProperty("goods." + i + ".defaultCheck")));
                    item.addProperty("vipLevel", Integer.parseInt(data.getProperty("goods." + i + ".vipLevel")));
                    goods.add(item);
                }
                return ok(goods);
            }
            case "paydszs/payment/method/query": {
                JsonArray methods = new JsonArray();
                for (String method : data.getProperty("payMethods").split(",")) {
                    JsonObject item = new JsonObject();
                    item.addProperty("payMethod", Integer.parseInt(method.split(":")[0]));
                    item.addProperty("payMethodName", method.split(":")[1]);
                    methods.add(item);
                }
                return ok(methods);
            }
            case "paydszs/payment/initOrder": {
                User user = userById(str(params, "userAppId"));
                int goods = goodsIndex(str(params, "goodsProductId"));
                if (user == null || goods < 0) {
                    return fail(ERROR_PARAMS, "下单参数错误");
                }
                String orderSn = "ZS" + System.currentTimeMillis() + String.format("%04d", nextOrder++);
                orders.put(orderSn, user.userAppId);

                String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
                String noncestr = Long.toHexString(random.nextLong());
                String prepayid = "wx" + orderSn;
                JsonObject result = new JsonObject();
                result.addProperty("orderSn", orderSn);
                result.addProperty("appId", app.getProperty("wxAppId"));
                result.addProperty("partnerId", data.getProperty("wxPartnerId"));
                result.addProperty("prepayid", prepayid);
                result.addProperty("noncestr", noncestr);
                result.addProperty("packageValue", "Sign=WXPay");
                result.addProperty("timestamp", timestamp);
                result.addProperty("sign", sha1(app.getProperty("wxAppId") + data.getProperty("wxPartnerId") + prepayid
                        + noncestr + timestamp + app.getProperty("appSecret")));
                String orderString = "app_id=" + data.getProperty("alipayAppId") + "&method=alipay.trade.app.pay&out_trade_no="
                        + orderSn + "&subject=" + data.getProperty("goods." + goods + ".goodsName")
                        + "&total_amount=" + data.getProperty("goods." + goods + ".payPrice") + "&timestamp=" + timestamp;
                result.addProperty("orderString", orderString + "&sign=" + sha1(orderString + app.getProperty("appSecret")));
                return ok(result);
            }
            case "paydszs/payment/synchronous/notify": {
                String orderUser = orders.get(str(params, "orderSn"));
                if (orderUser == null || !orderUser.equals(str(params, "userAppId"))) {
                    return fail(ERROR_NOT_FOUND, "订单不存在");
                }
                return fail(ERROR_UNPAID, "订单未支付");
            }
            default:
                return fail(ERROR_PATH, "接口不存在: " + path);
        }
    }

    private User newUser() {
        User user = new User();
        user.userAppId = String.valueOf(nextUser++);
        user.nickname = data.getProperty("user.nickname") + user.userAppId.substring(user.userAppId.length() - 4);
        users.add(user);
        return user;
    }

    private User userById(String userAppId) {
        for (User user : users) {
            if (!user.closed && user.userAppId.equals(userAppId)) {
                return user;
            }
        }
        return null;
    }

    private int goodsIndex(String goodsProductId) {
        for (int i = 1; data.getProperty("goods." + i + ".goodsProductId") != null; i++) {
            if (data.getProperty("goods." + i + ".goodsProductId").equals(goodsProductId)) {
                return i;
            }
        }
        return -1;
    }

    /** The member fields every sign-in and member query answers. */
    private JsonObject customer(User user) {
        JsonObject result = new JsonObject();
        result.addProperty("userAppId", user.userAppId);
        if (user.mobile != null) {
            result.addProperty("mobile", user.mobile);
        }
        result.addProperty("customerVipStatus", user.member);
        result.addProperty("customerVipLevel", user.member ? Integer.parseInt(data.getProperty("member.vipLevel")) : 0);
        if (user.member) {
            result.addProperty("customerVipEndTime", data.getProperty("member.vipEndTime"));
        }
        result.addProperty("handOpenStatus", 0);
        return result;
    }

    private String sign(String timestamp, String myParams) throws GeneralSecurityException {
        String secret = app.getProperty("appSecret");
        return sha1(secret + "appKey" + app.getProperty("appKey") + (myParams == null ? "" : "myParams" + myParams)
                + "timestamp" + timestamp + secret);
    }

    private static String sha1(String text) throws GeneralSecurityException {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }

    private JsonObject ok(JsonElement resultData) throws GeneralSecurityException {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", true);
        answer.addProperty("resultCode", OK);
        if (resultData != null) {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE,
                    new SecretKeySpec(app.getProperty("keyString").getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(app.getProperty("ivString").getBytes(StandardCharsets.UTF_8)));
            answer.addProperty("resultData", Base64.getEncoder().encodeToString(
                    cipher.doFinal(resultData.toString().getBytes(StandardCharsets.UTF_8))));
        }
        return answer;
    }

    private static JsonObject fail(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", false);
        answer.addProperty("resultCode", code);
        answer.addProperty("errorMessage", message);
        return answer;
    }

    private static String str(JsonObject params, String name) {
        JsonElement value = params.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Properties load(String file) throws IOException {
        Properties properties = new Properties();
        try (Reader reader = new InputStreamReader(Files.newInputStream(Paths.get(file)), StandardCharsets.UTF_8)) {
            properties.load(reader);
        }
        return properties;
    }
}
