// Stand-in for the app's backend server and photo upload host (not to be had here): serves every
// http/ApiService endpoint under /park-api/ and the photo upload under /air-api/ on 127.0.0.1, keeping
// users, cars, lots, orders, wallets, coins and messages in memory (seeded from seed.json). Payment SDK
// orders are created unpaid and nothing here ever marks them paid; SMS codes go to System.out.
package server;

import com.galnelix.hisspark.home.request.ParkTipRP;
import com.galnelix.hisspark.home.request.VersionInfoRQ;
import com.galnelix.hisspark.home.rspeponse.VersionInfoRP;
import com.galnelix.hisspark.http.request.ParkingLockRP;
import com.galnelix.hisspark.lock.bean.AlarmRQ;
import com.galnelix.hisspark.lock.bean.CheckContactsRP;
import com.galnelix.hisspark.login.request.CancleOrderRQ;
import com.galnelix.hisspark.login.request.FaultRQ;
import com.galnelix.hisspark.login.request.FindPwdRQ;
import com.galnelix.hisspark.login.request.GetSecurityCode;
import com.galnelix.hisspark.login.request.LoginRQ;
import com.galnelix.hisspark.login.request.RegisterRQ;
import com.galnelix.hisspark.login.response.CancleOrderRP;
import com.galnelix.hisspark.login.response.LoginRP;
import com.galnelix.hisspark.login.response.RegisterRP;
import com.galnelix.hisspark.mine.request.ChangeIconRQ;
import com.galnelix.hisspark.mine.request.ChangeNickNameRQ;
import com.galnelix.hisspark.mine.request.ChangePhoneRQ;
import com.galnelix.hisspark.mine.request.ChangePwdRQ;
import com.galnelix.hisspark.mine.request.CheckAuthCodeRQ;
import com.galnelix.hisspark.mine.request.ChooseParkRQ;
import com.galnelix.hisspark.mine.request.DefaultCarRQ;
import com.galnelix.hisspark.mine.request.EarnHIssIconTaskRQ;
import com.galnelix.hisspark.mine.request.EarnHissIconRQ;
import com.galnelix.hisspark.mine.request.FeedBackRQ;
import com.galnelix.hisspark.mine.request.MsgCenterRQ;
import com.galnelix.hisspark.mine.request.MyParkDetailRQ;
import com.galnelix.hisspark.mine.request.ParkingFaultRQ;
import com.galnelix.hisspark.mine.request.QuitLoginRQ;
import com.galnelix.hisspark.mine.request.RechargeRQ;
import com.galnelix.hisspark.mine.request.RecommendParkRQ;
import com.galnelix.hisspark.mine.request.SetOutoPayRQ;
import com.galnelix.hisspark.mine.request.SetPayPwdRQ;
import com.galnelix.hisspark.mine.request.VipLevelRP;
import com.galnelix.hisspark.mine.request.WallerPayRQ;
import com.galnelix.hisspark.mine.request.WxPayRQ;
import com.galnelix.hisspark.mine.response.BalanceDetailRP;
import com.galnelix.hisspark.mine.response.BalanceRP;
import com.galnelix.hisspark.mine.response.BaseInfoRQ;
import com.galnelix.hisspark.mine.response.EarnHissIconRP;
import com.galnelix.hisspark.mine.response.GetParkingMoneyRP;
import com.galnelix.hisspark.mine.response.HissCoinDetailRP;
import com.galnelix.hisspark.mine.response.MsgCenterRP;
import com.galnelix.hisspark.mine.response.MyCarPR;
import com.galnelix.hisspark.mine.response.MyParkDetailRP;
import com.galnelix.hisspark.mine.response.ParkingRecordDetailRP;
import com.galnelix.hisspark.mine.response.ParkingRecordRP;
import com.galnelix.hisspark.mine.response.RechargeRP;
import com.galnelix.hisspark.mine.response.RecommendParkRP;
import com.galnelix.hisspark.mine.response.SetContactsRQ;
import com.galnelix.hisspark.mine.response.UseHelpRP;
import com.galnelix.hisspark.mine.response.WallerPayRP;
import com.galnelix.hisspark.nearby.request.ParkDetailBookRP;
import com.galnelix.hisspark.nearby.request.ParkDetailRP;
import com.galnelix.hisspark.nearby.request.ParkMsgFeedbackRP;
import com.galnelix.hisspark.nearby.response.ParkDetailBookRQ;
import com.galnelix.hisspark.share.request.BindCarRQ;
import com.galnelix.hisspark.share.request.ChargeRQ;
import com.galnelix.hisspark.share.request.EditParkRQ;
import com.galnelix.hisspark.share.request.ReleaseParkRQ;
import com.galnelix.hisspark.share.response.ChargeRP;
import com.galnelix.hisspark.share.response.ChooseParkRP;
import com.galnelix.hisspark.utils.AESUtils;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class BackendServer {

    private static final Gson G = new Gson();
    private static final SecureRandom RND = new SecureRandom();
    private static final TimeZone TZ = TimeZone.getTimeZone("Asia/Shanghai");
    private static final long CODE_LIFE = 5 * 60 * 1000;

    private static HttpServer server;
    private static String base;        // http://127.0.0.1:PORT/
    private static final Map<String, Route> routes = new HashMap<>();

    // ---- state ----
    private static Seed seed;
    private static int seq = 20000;
    private static final Map<String, User> users = new LinkedHashMap<>();
    private static final Map<String, Space> spaces = new LinkedHashMap<>();
    private static final Map<String, String[]> codes = new HashMap<>();   // phone -> {code, expiry}
    private static final List<Car> cars = new ArrayList<>();
    private static final Map<String, Order> orders = new LinkedHashMap<>();
    private static final List<Row> wallet = new ArrayList<>();
    private static final List<CoinRow> coinRows = new ArrayList<>();
    private static final List<Msg> msgs = new ArrayList<>();
    private static final List<Pay> pays = new ArrayList<>();
    private static final List<JsonObject> reports = new ArrayList<>();   // faults and feedback
    private static final Map<String, byte[]> pics = new HashMap<>();

    /** Starts the server once on a free port of 127.0.0.1 and points the app's base URLs at it. */
    public static synchronized void start() throws IOException {
        if (server == null) serve();
        System.setProperty("hisspark.server.url", base + "park-api/");
        System.setProperty("hisspark.upload.url", base + "air-api/");
    }

    private static void serve() throws IOException {
        load();
        routes();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", BackendServer::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-server");
            t.setDaemon(true);
            return t;
        }));
        // started from a daemon thread, so its dispatcher thread is a daemon too and never holds the JVM
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The last code sent to this phone (null if none). */
    public static synchronized String lastCode(String phone) {
        String[] c = codes.get(phone);
        return c == null ? null : c[0];
    }

    /** For tests: moves an order's start back by this many minutes, as if parked that long. */
    public static synchronized void age(String orderId, int minutes) {
        orders.get(orderId).createTime -= minutes * 60000L;
    }

    /** The space's lock reports a car arriving at its booked space: the order is parking (2). */
    public static synchronized void arrive(String orderId) {
        Order o = orders.get(orderId);
        if (o.status != 1) throw new IllegalStateException("order " + orderId + " is not booked");
        o.status = 2;
    }

    /** The lock reports the car leaving: the order waits for payment (3), its fee fixed from the lot's rule. */
    public static synchronized void leave(String orderId) {
        Order o = orders.get(orderId);
        if (o.status != 2) throw new IllegalStateException("order " + orderId + " is not parking");
        o.fee = fee(o, System.currentTimeMillis());
        o.status = 3;
    }

    /** The push client id this phone's user last sent as its login/register token (null if none). */
    public static synchronized String pushId(String phone) {
        User u = byPhone(phone);
        return u == null ? null : u.pushId;
    }

    /** Runs the server alone, for a person trying the app against it. */
    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Backend stand-in running:");
        System.out.println("  hisspark.server.url = " + System.getProperty("hisspark.server.url"));
        System.out.println("  hisspark.upload.url = " + System.getProperty("hisspark.upload.url"));
        System.out.println("Demo account 13800138000 / abc123 (pay password 123456). Ctrl-C stops.");
        Thread.sleep(Long.MAX_VALUE);
    }

    // ---- HTTP ----

    interface Fn { Ok run(JsonObject q); }

    private static final class Route {
        final Class<?> rq;
        final Fn fn;
        Route(Class<?> rq, Fn fn) { this.rq = rq; this.fn = fn; }
    }

    /** An error answered with isSuccess "fail" and the message. */
    private static final class Fail extends RuntimeException {
        Fail(String msg) { super(msg); }
    }

    /** A success answer: message and payload. */
    private static final class Ok {
        final String msg;
        final Object data;
        Ok(String msg, Object data) { this.msg = msg; this.data = data; }
    }

    private static Ok ok(String msg, Object data) { return new Ok(msg, data); }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            boolean air = path.startsWith("/air-api/");
            if (!air && !path.startsWith("/park-api/")) { send(ex, 404, "text/plain", "not found".getBytes()); return; }
            String key = path.substring(air ? 9 : 10);
            byte[] body = readAll(ex.getRequestBody());
            byte[] file;
            synchronized (BackendServer.class) { file = file(key, air); }
            if (file != null) {
                send(ex, 200, key.endsWith(".apk") ? "application/vnd.android.package-archive"
                        : key.startsWith("help/") ? "text/html;charset=utf-8" : "image/jpeg", file);
                return;
            }
            Route r = routes.get(key);
            if (r == null || (air && !key.startsWith("space/"))) { send(ex, 404, "text/plain", "not found".getBytes()); return; }
            JsonObject q = request(ex, r, new String(body, StandardCharsets.UTF_8));
            HttpResponseEntity<Object> e = new HttpResponseEntity<>();
            try {
                Ok o;
                synchronized (BackendServer.class) { o = r.fn.run(q); }
                set(e, "isSuccess", "success");
                set(e, "errorMsg", o.msg);
                set(e, "dataArray", o.data);
            } catch (Fail f) {
                set(e, "isSuccess", "fail");
                set(e, "errorMsg", f.getMessage());
            }
            send(ex, 200, "application/json;charset=utf-8", G.toJson(e).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Body through the app's request class (so only its fields count), form fields, or the query. */
    private static JsonObject request(HttpExchange ex, Route r, String body) {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) return form(body);
        if ("GET".equals(ex.getRequestMethod())) return form(ex.getRequestURI().getRawQuery());
        if (r.rq == null || body.trim().isEmpty()) return new JsonObject();
        Object parsed = G.fromJson(body, r.rq);
        return parsed == null ? new JsonObject() : G.toJsonTree(parsed).getAsJsonObject();
    }

    private static JsonObject form(String s) {
        JsonObject o = new JsonObject();
        if (s == null) return o;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) o.addProperty(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
        }
        return o;
    }

    private static String dec(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }

    /** Plain files: the APK download, help pages, uploaded pictures. */
    private static byte[] file(String key, boolean air) throws IOException {
        if (!air && key.equals("app/download/android/" + seed.version.file)) return apk();
        if (!air && key.matches("help/\\d{1,3}\\.html")) {
            int i = Integer.parseInt(key.substring(5, key.length() - 5)) - 1;
            if (i < 0 || i >= seed.help.size()) return null;
            Help h = seed.help.get(i);
            return ("<html><head><meta charset=\"utf-8\"><title>" + h.title + "</title></head><body><h3>" + h.title
                    + "</h3><p>" + h.content + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
        }
        if (air && key.startsWith("space/pic/")) return pics.get(key.substring(10));
        return null;
    }

    /** A small zip named like the release, made on request. */
    private static byte[] apk() throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(b)) {
            z.putNextEntry(new ZipEntry("version.txt"));
            z.write(("versionCode=" + seed.version.versionCode + "\nversionName=" + seed.version.versionNo + "\n")
                    .getBytes(StandardCharsets.UTF_8));
            z.closeEntry();
        }
        return b.toByteArray();
    }

    // ---- building bodies with the app's classes ----

    private static void set(Object target, String field, Object value) {
        try {
            Field f = target.getClass().getDeclaredField(field);
            f.setAccessible(true);
            f.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    /** Turns a map into the app's class; warns of any key the class has no field for. */
    private static <T> T as(Class<T> c, Object map) {
        JsonElement want = G.toJsonTree(map);
        T t = G.fromJson(want, c);
        check(c.getSimpleName(), want, G.toJsonTree(t));
        return t;
    }

    private static <T> List<T> list(Class<T> c, List<?> maps) {
        List<T> out = new ArrayList<>();
        for (Object o : maps) out.add(as(c, o));
        return out;
    }

    private static void check(String where, JsonElement want, JsonElement got) {
        if (want.isJsonObject()) {
            JsonObject g = got != null && got.isJsonObject() ? got.getAsJsonObject() : new JsonObject();
            for (Map.Entry<String, JsonElement> e : want.getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonNull()) continue;
                if (!g.has(e.getKey())) System.err.println("[BackendServer] " + where + " has no field " + e.getKey());
                else check(where + "." + e.getKey(), e.getValue(), g.get(e.getKey()));
            }
        } else if (want.isJsonArray() && got != null && got.isJsonArray()) {
            for (int i = 0; i < want.getAsJsonArray().size() && i < got.getAsJsonArray().size(); i++)
                check(where + "[]", want.getAsJsonArray().get(i), got.getAsJsonArray().get(i));
        }
    }

    // ---- request fields ----

    private static String s(JsonObject q, String k) {
        JsonElement e = q.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String need(JsonObject q, String k) {
        String v = s(q, k);
        if (v == null || v.trim().isEmpty()) throw new Fail("缺少参数 " + k);
        return v.trim();
    }

    private static int i(JsonObject q, String k) {
        String v = s(q, k);
        try {
            return v == null ? 0 : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new Fail("参数错误 " + k);
        }
    }

    private static double d(JsonObject q, String k) {
        String v = s(q, k);
        try {
            return v == null ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new Fail("参数错误 " + k);
        }
    }

    private static User user(JsonObject q, String k) {
        User u = users.get(need(q, k));
        if (u == null) throw new Fail("用户不存在");
        return u;
    }

    private static User byPhone(String phone) {
        for (User u : users.values()) if (phone.equals(u.phone)) return u;
        return null;
    }

    private static Space space(String id) {
        Space sp = spaces.get(id);
        if (sp == null) throw new Fail("车位不存在");
        return sp;
    }

    private static Lot lot(String id) {
        for (Lot l : seed.lots) if (l.id.equals(id)) return l;
        throw new Fail("停车场不存在");
    }

    private static Order order(JsonObject q, String k) {
        Order o = orders.get(need(q, k));
        if (o == null) throw new Fail("订单不存在");
        return o;
    }

    // ---- domain helpers ----

    private static String next() { return String.valueOf(++seq); }

    private static double r2(double v) { return Math.round(v * 100) / 100.0; }

    private static String newCode(String phone) {
        String code = String.format("%06d", RND.nextInt(1000000));
        codes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + CODE_LIFE)});
        return code;
    }

    /** Checks (and with use, spends) the code last sent to the phone. */
    private static void code(String phone, String code, boolean use) {
        String[] c = codes.get(phone);
        if (c == null || Long.parseLong(c[1]) < System.currentTimeMillis()) throw new Fail("验证码已失效，请重新获取");
        if (!c[0].equals(code)) throw new Fail("验证码错误");
        if (use) codes.remove(phone);
    }

    private static void payPassword(User u, String sent) {
        if (u.payPassword == null) throw new Fail("请先设置支付密码");
        if (sent == null || !sent.equals(u.payPassword)) throw new Fail("支付密码错误");
    }

    private static int minuteOfDay(long t) {
        Calendar c = Calendar.getInstance(TZ);
        c.setTimeInMillis(t);
        return c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
    }

    private static int hm(String s) {
        String[] p = s.split(":");
        return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
    }

    private static String day(long t) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        f.setTimeZone(TZ);
        return f.format(new Date(t));
    }

    /** The lot's charge rule whose time window holds the given moment. */
    private static Charge rule(Lot l, long t) {
        int min = minuteOfDay(t);
        for (Charge c : l.charges) {
            int a = hm(c.startTime), b = hm(c.endTime);
            if (a <= b ? min >= a && min < b : min >= a || min < b) return c;
        }
        return l.charges.get(0);
    }

    private static String price(Charge c) { return c.money + "元/" + c.chargeFrequency + "分钟"; }

    private static long minutes(Order o, long now) {
        long end = o.status == 4 ? o.payTime : o.status == 5 ? o.cancleTime : now;
        return Math.max(0, (end - o.createTime) / 60000);
    }

    /** Fee of an order: nothing within the free time, else each started charge period. */
    private static double fee(Order o, long now) {
        if (o.status == 3 || o.status == 4 || o.status == 5 || o.status == 7) return o.fee;
        Charge c = rule(o.space.lot, o.createTime);
        long min = minutes(o, now);
        if (c.freeTime > 0 && min < c.freeTime) return 0;
        long units = Math.max(1, (min - c.freeTime + c.chargeFrequency - 1) / c.chargeFrequency);
        return r2(units * c.money);
    }

    private static boolean active(Order o) { return o.status == 1 || o.status == 2 || o.status == 3 || o.status == 7; }

    /** Public spaces and shared own spaces are offered in their lot. */
    private static boolean offered(Space sp) { return sp.owner == null || sp.share != null; }

    private static int free(Lot l) {
        int n = 0;
        for (Layer y : l.layers) for (Space sp : y.spaces) if (offered(sp) && sp.order == null) n++;
        return n;
    }

    private static String address(Lot l) { return l.city + l.area + l.street; }

    /** A message centre entry; type 3 = order (jumpUrl "path?id=..."), 4 = balance, 5 = balance change. */
    private static void msg(String userId, String type, String jumpUrl, String title, String content) {
        Msg m = new Msg();
        m.userId = userId;
        m.msgType = type;
        m.jumpUrl = jumpUrl;
        m.title = title;
        m.content = content;
        m.createTime = System.currentTimeMillis();
        msgs.add(m);
    }

    private static void row(User u, int type, double money) {
        Row r = new Row();
        r.id = next();
        r.userId = u.id;
        r.type = type;
        r.money = r2(money);
        r.createTime = System.currentTimeMillis();
        wallet.add(r);
    }

    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double rad = Math.PI / 180, a = Math.sin((lat2 - lat1) * rad / 2), b = Math.sin((lon2 - lon1) * rad / 2);
        double h = a * a + Math.cos(lat1 * rad) * Math.cos(lat2 * rad) * b * b;
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static User addUser(String phone, String password) {
        User u = new User();
        u.id = next();
        u.phone = phone;
        u.password = password;
        u.nickName = "用户" + phone.substring(phone.length() - 4);
        u.createTime = u.updateTime = System.currentTimeMillis();
        users.put(u.id, u);
        // every new user gets one own space with a lock, so locking and sharing have something
        Lot l = lot(seed.newUserLot);
        Layer y = l.layers.get(l.layers.size() - 1);
        Space sp = new Space();
        sp.id = "S" + next();
        sp.number = "P-" + u.id;
        sp.isChargingPile = "0";
        sp.owner = u.id;
        sp.lockName = "HISS-LOCK-" + u.id;
        sp.power = 100;
        sp.lot = l;
        y.spaces.add(sp);
        spaces.put(sp.id, sp);
        return u;
    }

    private static void addCar(User u, String number, String type) {
        Car c = new Car();
        c.id = next();
        c.userId = u.id;
        c.number = number;
        c.type = type;
        c.isDefault = carsOf(u).isEmpty() ? "1" : "0";
        cars.add(c);
    }

    private static List<Car> carsOf(User u) {
        List<Car> out = new ArrayList<>();
        for (Car c : cars) if (c.userId.equals(u.id)) out.add(c);
        return out;
    }

    private static boolean taskDone(User u, Task t) {
        for (CoinRow r : coinRows)
            if (r.userId.equals(u.id) && r.coinTaskId == t.id && (!t.daily || day(r.createTime).equals(day(System.currentTimeMillis()))))
                return true;
        return false;
    }

    /** An unpaid order for the payment SDKs: WeChat PayReq fields (payType 1) or the Alipay order string. */
    private static Object payOrder(User u, String kind, String orderId, double money, int payType) {
        if (payType != 1 && payType != 2) throw new Fail("不支持的支付方式");
        Pay p = new Pay();
        p.id = next();
        p.userId = u.id;
        p.kind = kind;
        p.orderId = orderId;
        p.money = r2(money);
        p.payType = payType;
        pays.add(p);
        if (payType == 1) {
            String nonce = UUID.randomUUID().toString().replace("-", "");
            // This map has no timestamp and no sign, both of which WeChat's app payment needs, so
            // WeChat would refuse this order.
            return as(RechargeRP.class, m("appid", "YOUR_WX_APP_ID", "mch_id", "1900000109",
                    "prepay_id", "wx" + p.id + nonce.substring(0, 16), "nonce_str", nonce));
        }
        String content = "{\"out_trade_no\":\"" + p.id + "\",\"total_amount\":\"" + String.format("%.2f", p.money)
                + "\",\"subject\":\"" + ("recharge".equals(kind) ? "钱包充值" : "停车费") + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        // The timestamp holds only the day as yyyy-MM-dd, while Alipay expects yyyy-MM-dd
        // HH:mm:ss.
        String unsigned = "app_id=2016000000000000&biz_content=" + enc(content) + "&charset=utf-8&method=alipay.trade.app.pay"
                + "&sign_type=RSA2&timestamp=" + enc(day(System.currentTimeMillis())) + "&version=1.0";
        // The sign is only a Base64 SHA-256 digest of the unsigned string, made with no key, not
        // the RSA2 signature that sign_type names and Alipay checks.
        return unsigned + "&sign=" + enc(sha256(unsigned));
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String sha256(String s) {
        try {
            return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Pays an order from the wallet: ends it (or completes its cancellation) and frees the space. */
    private static Ok walletPay(JsonObject q, boolean cancel) {
        User u = user(q, "userId");
        Order o = order(q, "id");
        if (!o.userId.equals(u.id)) throw new Fail("订单不存在");
        if (cancel ? o.status != 7 && o.status != 1 : o.status != 1 && o.status != 2 && o.status != 3)
            throw new Fail("订单当前状态不能支付");
        payPassword(u, s(q, "payPassword"));
        long now = System.currentTimeMillis();
        double fee = fee(o, now);
        if (u.balance < fee) throw new Fail("余额不足，请先充值");
        u.balance = r2(u.balance - fee);
        u.consum = r2(u.consum + fee);
        row(u, 2, fee);
        o.fee = fee;
        o.payTime = now;
        if (cancel) o.cancleTime = now;
        o.status = cancel ? 5 : 4;
        o.space.order = null;
        User owner = o.space.owner == null ? null : users.get(o.space.owner);
        if (owner != null && fee > 0) {
            owner.balance = r2(owner.balance + fee);
            row(owner, 3, fee);
            msg(owner.id, "5", null, "车位收益", "共享车位 " + o.space.number + " 收益 ¥" + fee);
        }
        msg(u.id, "5", null, "支付成功", "停车费 ¥" + fee + " 已从钱包支付，余额 ¥" + u.balance);
        return ok(cancel ? "支付成功，订单已取消" : "支付成功", as(WallerPayRP.class, m("balance", String.valueOf(u.balance))));
    }

    private static Ok readyToPay(JsonObject q, boolean cancel) {
        User u = user(q, "userId");
        Order o = order(q, "id");
        if (!o.userId.equals(u.id)) throw new Fail("订单不存在");
        if (cancel ? o.status != 7 : !active(o) || o.status == 7) throw new Fail("订单当前状态不能支付");
        double fee = fee(o, System.currentTimeMillis());
        if (fee <= 0) throw new Fail("订单无需支付");
        return ok("下单成功", payOrder(u, cancel ? "cancel" : "order", o.id, fee, i(q, "payType")));
    }

    private static Map<String, Object> recordDetail(Order o) {
        Lot l = o.space.lot;
        Charge c = rule(l, o.createTime);
        long now = System.currentTimeMillis();
        return m("id", o.id, "name", l.name, "area", l.city + l.area, "number", o.space.number, "price", price(c),
                "c_number", o.plate, "latitude", String.valueOf(l.latitude), "longitude", String.valueOf(l.longitude),
                "order_status", o.status, "free_time", c.freeTime, "parking_time", minutes(o, now),
                "total_money", fee(o, now), "create_time", o.createTime, "update_time", o.payTime, "cancleTime", o.cancleTime);
    }

    private static Map<String, Object> record(Order o) {
        long now = System.currentTimeMillis();
        Lot l = o.space.lot;
        return m("id", o.id, "parkingLotName", l.name, "parkingName", o.space.number, "licensePlate", o.plate,
                "duration", minutes(o, now) + "分钟", "totalFee", fee(o, now), "orderStatus", o.status, "time", o.createTime,
                "latitude", String.valueOf(l.latitude), "longitude", String.valueOf(l.longitude));
    }

    private static Map<String, Object> share(Space sp) {
        return sp.share == null ? null : m("id", sp.share.id, "startTime", sp.share.startTime, "endTime", sp.share.endTime,
                "repeatCycle", sp.share.repeatCycle);
    }

    private static Space ownSpace(JsonObject q) {
        Space sp = space(need(q, "id"));
        if (sp.owner == null) throw new Fail("不是个人车位");
        return sp;
    }

    private static void setShare(Space sp, JsonObject b, String id) {
        if (b == null) throw new Fail("缺少参数 shareParkingSpace");
        Share sh = new Share();
        sh.id = id;
        sh.startTime = need(b, "startTime");
        sh.endTime = need(b, "endTime");
        sh.isCycle = s(b, "isCycle");
        sh.repeatCycle = s(b, "repeatCycle");
        sh.date = System.currentTimeMillis();
        sp.share = sh;
    }

    // ---- the endpoints ----

    private static void route(String path, Class<?> rq, Fn fn) { routes.put(path, new Route(rq, fn)); }

    private static void routes() {
        // accounts
        route("park/user/sendAuthCode", GetSecurityCode.class, q -> {
            String phone = need(q, "phoneNo");
            if (!phone.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
            String code = newCode(phone);
            System.out.println("[BackendServer] SMS to " + phone + ": 验证码 " + code + "，5分钟内有效");
            return ok("验证码已发送", null);
        });
        route("park/user/checkAuthCode", CheckAuthCodeRQ.class, q -> {
            code(need(q, "phone"), need(q, "authCode"), false);
            return ok("验证成功", null);
        });
        route("park/user/appRegister", RegisterRQ.class, q -> {
            String phone = need(q, "phone");
            String password = need(q, "password");
            if (byPhone(phone) != null) throw new Fail("该手机号已注册");
            code(phone, need(q, "authCode"), true);
            User u = addUser(phone, password);
            u.pushId = s(q, "token");
            u.token = UUID.randomUUID().toString();
            msg(u.id, "1", null, "注册成功", "欢迎使用，" + u.nickName);
            return ok("注册成功", as(RegisterRP.class, m("id", u.id, "nickName", u.nickName, "phoneNo", u.phone,
                    "balance", u.balance, "createTime", u.createTime, "updateTime", u.updateTime)));
        });
        route("park/user/applogin", LoginRQ.class, q -> {
            User u = byPhone(need(q, "phone"));
            if (u == null) throw new Fail("用户不存在");
            String type = need(q, "type");
            if ("2".equals(type)) code(u.phone, need(q, "password"), true);
            else if (!need(q, "password").equals(u.password)) throw new Fail("密码错误");
            u.pushId = s(q, "token");
            u.token = UUID.randomUUID().toString();
            return ok("登录成功", as(LoginRP.class, m("id", u.id, "nickName", u.nickName, "phoneNo", u.phone,
                    "avatar", u.avatar, "payPassword", u.payPassword, "balance", u.balance, "createTime", u.createTime,
                    "updateTime", u.updateTime, "licensetPlatesNum", carsOf(u).size(), "autoPayment", u.autoPayment,
                    "coin", u.coin, "sex", u.sex, "birthday", u.birthday, "education", u.education,
                    "maritalStatus", u.maritalStatus, "country", u.country, "city", u.city, "street", u.street)));
        });
        route("park/user/findPassword", FindPwdRQ.class, q -> {
            User u = byPhone(need(q, "phone"));
            if (u == null) throw new Fail("用户不存在");
            String password = need(q, "password");
            code(u.phone, need(q, "authCode"), true);
            u.password = password;
            u.updateTime = System.currentTimeMillis();
            return ok("密码已重置，请重新登录", null);
        });
        route("park/user/quit", QuitLoginRQ.class, q -> {
            user(q, "userId").token = null;
            return ok("已退出登录", null);
        });
        route("park/user/update", BaseInfoRQ.class, q -> {
            User u = user(q, "userId");
            u.sex = s(q, "sex");
            u.birthday = s(q, "birthday");
            u.education = s(q, "education");
            u.maritalStatus = s(q, "maritalStatus");
            u.country = s(q, "country");
            u.city = s(q, "city");
            u.street = s(q, "street");
            u.updateTime = System.currentTimeMillis();
            return ok("保存成功", null);
        });
        route("park/user/replacePicture", ChangeIconRQ.class, q -> {
            User u = user(q, "userId");
            u.avatar = need(q, "avatar");
            return ok("头像已更换", null);
        });
        route("park/user/changeNickName", ChangeNickNameRQ.class, q -> {
            User u = user(q, "userId");
            u.nickName = need(q, "nickName");
            return ok("昵称已修改", null);
        });
        route("park/user/changePhone", ChangePhoneRQ.class, q -> {
            User u = user(q, "userId");
            String phone = need(q, "changePhone");
            if (byPhone(phone) != null) throw new Fail("该手机号已注册");
            code(phone, need(q, "authCode"), true);
            u.phone = phone;
            return ok("手机号已更换，请重新登录", null);
        });
        route("park/user/changePassword", ChangePwdRQ.class, q -> {
            User u = user(q, "userId");
            String password = need(q, "password");
            code(u.phone, need(q, "authCode"), true);
            u.password = password;
            return ok("密码已修改", null);
        });
        route("park/user/setPayPassword", SetPayPwdRQ.class, q -> {
            User u = user(q, "id");
            u.payPassword = need(q, "payPassword");
            return ok("支付密码设置成功", null);
        });
        route("order/setUp", SetOutoPayRQ.class, q -> {
            User u = user(q, "userId");
            if (i(q, "status") == 1) {
                payPassword(u, s(q, "payPassWord"));
                u.autoPayment = 1;
                return ok("设置成功", "已设置为自动支付");
            }
            u.autoPayment = 0;
            return ok("设置成功", "已取消自动支付");
        });
        route("park/user/emergency", SetContactsRQ.class, q -> {
            User u = user(q, "userId");
            u.emergencyUser = need(q, "emergencyUser");
            u.emergencyPhone = need(q, "emergencyPhone");
            u.emergencySex = s(q, "emergencySex");
            return ok("紧急联系人已设置", null);
        });
        route("park/user/emergencyinfo", QuitLoginRQ.class, q -> {
            User u = user(q, "userId");
            return ok("查询成功", as(CheckContactsRP.class, m("emergencyUser", u.emergencyUser,
                    "emergencyPhone", u.emergencyPhone, "emergencySex", u.emergencySex)));
        });
        route("park/user/policy", AlarmRQ.class, q -> {
            User u = user(q, "userId");
            if (u.emergencyPhone == null) throw new Fail("请先设置紧急联系人");
            String where = s(q, "address") == null ? "未知位置" : s(q, "address");
            // Nothing leaves this server here: the help request is only printed to System.out,
            // although the answer tells the user that the contact was notified.
            System.out.println("[BackendServer] SMS to " + u.emergencyPhone + ": " + u.nickName + " 在 " + where + " 发出求助");
            return ok("已通知紧急联系人" + u.emergencyUser, null);
        });

        // cars
        route("park/plate/queryLicensetPlate", QuitLoginRQ.class, q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Car c : carsOf(user(q, "userId"))) out.add(m("id", c.id, "number", c.number, "isDefault", c.isDefault));
            return ok("查询成功", list(MyCarPR.class, out));
        });
        route("park/plate/addLicensetPlate", BindCarRQ.class, q -> {
            User u = user(q, "userId");
            String number = need(q, "number").toUpperCase();
            if (!number.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}")) throw new Fail("车牌号格式不正确");
            for (Car c : cars) if (c.number.equals(number)) throw new Fail("该车牌已被绑定");
            addCar(u, number, s(q, "type"));
            return ok("绑定成功", null);
        });
        route("park/plate/deleteLicensetPlate", ChargeRQ.class, q -> {
            String id = need(q, "id");
            for (Car c : cars) {
                if (!c.id.equals(id)) continue;
                for (Order o : orders.values())
                    if (o.carId.equals(id) && active(o)) throw new Fail("该车牌有未完成的订单");
                cars.remove(c);
                List<Car> rest = carsOf(users.get(c.userId));
                if ("1".equals(c.isDefault) && !rest.isEmpty()) rest.get(0).isDefault = "1";
                return ok("解绑成功", null);
            }
            throw new Fail("车牌不存在");
        });
        route("park/plate/setDefault", DefaultCarRQ.class, q -> {
            String id = need(q, "id");
            for (Car c : cars) {
                if (!c.id.equals(id)) continue;
                for (Car o : cars) if (o.userId.equals(c.userId)) o.isDefault = "0";
                c.isDefault = "1";
                return ok("已设为默认车牌", null);
            }
            throw new Fail("车牌不存在");
        });

        // lots and booking
        route("park/parkingLot/queryNearParkingLot", RecommendParkRQ.class, q -> {
            double lat = d(q, "latitude"), lon = d(q, "longitude");
            if (s(q, "latitude") == null || s(q, "longitude") == null) throw new Fail("缺少位置信息");
            List<Lot> near = new ArrayList<>();
            for (Lot l : seed.lots) if (distance(lat, lon, l.latitude, l.longitude) <= 10000) near.add(l);
            near.sort((a, b) -> Double.compare(distance(lat, lon, a.latitude, a.longitude), distance(lat, lon, b.latitude, b.longitude)));
            List<Map<String, Object>> out = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (Lot l : near) {
                Charge c = rule(l, now);
                out.add(m("id", l.id, "name", l.name, "isFreeAccess", l.isFreeAccess, "isChargingPile", l.isChargingPile,
                        "remainingNum", free(l), "daysum", l.daysum, "freeTime", c.freeTime, "money", c.money,
                        "chargeFrequency", c.chargeFrequency, "distance", String.valueOf(Math.round(distance(lat, lon, l.latitude, l.longitude))),
                        "latitude", String.valueOf(l.latitude), "longitude", String.valueOf(l.longitude), "isRecommended", l.isRecommended));
            }
            return ok("查询成功", list(RecommendParkRP.class, out));
        });
        route("park/parkingLot/findParkingLotById", ChargeRQ.class, q -> {
            Lot l = lot(need(q, "id"));
            List<Object> layers = new ArrayList<>();
            int total = 0;
            for (Layer y : l.layers) {
                List<Object> sps = new ArrayList<>();
                for (Space sp : y.spaces) {
                    if (!offered(sp)) continue;
                    sps.add(m("id", sp.id, "number", sp.number, "useStatus", sp.order == null ? "0" : "1", "isChargingPile", sp.isChargingPile));
                }
                total += sps.size();
                layers.add(m("parkingSpaces", sps));
            }
            List<Object> charges = new ArrayList<>();
            for (Charge c : l.charges) charges.add(m("name", c.name, "startTime", c.startTime, "endTime", c.endTime,
                    "freeTime", c.freeTime, "chargeFrequency", c.chargeFrequency, "money", c.money));
            return ok("查询成功", as(ParkDetailRP.class, m("name", l.name, "isFreeAccess", l.isFreeAccess, "position", l.position,
                    "isChargingPile", l.isChargingPile, "isSupportLargeVehicles", l.isSupportLargeVehicles,
                    "startTime", l.startTime, "stopTime", l.stopTime, "totalNum", total, "remainingNum", free(l),
                    "city", l.city, "area", l.area, "street", l.street, "latitude", String.valueOf(l.latitude),
                    "longitude", String.valueOf(l.longitude), "parkingSpace", layers, "chargeGroup", m("chargeManagement", charges))));
        });
        route("order/createOrder", ParkDetailBookRQ.class, q -> {
            User u = user(q, "userId");
            Space sp = space(need(q, "parkingId"));
            String carId = s(q, "licensetPlateId");
            Car car = null;
            for (Car c : carsOf(u)) if (carId != null ? c.id.equals(carId) : "1".equals(c.isDefault)) car = c;
            if (car == null) throw new Fail("请先选择车牌");
            if (!offered(sp)) throw new Fail("该车位不对外开放");
            if (u.id.equals(sp.owner)) throw new Fail("不能预定自己的车位");
            if (sp.order != null) throw new Fail("该车位已被预定");
            Order o = new Order();
            o.id = next();
            o.userId = u.id;
            o.carId = car.id;
            o.plate = car.number;
            o.space = sp;
            o.status = 1;
            o.createTime = System.currentTimeMillis();
            o.lockPassword = String.format("%06d", RND.nextInt(1000000));
            orders.put(o.id, o);
            sp.order = o;
            String what = sp.lot.name + " " + sp.number + "，车牌 " + o.plate;
            msg(u.id, "3", "parkingRecordDetail?id=" + o.id, "预定成功", "您已预定 " + what);
            if (sp.owner != null) msg(sp.owner, "3", "parkingRecordDetail?id=" + o.id, "车位被预定", "您共享的车位已被预定：" + what);
            return ok("预定成功", as(ParkDetailBookRP.class, m("lbeName", sp.lockName == null ? "HISS-" + sp.id : sp.lockName,
                    "lbePassword", o.lockPassword)));
        });
        route("order/parkingRecordAtshow", QuitLoginRQ.class, q -> {
            User u = user(q, "userId");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Order o : orders.values()) if (o.userId.equals(u.id) && active(o)) out.add(record(o));
            return ok("查询成功", list(ParkTipRP.class, out));
        });
        route("order/parkingRecord", QuitLoginRQ.class, q -> {
            User u = user(q, "userId");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Order o : orders.values()) if (o.userId.equals(u.id)) {
                Map<String, Object> r = record(o);
                r.remove("latitude");
                r.remove("longitude");
                out.add(r);
            }
            return ok("查询成功", list(ParkingRecordRP.class, out));
        });
        route("order/parkingRecordDetial", ChargeRQ.class, q ->
                ok("查询成功", list(ParkingRecordDetailRP.class, Collections.singletonList(recordDetail(order(q, "id"))))));
        route("order/OrderDetailByMsg", null, q ->
                ok("查询成功", list(ParkingRecordDetailRP.class, Collections.singletonList(recordDetail(order(q, "id"))))));
        route("order/cancleOrder", CancleOrderRQ.class, q -> {
            Order o = order(q, "id");
            if (o.status != 1 && o.status != 2) throw new Fail("订单当前状态不能取消");
            long now = System.currentTimeMillis();
            double fee = fee(o, now);
            User u = users.get(o.userId);
            if (fee <= 0) {
                o.status = 5;
                o.cancleTime = now;
                o.space.order = null;
            } else {
                o.fee = fee;
                o.status = 7;
            }
            msg(u.id, "3", "parkingRecordDetail?id=" + o.id, fee <= 0 ? "订单已取消" : "订单待支付",
                    fee <= 0 ? "订单 " + o.id + " 已取消" : "订单 " + o.id + " 需支付 ¥" + fee + " 后取消");
            return ok(fee <= 0 ? "订单已取消" : "请支付停车费后取消", as(CancleOrderRP.class, m("total_money", fee, "userFee", u.balance)));
        });
        route("order/getPaymentMoney", ChargeRQ.class, q -> {
            Order o = order(q, "id");
            return ok("查询成功", as(GetParkingMoneyRP.class, m("totalFee", fee(o, System.currentTimeMillis()),
                    "userFee", users.get(o.userId).balance)));
        });
        route("order/createRepair", FaultRQ.class, q -> {
            User u = user(q, "userId");
            Order o = order(q, "id");
            if (!o.userId.equals(u.id)) throw new Fail("订单不存在");
            need(q, "description");
            q.addProperty("kind", "repair");
            reports.add(q);
            return ok("报修已提交", null);
        });
        route("order/createRepairNormal", ParkingFaultRQ.class, q -> {
            user(q, "userId");
            space(need(q, "parkingId"));
            need(q, "description");
            q.addProperty("kind", "parkingFault");
            reports.add(q);
            return ok("报修已提交", null);
        });
        route("park/infofeedback/add", ParkMsgFeedbackRP.class, q -> {
            lot(need(q, "parkingLotId"));
            if (i(q, "errorType") <= 0) throw new Fail("请选择错误类型");
            q.addProperty("kind", "lotInfo");
            reports.add(q);
            return ok("感谢您的反馈", null);
        });
        route("park/feedback/addFeedBack", FeedBackRQ.class, q -> {
            user(q, "userId");
            need(q, "content");
            need(q, "contact");
            q.addProperty("kind", "feedback");
            reports.add(q);
            return ok("感谢您的反馈", null);
        });

        // wallet and payment
        route("order/userWallet", QuitLoginRQ.class, q -> {
            User u = user(q, "userId");
            double income = 0, today = 0;
            String now = day(System.currentTimeMillis());
            for (Row r : wallet) if (r.userId.equals(u.id) && r.type == 3) {
                income += r.money;
                if (day(r.createTime).equals(now)) today += r.money;
            }
            return ok("查询成功", as(BalanceRP.class, m("blance", u.balance, "income", r2(income), "incomeDay", r2(today))));
        });
        route("order/userWalletDetail", QuitLoginRQ.class, q -> {
            User u = user(q, "userId");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Row r : wallet) if (r.userId.equals(u.id))
                out.add(0, m("id", r.id, "type", r.type, "money", r.money, "createTime", r.createTime));
            return ok("查询成功", list(BalanceDetailRP.class, out));
        });
        route("order/paymentOrderByWaller", WallerPayRQ.class, q -> walletPay(q, false));
        route("order/paymentOrderByWallerCancleOrder", WallerPayRQ.class, q -> walletPay(q, true));
        route("order/readyToPay", WxPayRQ.class, q -> readyToPay(q, false));
        route("order/readyToPayCancleOrder", WxPayRQ.class, q -> readyToPay(q, true));
        route("order/createWallet", RechargeRQ.class, q -> {
            User u = user(q, "userId");
            double money = d(q, "money");
            if (money <= 0 || money > 5000) throw new Fail("充值金额不正确");
            Object data = payOrder(u, "recharge", null, money, i(q, "payType"));
            msg(u.id, "4", null, "充值订单", "充值 ¥" + r2(money) + " 的订单已创建，待支付");
            return ok("下单成功", data);
        });

        // own spaces and sharing
        route("park/parkingLock/info", QuitLoginRQ.class, q -> {
            User u = user(q, "userId");
            List<Map<String, Object>> out = new ArrayList<>();
            // own spaces, and the space this user has booked (its lock is his to lower)
            for (Space sp : spaces.values()) if (u.id.equals(sp.owner) || sp.order != null && u.id.equals(sp.order.userId)) {
                int status = sp.order != null ? (sp.order.status == 2 ? 3 : 2) : sp.share != null ? 0 : 1;
                out.add(m("parkingSpaceId", sp.id, "parkingLotName", sp.lot.name, "number", sp.number, "status", status));
            }
            return ok("查询成功", list(ParkingLockRP.class, out));
        });
        route("park/parkingLock/space", MyParkDetailRQ.class, q -> {
            User u = user(q, "userId");
            Space sp = space(need(q, "id"));
            Order o = sp.order;
            boolean own = u.id.equals(sp.owner);
            if (!own && (o == null || !u.id.equals(o.userId))) throw new Fail("无权查看该车位");
            Lot l = sp.lot;
            long now = System.currentTimeMillis();
            Charge c = rule(l, now);
            Map<String, Object> r = m("parkingLotName", l.name, "address", address(l), "number", sp.number, "name", l.name,
                    "power", sp.power, "shareType", !own ? null : sp.share == null ? "0" : "1", "price", price(c), "freeTime", c.freeTime,
                    "latitude", String.valueOf(l.latitude), "longitude", String.valueOf(l.longitude), "orderStatus", o == null ? 0 : o.status);
            if (sp.share != null) {
                r.put("shareTime", sp.share.startTime + "-" + sp.share.endTime);
                r.put("cycle", sp.share.repeatCycle);
                r.put("shareParkingSpaceId", sp.share.id);
                r.put("expiryDate", day(sp.share.date));
            }
            if (o != null) {
                r.put("orderTime", o.createTime);
                r.put("parkingTime", minutes(o, now) + "分钟");
                r.put("parkingFee", fee(o, now));
                r.put("orderNo", o.id);
                r.put("plate", o.plate);
            }
            return ok("查询成功", as(MyParkDetailRP.class, r));
        });
        route("park/parkingSpace/parkingSpaceList", ChooseParkRQ.class, q -> {
            User u = user(q, "userId");
            boolean shared = "1".equals(s(q, "shareType"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Space sp : spaces.values()) {
                if (!u.id.equals(sp.owner) || (sp.share != null) != shared) continue;
                List<Object> charges = new ArrayList<>();
                for (int n = 0; n < sp.lot.charges.size(); n++) charges.add(m());
                out.add(m("id", sp.id, "number", sp.number, "parkingLotName", sp.lot.name, "parkingLotAddress", address(sp.lot),
                        "shareType", shared ? "1" : "0", "useStatus", sp.order == null ? "0" : "1", "shareParkingSpace", share(sp),
                        "userParkingSpace", m(), "chargeManagement", charges));
            }
            return ok("查询成功", list(ChooseParkRP.class, out));
        });
        route("park/parkingSpace/querySingleParkingSpace", ChargeRQ.class, q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Charge c : space(need(q, "id")).lot.charges)
                out.add(m("name", c.name, "startTime", c.startTime, "endTime", c.endTime, "freeTime", c.freeTime,
                        "chargeFrequency", c.chargeFrequency, "money", c.money));
            return ok("查询成功", list(ChargeRP.class, out));
        });
        route("park/parkingSpace/addShareParkingSpace", ReleaseParkRQ.class, q -> {
            Space sp = ownSpace(q);
            if (sp.share != null) throw new Fail("该车位已共享");
            setShare(sp, q.getAsJsonObject("shareParkingSpace"), "SH" + next());
            return ok("发布成功", null);
        });
        route("park/parkingSpace/updateShareSpace", EditParkRQ.class, q -> {
            Space sp = ownSpace(q);
            JsonObject b = q.getAsJsonObject("shareParkingSpace");
            if (sp.share == null || b == null || !sp.share.id.equals(s(b, "id"))) throw new Fail("共享信息不存在");
            if (sp.order != null) throw new Fail("车位已被预定，暂不能修改");
            setShare(sp, b, sp.share.id);
            return ok("修改成功", null);
        });
        route("park/parkingSpace/cancleShareParking", ChargeRQ.class, q -> {
            Space sp = ownSpace(q);
            if (sp.share == null) throw new Fail("该车位未共享");
            if (sp.order != null) throw new Fail("车位已被预定，暂不能取消共享");
            sp.share = null;
            return ok("已取消共享", null);
        });

        // coins, VIP, messages, help, version, upload
        route("park/coin/count", QuitLoginRQ.class, q -> ok("查询成功", String.valueOf(user(q, "userId").coin)));
        route("park/coin/info", QuitLoginRQ.class, q -> {
            User u = user(q, "userId");
            List<Map<String, Object>> out = new ArrayList<>();
            for (CoinRow r : coinRows) if (r.userId.equals(u.id))
                out.add(0, m("balence", r.balence, "quantity", r.quantity, "contextTypeName", r.task.taskName,
                        "createTime", r.createTime, "contextType", r.task.taskType, "contextId", r.task.id, "id", r.id,
                        "userId", u.id, "coinTaskId", r.coinTaskId));
            return ok("查询成功", list(HissCoinDetailRP.class, out));
        });
        route("park/coin/list", EarnHissIconRQ.class, q -> {
            String type = need(q, "taskType");
            User u = s(q, "userId") == null ? null : users.get(s(q, "userId"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Task t : seed.coinTasks) if (t.taskType.equals(type))
                out.add(m("id", t.id, "taskName", t.taskName, "content", t.content, "exchangeCoin", t.exchangeCoin,
                        "status", u != null && taskDone(u, t) ? 1 : 0));
            return ok("查询成功", list(EarnHissIconRP.class, out));
        });
        route("park/coin/task", EarnHIssIconTaskRQ.class, q -> {
            User u = user(q, "userId");
            String name = need(q, "taskName");
            for (Task t : seed.coinTasks) {
                if (!t.taskName.equals(name)) continue;
                if (taskDone(u, t)) throw new Fail(t.daily ? "今日已完成该任务" : "该任务已完成");
                u.coin += t.exchangeCoin;
                CoinRow r = new CoinRow();
                r.id = next();
                r.userId = u.id;
                r.task = t;
                r.coinTaskId = t.id;
                r.quantity = t.exchangeCoin;
                r.balence = u.coin;
                r.createTime = System.currentTimeMillis();
                coinRows.add(r);
                return ok("获得" + t.exchangeCoin + "H币", u.coin);
            }
            throw new Fail("任务不存在");
        });
        route("park/coin/getVipInfo", QuitLoginRQ.class, q -> {
            User u = user(q, "userId");
            List<Map<String, Object>> levels = new ArrayList<>();
            for (Vip v : seed.vipLevels) if (u.consum >= v.consum) levels.add(m("id", v.id, "name", v.name));
            return ok("查询成功", as(VipLevelRP.class, m("currentConsum", String.valueOf(u.consum), "members", levels)));
        });
        route("order/allMessage", MsgCenterRQ.class, q -> {
            User u = user(q, "userId");
            int page = Math.max(0, i(q, "pageNumber")), size = i(q, "pageSize") > 0 ? i(q, "pageSize") : 10;
            List<Msg> mine = new ArrayList<>();
            for (Msg x : msgs) if (x.userId.equals(u.id)) mine.add(0, x);
            List<Map<String, Object>> out = new ArrayList<>();
            for (int n = page * size; n < Math.min(mine.size(), (page + 1) * size); n++)
                out.add(m("title", mine.get(n).title, "content", mine.get(n).content, "msgType", mine.get(n).msgType,
                        "jumpUrl", mine.get(n).jumpUrl, "createTime", mine.get(n).createTime));
            return ok("查询成功", as(MsgCenterRP.class, m("datas", out)));
        });
        route("park/help/listHelp", null, q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (int n = 1; n <= seed.help.size(); n++)
                out.add(m("title", seed.help.get(n - 1).title, "jumpUrl", base + "park-api/help/" + n + ".html"));
            return ok("查询成功", list(UseHelpRP.class, out));
        });
        route("park/version/versionInfo", VersionInfoRQ.class, q -> {
            if (!seed.version.appType.equals(need(q, "appType"))) throw new Fail("没有该应用的版本信息");
            return ok("查询成功", as(VersionInfoRP.class, m("versionNo", seed.version.versionNo,
                    "apkUrl", base + "park-api/app/download/android/" + seed.version.file)));
        });
        route("space/upPic", null, q -> {
            String data = need(q, "uploadFile");
            byte[] bytes;
            try {
                bytes = Base64.getDecoder().decode(data.replaceFirst("^data:[^,]*,", "").replaceAll("\\s", ""));
            } catch (IllegalArgumentException e) {
                bytes = data.getBytes(StandardCharsets.UTF_8);
            }
            String id = next() + ".jpg";
            pics.put(id, bytes);
            return ok("上传成功", base + "air-api/space/pic/" + id);
        });
    }

    // ---- seed and state ----

    private static void load() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("seed.json not on the class path");
            seed = G.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        }
        for (Lot l : seed.lots)
            for (Layer y : l.layers)
                for (Space sp : y.spaces) {
                    sp.lot = l;
                    if (sp.share != null) sp.share.date = System.currentTimeMillis();
                    spaces.put(sp.id, sp);
                }
        for (User u : seed.users) {
            u.password = AESUtils.encrypt(u.password);
            if (u.payPassword != null) u.payPassword = AESUtils.encrypt(u.payPassword);
            u.createTime = u.updateTime = System.currentTimeMillis();
            users.put(u.id, u);
            for (String plate : u.cars) addCar(u, plate, "1");
            u.cars = null;
        }
    }

    private static final class Seed {
        Version version;
        String newUserLot;
        List<Lot> lots;
        List<User> users;
        List<Help> help;
        List<Vip> vipLevels;
        List<Task> coinTasks;
    }

    private static final class Version { String appType, versionNo, file; int versionCode; }

    private static final class Help { String title, content; }

    private static final class Vip { int id; String name; double consum; }

    private static final class Task { int id, exchangeCoin; String taskType, taskName, content; boolean daily; }

    private static final class Charge { String name, startTime, endTime; int freeTime, chargeFrequency; double money; }

    private static final class Lot {
        String id, name, city, area, street, isFreeAccess, isChargingPile, isSupportLargeVehicles, position;
        String startTime, stopTime, isRecommended;
        double latitude, longitude;
        int daysum;
        List<Charge> charges;
        List<Layer> layers;
    }

    private static final class Layer { String name; List<Space> spaces; }

    private static final class Share { String id, startTime, endTime, isCycle, repeatCycle; long date; }

    private static final class Space {
        String id, number, isChargingPile, owner, lockName;
        int power;
        Share share;
        transient Lot lot;
        transient Order order;
    }

    private static final class User {
        String id, phone, password, payPassword, nickName, avatar, sex, birthday, education, maritalStatus;
        String country, city, street, token, pushId, emergencyUser, emergencyPhone, emergencySex;
        double balance, consum;
        int coin, autoPayment;
        long createTime, updateTime;
        List<String> cars;
    }

    private static final class Car { String id, userId, number, type, isDefault; }

    private static final class Order {
        String id, userId, carId, plate, lockPassword;
        Space space;
        int status;   // 1 booked, 2 parking, 3 to pay, 4 ended, 5 cancelled, 7 to pay before cancelling
        long createTime, payTime, cancleTime;
        double fee;
    }

    private static final class Row { String id, userId; int type; double money; long createTime; }   // 1 recharge, 2 spent, 3 income, 4 withdrawn

    private static final class CoinRow { String id, userId; Task task; int coinTaskId, quantity, balence; long createTime; }

    private static final class Msg { String userId, msgType, jumpUrl, title, content; long createTime; }

    private static final class Pay { String id, userId, kind, orderId; double money; int payType; }
}
