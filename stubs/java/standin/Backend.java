// Stand-in for the vendor backend (BaseService HTTP API, images), its device socket (NetWorkLink) and the
// QWeather service: one in-memory program for local runs and tests. Data files: product.json, weather.json.
package standin;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class Backend {
    public static class User {
        public String userId, phone, password, invitationCode, nickName, portrait, token;
        public int messageNum, warning = 1;
        public transient List<Msg> messages = new ArrayList<>(), warnings = new ArrayList<>();
    }

    public static class Device {
        public String deviceId, deviceTag, userId, userDeviceName, productName, productModel, protocol = "1",
                deviceImg = "/img/device.png";
        public int operationStatus = 1;
        /** functionNum -> value (decimal string); the socket pushes the same values */
        public transient Map<String, String> values = new LinkedHashMap<>();
        public transient List<String> shares = new ArrayList<>();
        /** work logs: startTime, endTime ("" while running), opened and closed by switching 开关 over the socket */
        public transient List<Map<String, String>> logs = new ArrayList<>(), feedbacks = new ArrayList<>();
        public transient List<Record> records = new ArrayList<>();
    }

    public static class Record {
        public String maintainId, deviceId, deviceTag, userId, duration, faultCause, maintainImg, createTime = now();
    }

    public static class Group {
        public String groupId, groupName;
        public transient String userId;
        public transient List<String> deviceIds = new ArrayList<>();
    }

    /** A system message (messageId…) or a device warning (warningId…); read "" = unread. */
    public static class Msg {
        public String messageId, title, content, createTime = now(), productImg, read = "",
                warningId, warningTime, warningCause, deviceTag, deviceName, deviceImg;
    }

    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    private static Backend running;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject product = read("product.json"), weather = read("weather.json");
    private final String switchFn;
    private int seq = 0;
    /** by userId, by deviceTag (lower-case hex), by groupId */
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, Device> devices = new LinkedHashMap<>();
    public final Map<String, Group> groups = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>(), codes = new HashMap<>(), lastCodes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    /** The raw query of the last request to each path ("" for none). */
    public final Map<String, String> queries = new ConcurrentHashMap<>();
    private final List<Map<String, String>> problems = new ArrayList<>();
    private byte[] png;

    public static void main(String[] args) throws Exception {
        start();
        Thread.currentThread().join();
    }

    /** Starts HTTP on the port of api.domain (default 18092) and the socket on port (default 9104), once. */
    public static synchronized Backend start() {
        try {
            return running != null ? running : (running = new Backend());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The last SMS code made for this phone (any type), or null. */
    public synchronized String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    public synchronized User user(String phone) {
        return users.values().stream().filter(u -> u.phone.equals(phone)).findFirst().orElse(null);
    }

    private Backend() throws IOException {
        switchFn = rows().stream().filter(r -> r.get("functionName").getAsString().equals("开关"))
                .map(r -> r.get("functionNum").getAsString()).findFirst().orElse("1");
        String[][] qs = {{"设备无法连接网络怎么办？", "<p>请确认路由器为2.4G网络，长按设备按键5秒后重新配网。</p>"},
                {"如何分享设备？", "<p>进入设备详情，点击“共享设备”，输入对方手机号即可。</p>"},
                {"如何创建分组？", "<p>在分组页点击右上角“+”，输入分组名称。</p>"}};
        for (String[] q : qs) problems.add(Map.of("problemId", id(), "title", q[0], "reply", q[1]));
        int port = URI.create(System.getProperty("api.domain", "http://127.0.0.1:18092")).getPort();
        HttpServer http = HttpServer.create(new InetSocketAddress(port < 0 ? 80 : port), 0);
        http.createContext("/", this::handle);
        http.start();
        ServerSocket ss = new ServerSocket(Integer.getInteger("port", 9104));
        thread(() -> {
            try {
                while (true) {
                    Socket s = ss.accept();
                    thread(() -> serve(s));
                }
            } catch (IOException ignored) {
            }
        });
        System.out.println("Stand-in backend: HTTP on port " + http.getAddress().getPort() + ", device socket on port "
                + ss.getLocalPort());
    }

    private static void thread(Runnable r) {
        Thread t = new Thread(r);
        t.setDaemon(true);
        t.start();
    }

    private static JsonObject read(String name) {
        try {
            return JsonParser.parseString(Files.readString(Path.of("stubs/java/standin", name))).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private List<JsonObject> rows() {
        List<JsonObject> l = new ArrayList<>();
        product.getAsJsonArray("functions").forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    private String id() {
        return String.valueOf(++seq);
    }

    private static String now() {
        return time(System.currentTimeMillis());
    }

    private static String time(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t));
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath(), raw = x.getRequestURI().getRawQuery(), type = "application/json; charset=utf-8";
        Map<String, String> q = new HashMap<>();
        queries.put(path, Objects.requireNonNullElse(raw, ""));
        form(raw, q);
        byte[] body = x.getRequestBody().readAllBytes(), out;
        int status = HttpURLConnection.HTTP_OK;
        if (path.startsWith("/img/") || path.startsWith("/upload/")) {
            synchronized (this) {
                out = path.startsWith("/img/") ? png() : files.getOrDefault(path, new byte[0]);
            }
            if (out.length == 0) status = HttpURLConnection.HTTP_NOT_FOUND;
            type = Objects.requireNonNullElse(URLConnection.guessContentTypeFromName(path), "image/png");
        } else if (path.startsWith("/v7/")) {
            JsonObject r = new JsonObject(), place = place(q.getOrDefault("location", ""));
            String what = path.equals("/v7/weather/now") ? "now" : path.equals("/v7/air/now") ? "air" : null;
            // No key is checked here, while the QWeather service answers code 401 when a request
            // has no valid key.
            r.addProperty("code", what == null || place == null ? "400" : "200");
            if (r.get("code").getAsString().equals("200")) r.add("now", place.get(what));
            if ("now".equals(what)) r.add("refer", JsonParser.parseString("{\"sources\":[\"QWeather\"]}"));
            out = r.toString().getBytes(UTF_8);
        } else {
            JsonObject r = new JsonObject();
            try {
                Object data;
                synchronized (this) {
                    data = api(path.substring(1), q, x.getRequestHeaders().getFirst("Authorization"), body,
                            x.getRequestHeaders().getFirst("Content-Type"));
                }
                r.addProperty("code", 0);
                r.addProperty("msg", "成功");
                r.add("data", data == null ? JsonNull.INSTANCE : gson.toJsonTree(data));
            } catch (Fail f) {
                r.addProperty("code", f.code);
                r.addProperty("msg", f.getMessage());
            } catch (RuntimeException e) {
                r.addProperty("code", 500);
                r.addProperty("msg", "服务器错误：" + e);
            }
            System.out.println(x.getRequestMethod() + " " + path + " -> " + r.get("code"));
            out = new GsonBuilder().serializeNulls().disableHtmlEscaping().create().toJson(r).getBytes(UTF_8);
        }
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = x.getResponseBody()) {
            os.write(out);
        }
    }

    /** Adds the pairs of a query or form body ("a=1&b=2") to q. */
    private static void form(String raw, Map<String, String> q) {
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
    }

    /** The place of weather.json nearest to "longitude,latitude", or null when that isn't two numbers. */
    private JsonObject place(String location) {
        // Only a "longitude,latitude" pair finds a place here, and a location ID gets code 400,
        // while the QWeather service also accepts location IDs.
        String[] ll = location.split(",");
        double lon, lat;
        try {
            if (ll.length != 2) return null;
            lon = Double.parseDouble(ll[0]);
            lat = Double.parseDouble(ll[1]);
        } catch (NumberFormatException e) {
            return null;
        }
        JsonObject best = null;
        double min = Double.MAX_VALUE;
        for (JsonElement e : weather.getAsJsonArray("places")) {
            JsonObject o = e.getAsJsonObject();
            double d = Math.hypot(o.get("longitude").getAsDouble() - lon, o.get("latitude").getAsDouble() - lat);
            if (d < min) {
                min = d;
                best = o;
            }
        }
        return best;
    }

    private static Fail fail(String msg) {
        return new Fail(1, msg);
    }

    private Object api(String path, Map<String, String> p, String token, byte[] body, String ctype) {
        if (ctype != null && ctype.startsWith("application/json"))
            JsonParser.parseString(new String(body, UTF_8)).getAsJsonObject().entrySet()
                    .forEach(e -> p.put(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().getAsString()));
        if (ctype != null && ctype.startsWith("application/x-www-form-urlencoded")) form(new String(body, UTF_8), p);
        // the agreement is also read before login (WelcomeActivity, RegisterActivity)
        boolean open = path.startsWith("client/login/") || path.equals("client/user/getAgreement");
        User u = open || token == null ? null : users.get(tokens.get(token));
        if (u == null && !open) throw new Fail(401, "登录已过期，请重新登录");
        switch (path) {
            // ---- users and codes
            case "client/login/getSecurityCode": {
                String phone = s(p, "phone"), code = String.format("%06d", new Random().nextInt(1000000));
                if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
                codes.put(phone + "|" + s(p, "type"), code);
                lastCodes.put(phone, code);
                System.out.println("SMS code for " + phone + " (type " + s(p, "type") + "): " + code);
                return "验证码已发送";
            }
            case "client/login/register": {
                String phone = s(p, "phone");
                if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
                if (user(phone) != null) throw fail("该手机号已注册");
                if (s(p, "password").isEmpty()) throw fail("请输入密码");
                code(phone, "4", s(p, "securityCode"));
                User n = new User();
                n.userId = id();
                n.phone = phone;
                n.password = s(p, "password");
                n.invitationCode = p.get("invitationCode");
                n.nickName = "用户" + phone.substring(7);
                users.put(n.userId, n);
                String[][] ms = {{"欢迎使用", "<p>欢迎注册，祝您使用愉快！</p>"},
                        {"系统升级通知", "<p>系统将于本周日凌晨<b>2:00-4:00</b>升级维护，期间设备控制可能中断。</p>"}};
                for (String[] m : ms) {
                    Msg g = new Msg();
                    g.messageId = id();
                    g.title = m[0];
                    g.content = m[1];
                    g.productImg = "/img/message.png";
                    n.messages.add(g);
                }
                return "注册成功";
            }
            case "client/login/updatePassword": {
                User f = user(s(p, "phone"));
                if (f == null) throw fail("该手机号未注册");
                code(f.phone, "5", s(p, "securityCode"));
                if (s(p, "password").isEmpty()) throw fail("请输入密码");
                f.password = s(p, "password");
                return me(f, null);
            }
            case "client/login/login": {
                User f = user(s(p, "phone"));
                if (!s(p, "securityCode").isEmpty()) {
                    if (f == null) throw fail("该手机号未注册");
                    code(f.phone, null, s(p, "securityCode"));
                } else if (f == null || !f.password.equals(s(p, "password"))) throw fail("账号或密码错误");
                String t = UUID.randomUUID().toString().replace("-", "");
                tokens.put(t, f.userId);
                return me(f, t);
            }
            case "client/user/updateUser": {
                String phone = s(p, "phone"), pwd = s(p, "password");
                boolean newPhone = !phone.isEmpty() && !phone.equals(u.phone);
                if (newPhone && user(phone) != null) throw fail("该手机号已注册");
                if (newPhone) code(phone, "6", s(p, "securityCode"));
                if (!pwd.isEmpty()) code(u.phone, "5", s(p, "securityCode"));
                if (newPhone) u.phone = phone;
                if (!pwd.isEmpty()) u.password = pwd;
                if (p.containsKey("nickName")) u.nickName = s(p, "nickName");
                if (p.containsKey("portrait")) u.portrait = s(p, "portrait");
                return me(u, token);
            }
            case "client/user/getUser":
                return me(u, token);
            case "client/user/delUser": {
                String uid = u.userId;
                users.remove(uid);
                tokens.values().removeIf(uid::equals);
                devices.values().removeIf(d -> d.userId.equals(uid));
                devices.values().forEach(d -> d.shares.remove(uid));
                groups.values().removeIf(g -> g.userId.equals(uid));
                return null;
            }
            case "client/user/updateMarningSet":
                u.warning = Integer.parseInt(s(p, "warning"));
                return null;
            // ---- messages and warnings
            case "client/user/getMessageList":
                return page(u.messages, p);
            case "client/user/getMessage": {
                Msg m = u.messages.stream().filter(x -> x.messageId.equals(s(p, "messageId"))).findFirst()
                        .orElseThrow(() -> fail("消息不存在"));
                m.read = "1";
                return m;
            }
            case "client/user/getDeviceWarringList":
                return page(u.warnings, p);
            case "client/user/getDeviceWarringById": {
                Msg m = u.warnings.stream().filter(x -> x.warningId.equals(s(p, "warringId"))).findFirst()
                        .orElseThrow(() -> fail("告警不存在"));
                m.read = "1";
                return m;
            }
            case "client/user/deleteDeviceWarringById":
                u.warnings.removeIf(m -> csv(p, "warringId").contains(m.warningId));
                return null;
            // ---- questions, agreements, uploads
            case "client/user/getProblemList":
                return page(problems, p);
            case "client/user/getProblem":
                return problems.stream().filter(m -> m.get("problemId").equals(s(p, "problemId"))).findFirst()
                        .orElseThrow(() -> fail("问题不存在"));
            case "client/user/getAgreement":
                switch (s(p, "type")) {
                    case "1": return Map.of("url", "<h3>用户协议</h3><p>欢迎使用本应用。使用前请仔细阅读本协议，注册即表示您同意本协议的全部条款。</p>");
                    case "3": return Map.of("url", "<h3>隐私政策</h3><p>我们仅收集提供服务所必需的信息（手机号、设备信息、位置），不会向第三方出售您的个人信息。</p>");
                    case "2": return Map.of("url", "https://app.vendor.example/download");
                    case "4": return Map.of("url", "<h3>Wi-Fi配网帮助</h3><p>1. 手机连接2.4G Wi-Fi（不支持5G），并打开定位。</p><p>2. 长按设备按键5秒，指示灯快闪后输入Wi-Fi密码，点击开始配网。</p><p>3. 配网时请让手机和设备靠近路由器。</p>");
                    default: return Map.of("url", "<p>暂无内容</p>");
                }
            case "client/upload/uploadImage":
                upload(body, ctype);
                return new JsonObject();
            case "client/upload/uploadImageBatch":
                return upload(body, ctype);
            // ---- devices
            case "client/home/getGroupList":
                return page(visible(u), p);
            case "client/home/getDeviceStatus": {
                List<Device> l = visible(u);
                long on = l.stream().filter(d -> d.operationStatus == 1).count();
                return Map.of("online", on, "offline", l.size() - on,
                        "switchs", l.stream().filter(d -> "1".equals(d.values.get(switchFn))).count());
            }
            case "client/home/getDeviceById":
                return dev(u, s(p, "deviceId"));
            case "client/home/getDevice": {
                Device d = dev(u, s(p, "deviceId"));
                JsonArray l = new JsonArray();
                for (JsonObject r : rows()) {
                    JsonObject c = r.deepCopy();
                    c.addProperty("value", d.values.get(r.get("functionNum").getAsString()));
                    l.add(c);
                }
                JsonObject f = new JsonObject();
                f.add("picture", product.get("picture"));
                f.add("tbProductFunctionList", l);
                return f;
            }
            case "client/home/updateDeviceUserId":
                return bind(u, s(p, "deviceTag"));
            case "client/home/updateDeviceUserIdByWIFI":
                for (String t : csv(p, "deviceTag")) bind(u, t);
                return "绑定成功";
            case "client/home/deleteDevice":
                for (String t : csv(p, "deviceTag")) {
                    Device d = devices.get(t.toLowerCase());
                    if (d == null || !visible(u).contains(d)) throw fail("设备不存在");
                    if (d.userId.equals(u.userId)) {
                        devices.remove(d.deviceTag);
                        groups.values().forEach(g -> g.deviceIds.remove(d.deviceId));
                    } else d.shares.remove(u.userId);
                }
                return null;
            case "client/home/updateDeviceName":
                dev(u, s(p, "deviceId")).userDeviceName = s(p, "deviceName");
                return null;
            case "client/home/getDeviceLog":
                return dev(u, s(p, "deviceId")).logs;
            case "client/home/getMaintain": {
                List<Record> l = new ArrayList<>(dev(u, s(p, "deviceId")).records);
                Collections.reverse(l);
                return l;
            }
            case "client/home/addMaintain": {
                Device d = dev(u, s(p, "deviceId"));
                Record r = new Record();
                r.maintainId = id();
                r.deviceId = d.deviceId;
                r.deviceTag = d.deviceTag;
                r.userId = u.userId;
                r.duration = s(p, "duration");
                r.faultCause = s(p, "faultCause");
                r.maintainImg = s(p, "maintainImg");
                d.records.add(r);
                return null;
            }
            case "client/home/getMaintainById":
                return visible(u).stream().flatMap(d -> d.records.stream())
                        .filter(r -> r.maintainId.equals(s(p, "maintainId"))).findFirst().orElseThrow(() -> fail("记录不存在"));
            case "client/home/addFeedback":
                dev(u, s(p, "deviceId")).feedbacks.add(Map.of("userId", u.userId, "phone", s(p, "phone"),
                        "feedImg", s(p, "feedImg"), "faultCause", s(p, "faultCause"), "createTime", now()));
                return null;
            case "client/home/shareUser":
                return dev(u, s(p, "deviceId")).shares.stream().map(users::get).filter(Objects::nonNull).map(x -> {
                    User c = new User();
                    c.userId = x.userId;
                    c.phone = x.phone;
                    c.nickName = x.nickName;
                    c.portrait = x.portrait;
                    return c;
                }).collect(Collectors.toList());
            case "client/home/addShareUser": {
                Device d = dev(u, s(p, "deviceId"));
                User o = user(s(p, "phone"));
                if (o == null) throw fail("该用户未注册");
                if (o.userId.equals(d.userId)) throw fail("不能分享给设备主人");
                if (!d.shares.contains(o.userId)) d.shares.add(o.userId);
                return null;
            }
            case "client/home/deleteShareUser":
                dev(u, s(p, "deviceId")).shares.removeAll(csv(p, "userId"));
                return null;
            // ---- groups
            case "client/group/getGroupList":
                return page(groups.values().stream().filter(g -> g.userId.equals(u.userId)).collect(Collectors.toList()), p);
            case "client/group/addGroup": {
                if (s(p, "groupName").trim().isEmpty()) throw fail("请输入分组名称");
                Group g = s(p, "groupId").isEmpty() ? new Group() : group(u, s(p, "groupId"));
                if (g.groupId == null) {
                    g.groupId = id();
                    g.userId = u.userId;
                    groups.put(g.groupId, g);
                }
                g.groupName = s(p, "groupName");
                return null;
            }
            case "client/group/removeGroup":
                groups.remove(group(u, s(p, "groupId")).groupId);
                return null;
            case "client/group/getGroupDeviceList": {
                Group g = group(u, s(p, "groupId"));
                List<Device> l = visible(u).stream().filter(d -> g.deviceIds.contains(d.deviceId)).collect(Collectors.toList());
                long on = l.stream().filter(d -> d.operationStatus == 1).count();
                return Map.of("onLine", on, "offLine", l.size() - on,
                        "oppen", l.stream().filter(d -> "1".equals(d.values.get(switchFn))).count(),
                        "data", page(l, p).stream().map(d -> Map.of("deviceName", d.userDeviceName, "deviceTag", d.deviceTag,
                                "userId", d.userId, "deviceId", d.deviceId, "deviceImg", d.deviceImg,
                                "operationStatus", d.operationStatus)).collect(Collectors.toList()));
            }
            case "client/group/addGroupDevice": {
                Group g = group(u, s(p, "groupId"));
                for (String i : csv(p, "deviceId")) if (!g.deviceIds.contains(dev(u, i).deviceId)) g.deviceIds.add(i);
                return null;
            }
            case "client/group/deleteGroupDevice":
                group(u, s(p, "groupId")).deviceIds.removeAll(csv(p, "deviceId"));
                return null;
            case "client/group/getDeviceList":
                return visible(u);
            default:
                throw new Fail(404, "接口不存在：" + path);
        }
    }

    private static String s(Map<String, String> p, String k) {
        return p.getOrDefault(k, "");
    }

    private static List<String> csv(Map<String, String> p, String k) {
        return Arrays.stream(s(p, k).split(",")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toList());
    }

    private static <T> List<T> page(List<T> l, Map<String, String> p) {
        int lim = s(p, "limit").isEmpty() ? 10 : Integer.parseInt(s(p, "limit"));
        int from = Math.min(l.size(), Math.max(0, (s(p, "page").isEmpty() ? 1 : Integer.parseInt(s(p, "page"))) - 1) * lim);
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + lim)));
    }

    /** Checks a code made for this phone and type (any type when type is null). */
    private void code(String phone, String type, String code) {
        boolean ok = !code.isEmpty() && (type == null ? codes.entrySet().stream()
                .anyMatch(e -> e.getKey().startsWith(phone + "|") && e.getValue().equals(code))
                : code.equals(codes.get(phone + "|" + type)));
        if (!ok) throw fail("验证码错误");
    }

    /** The user as LoginBean; messageNum = unread system messages + unread warnings. */
    private User me(User u, String token) {
        u.token = token;
        u.messageNum = (int) (u.messages.stream().filter(m -> m.read.isEmpty()).count()
                + u.warnings.stream().filter(m -> m.read.isEmpty()).count());
        return u;
    }

    private List<Device> visible(User u) {
        return devices.values().stream().filter(d -> d.userId.equals(u.userId) || d.shares.contains(u.userId))
                .collect(Collectors.toList());
    }

    private Device dev(User u, String deviceId) {
        return visible(u).stream().filter(d -> d.deviceId.equals(deviceId)).findFirst().orElseThrow(() -> fail("设备不存在"));
    }

    private Group group(User u, String groupId) {
        Group g = groups.get(groupId);
        if (g == null || !g.userId.equals(u.userId)) throw fail("分组不存在");
        return g;
    }

    /** Binds a 12-hex-digit tag to the user; a new tag becomes a device of product.json with one warning. */
    private Device bind(User u, String tag) {
        if (!tag.matches("[0-9a-fA-F]{12}")) throw fail("设备编号格式错误");
        Device d = devices.get(tag.toLowerCase());
        if (d != null && !d.userId.equals(u.userId)) throw fail("该设备已被其他用户绑定");
        if (d != null) return d;
        d = new Device();
        d.deviceId = id();
        d.deviceTag = tag.toLowerCase();
        d.userId = u.userId;
        d.productName = product.get("productName").getAsString();
        d.productModel = product.get("productModel").getAsString();
        d.userDeviceName = d.productName + "-" + tag.substring(8).toUpperCase();
        for (JsonObject r : rows()) d.values.put(r.get("functionNum").getAsString(), r.get("value").getAsString());
        devices.put(d.deviceTag, d);
        Msg w = new Msg();
        w.warningId = id();
        w.warningTime = now();
        w.warningCause = "设备“" + d.userDeviceName + "”水箱已满，请及时清理";
        w.deviceTag = d.deviceTag;
        w.deviceName = d.userDeviceName;
        w.deviceImg = d.deviceImg;
        u.warnings.add(0, w);
        return d;
    }

    /** Stores every multipart part named "file" under /upload/<n>.<ext>; returns those paths. */
    private List<String> upload(byte[] body, String ctype) {
        if (ctype == null || !ctype.contains("boundary=")) throw fail("请选择图片");
        byte[] sep = ("--" + ctype.substring(ctype.indexOf("boundary=") + 9).replace("\"", "")).getBytes(ISO_8859_1);
        Pattern ext = Pattern.compile("filename=\"[^\"]*?(\\.\\w+)?\"");
        List<String> l = new ArrayList<>();
        int at = indexOf(body, sep, 0), he, next;
        while (at >= 0 && (he = indexOf(body, "\r\n\r\n".getBytes(ISO_8859_1), at)) >= 0 && (next = indexOf(body, sep, he)) >= 0) {
            String head = new String(body, at, he - at, UTF_8);
            Matcher m = ext.matcher(head);
            if (head.contains("name=\"file\"")) {
                String path = "/upload/" + id() + (m.find() && m.group(1) != null ? m.group(1).toLowerCase() : ".png");
                files.put(path, Arrays.copyOfRange(body, he + 4, next - 2));
                l.add(path);
            }
            at = next;
        }
        if (l.isEmpty()) throw fail("请选择图片");
        return l;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Every /img/ path: a plain blue square. */
    private byte[] png() {
        if (png == null) try {
            BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) img.setRGB(x, y, 0x4A90E2);
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            ImageIO.write(img, "png", b);
            png = b.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return png;
    }

    // ---------------------------------------------------------------- device socket

    /** Sets a function's value; switching 开关 on opens a work log row, switching it off closes the running one. */
    private void set(Device d, String fn, String v) {
        d.values.put(fn, v);
        if (!fn.equals(switchFn)) return;
        Map<String, String> last = d.logs.isEmpty() ? null : d.logs.get(d.logs.size() - 1);
        boolean running = last != null && last.get("endTime").isEmpty();
        if (v.equals("1") && !running) d.logs.add(new HashMap<>(Map.of("startTime", now(), "endTime", "")));
        else if (v.equals("0") && running) last.put("endTime", now());
    }

    /**
     * Frames (hex): handshake 55AA005006 tag(6) ascii(userId) 0F; refresh 55AA0509000F;
     * set 55AA0506 len FN TT n value(n bytes, big-endian) 0F; group all-on/off 55AA0051 v groupId(3) 0F.
     * After a handshake, set or refresh in a read, the device's state is pushed once as [{"key":..,"value":..}].
     */
    private void serve(Socket s) {
        try (s) {
            InputStream in = s.getInputStream();
            byte[] buf = new byte[0], r = new byte[1024];
            String tag = null;
            for (int n; (n = in.read(r)) > 0; ) {
                buf = Arrays.copyOf(buf, buf.length + n);
                System.arraycopy(r, 0, buf, buf.length - n, n);
                boolean push = false;
                int i = 0;
                while (buf.length - i >= 5) {
                    if ((buf[i] & 0xff) != 0x55 || (buf[i + 1] & 0xff) != 0xAA) {
                        i++;
                        continue;
                    }
                    int a = buf[i + 2], b = buf[i + 3], end = -1;
                    if (a == 0 && b == 0x50) {
                        for (int k = i + 11; k < buf.length && end < 0; k++) if (buf[k] == 0x0F) end = k;
                        if (end < 0) break;
                        StringBuilder h = new StringBuilder();
                        for (int k = i + 5; k < i + 11; k++) h.append(String.format("%02x", buf[k] & 0xff));
                        tag = h.toString();
                    } else if (a == 5 && b == 9) {
                        end = i + 5;
                        if (end < buf.length && buf[end] != 0x0F) {
                            i += 2;
                            continue;
                        }
                    } else if (a == 5 && b == 6) {
                        end = i + 5 + (buf[i + 4] & 0xff);
                        if (end < buf.length && (buf[end] != 0x0F || end - i < 8)) {
                            i += 2;
                            continue;
                        }
                    } else if (a == 0 && b == 0x51) {
                        end = i + 8;
                    } else {
                        i += 2;
                        continue;
                    }
                    if (end >= buf.length) break;
                    synchronized (this) {
                        if (b == 6 && tag != null && devices.containsKey(tag)) {
                            long v = 0;
                            for (int k = i + 8; k < end; k++) v = v << 8 | (buf[k] & 0xff);
                            set(devices.get(tag), String.valueOf(buf[i + 5] & 0xff), String.valueOf(v));
                        } else if (b == 0x51) {
                            Group g = groups.get(String.valueOf((buf[i + 5] & 0xff) << 16 | (buf[i + 6] & 0xff) << 8 | buf[i + 7] & 0xff));
                            if (g != null) for (Device d : devices.values())
                                if (g.deviceIds.contains(d.deviceId)) set(d, switchFn, String.valueOf(buf[i + 4] & 0xff));
                        }
                    }
                    push |= b != 0x51;
                    i = end + 1;
                }
                buf = Arrays.copyOfRange(buf, Math.min(i, buf.length), buf.length);
                JsonArray l = new JsonArray();
                synchronized (this) {
                    Device d = tag == null ? null : devices.get(tag);
                    if (push && d != null) d.values.forEach((k, v) -> {
                        JsonObject o = new JsonObject();
                        o.addProperty("key", k);
                        o.addProperty("value", v);
                        l.add(o);
                    });
                }
                if (l.size() > 0) s.getOutputStream().write(l.toString().getBytes(UTF_8));
            }
        } catch (IOException ignored) {
        }
    }
}
