// Stand-in for the app's REST backend (unnamed.ApiService; no server for it can be had): an HTTP server on
// 127.0.0.1 with its state in memory, seeded from stubs/backend/seed.json.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import javax.crypto.Cipher;

public class BackendServer {

    private static final String[] USER_KEYS = {"userCode", "useinfoCode", "userId", "userid", "userCoder", "answerUserCode"};
    private static final String[] PROFILE_FIELDS = {"photo", "nickName", "signature", "areaCode", "birthday", "sex", "regEmail"};

    private final HttpServer http;
    private final String baseUrl;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codes = new HashMap<>();
    private final Set<String> verified = new HashSet<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Set<String> removedFiles = new HashSet<>();
    private JSONObject db;
    private int seq;

    private BackendServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        http.createContext("/", this::serve);
    }

    public static BackendServer start() {
        try {
            BackendServer server = new BackendServer();
            server.reset();
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
    }

    /** Drops every change and loads the seed file again. */
    public synchronized void reset() {
        Path path = Paths.get("stubs/backend/seed.json");
        if (!Files.exists(path)) {
            path = Paths.get(System.getProperty("learn.seed"));
        }
        try {
            db = JSON.parseObject(new String(Files.readAllBytes(path), StandardCharsets.UTF_8).replace("{base}", baseUrl));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        codes.clear();
        verified.clear();
        uploads.clear();
        removedFiles.clear();
        seq = 5000;
        for (JSONObject c : list("courses")) {
            c.put("createDate", format("yyyy-MM-dd HH:mm:ss", shift(Calendar.DAY_OF_MONTH, -c.getIntValue("daysAgo"))));
        }
    }

    /** The last SMS or e-mail code issued for a phone number or address. */
    public synchronized String lastCode(String phoneOrEmail) {
        return codes.get(phoneOrEmail);
    }

    /** The only way an order gets paid: its course then counts as bought by the order's user. */
    public synchronized void markOrderPaid(String orderId) {
        JSONObject order = order(orderId);
        order.put("orderStatus", 20);
        grantPaid(order);
    }

    /** A file the stand-in no longer has: files/<name> answers 404 (a failed download). */
    public synchronized void removeFile(String name) {
        removedFiles.add(name);
    }

    public synchronized void disableUser(String userCode) {
        user(userCode).put("disabled", true);
    }

    // ---- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/").substring(1);
            JSONObject query = new JSONObject();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                    }
                }
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            Object reply;
            synchronized (this) {
                try {
                    reply = route(path, query, body, ex.getRequestHeaders().getFirst("Content-Type"));
                } catch (RuntimeException e) {
                    reply = error("server", 500, "服务器错误：" + e);
                }
            }
            Raw out = reply instanceof Raw ? (Raw) reply
                    : new Raw("application/json;charset=UTF-8", JSON.toJSONString(reply).getBytes(StandardCharsets.UTF_8));
            ex.getResponseHeaders().set("Content-Type", out.type);
            ex.sendResponseHeaders(out.bytes == null ? 404 : 200, out.bytes == null ? -1 : out.bytes.length);
            if (out.bytes != null) {
                ex.getResponseBody().write(out.bytes);
            }
        } finally {
            ex.close();
        }
    }

    private Object route(String path, JSONObject query, byte[] raw, String contentType) {
        if (path.startsWith("files/")) {
            return file(path.substring(6));
        }
        if (path.startsWith("h5/")) {
            return h5Page(path.substring(3), query);
        }
        if (path.equals("admin/common/uploadFile")) {
            return upload(raw, contentType);
        }
        JSONObject b = raw.length > 0 && raw[0] == '{' ? JSON.parseObject(new String(raw, StandardCharsets.UTF_8)) : new JSONObject();
        query.forEach(b::putIfAbsent);
        if (!path.startsWith("user/login/")) {
            String code = userCode(b);
            if (!code.isEmpty() && user(code) == null) {
                return error("expired", 401, "登录已失效，请重新登录");
            }
            if (!code.isEmpty() && user(code).getBooleanValue("disabled")) {
                return disabled();
            }
        }
        String[] p = path.split("/");
        switch (path) {
            case "admin/course/JxSort/queryList": return categories(b);
            case "admin/course/JxBanner/queryList": return obj("data", filter(list("banners"), x -> str(x, "bannerSort").equals(str(b, "bannerSort"))));
            case "admin/course/jxcoursemanager/queryList":
            case "admin/course/jxcoursemanager/appQueryList":
            case "admin/course/jxcoursemanager/appQueryCourseList": return courses(b, false);
            case "admin/course/jxcoursemanager/queryNiceList": return courses(b, true);
            case "admin/course/jxcoursemanager/appUserQueryList": return myCourses(b, true);
            case "admin/course/jxcoursemanager/myCourse": return myCourses(b, false);
            case "admin/course/jxcoursemanager/courseDetail": return courseDetail(b);
            case "admin/course/JxCollection/update": return collect(b);
            case "admin/course/JxCourseUserinfoLink/insert": return join(b);
            case "admin/course/ShoppingOrderform/detail": return orderDetail(b);
            case "admin/course/jxware/queryList": return obj("data", page(filter(list("wares"), w -> str(w, "courseId").equals(str(b, "courseId"))), b));
            case "admin/course/jxware/appUserDetail": return wareDetail(b);
            case "admin/course/JxCourseRecord/update": return studyRecord(b);
            case "admin/course/JxCourseAnswer/queryList": return obj("data", page(comments(str(b, "courseId")), b));
            case "admin/course/JxCourseAnswer/count": return obj("data", comments(str(b, "courseId")).size());
            case "admin/course/JxCourseAnswer/insert": return comment(b);
            case "admin/userCenter/getEmailCode": return sendCode(str(b, "email"));
            case "admin/userCenter/getMessageIsCorrect": return checkCode(b);
            case "admin/userCenter/getEmailResetPwd": return emailResetPassword(b);
            case "admin/userCenter/updateUserInfo": return updateProfile(b);
            case "admin/regist/userRegister": return register(b);
            case "admin/webmgr/userinfo/deleteUser": return deleteUser(b);
            case "admin/webmgr/AppMymenu/queryList": return obj("objList", list("menus"));
            case "admin/exammgr/appquery/myExamList": return obj("myExamList", page(assigned("exams", b), b));
            case "admin/exammgr/appquery/myExerciseList": return obj("myExerciseList", page(assigned("exercises", b), b));
            case "admin/exammgr/errorsubject/myErrorSubjectList": return errorSubjects(b);
            case "admin/tJttversion/appInfo": return appInfo(b);
            case "admin/tJttversion/versionList": return versionList(b);
            case "logstatistics/information/list": return notices(b);
            case "user/userCenter/aliPayAndWxBind": return bind(b, true);
            case "user/userCenter/aliPayAndWxUnBind": return bind(b, false);
            case "user/userCenter/getMobileUserAdvertisingpage": return db.getJSONObject("ad");
            case "user/login/loginByWxUnionid": return thirdPartyLogin(b, "unionid", "userMark4");
            case "user/login/loginByAlipayUserId": return thirdPartyLogin(b, "userId", "userMark3");
            case "user/login/userBindWxUnionid": return bindPhone(b, "unionid", "userMark4", "userMark2");
            case "user/login/userBindAlipayUserId": return bindPhone(b, "userId", "userMark3", "userMark1");
            case "shopping/home/hotSearchWords": return obj("objList", db.getJSONArray("hotWords"));
            case "shopping/home/couponCenter": return couponCenter(b);
            case "shopping/home/grantCoupon": return grantCoupon(b);
            case "shopping/home/activityList": return activityList(b);
            case "shopping/home/grantActivityCoupon": return grantActivity(b);
            case "shopping/home/homeActivity": return homeActivity(b);
            case "shopping/home/myShoppingCouponList": return wallet(b, false);
            case "shopping/home/myParkCouponList": return wallet(b, true);
            default:
        }
        if (p.length == 4 && path.startsWith("admin/userCenter/getMessageCode/")) return sendCode(p[3]);
        if (p.length == 4 && path.startsWith("admin/userCenter/checkMobile/")) return obj("flag", find("regCellPhone", p[3]) == null ? "0" : "1", "retCode", 0);
        if (p.length == 4 && path.startsWith("admin/userCenter/checkEmail/")) return obj("flag", find("regEmail", p[3]) == null ? "1" : "2", "retCode", 0);
        if (p.length == 5 && path.startsWith("admin/userCenter/getUserInfoDetail/")) return userInfo(p[3]);
        // The authorisation string and the third-party user id are made up here from a counter and
        // the path segment's hash; the decoded segment only becomes the nickname.
        if (path.equals("capability/alipay/getAuthStr")) return obj("authStr", "apiname=com.alipay.account.auth&app_id=learn&target_id=" + (++seq), "retCode", 0);
        if (p.length == 4 && path.startsWith("capability/alipay/getUserId/")) {
            String name = new String(Base64.getUrlDecoder().decode(p[3]), StandardCharsets.UTF_8);
            return obj("userId", "2088" + String.format("%012d", Math.abs((long) p[3].hashCode())), "nickname", name, "retCode", 0);
        }
        if (p.length == 3 && path.startsWith("admin/userCenter/")) return password(p[2], b);
        if (p.length == 3 && path.startsWith("admin/login/")) return login(p[2], b);
        if (p.length == 5 && path.startsWith("admin/webmgr/datadictionary/values/")) {
            JSONArray values = db.getJSONObject("dictionary").getJSONArray(p[4]);
            return obj("data", values == null ? new JSONArray() : values, "retCode", 0);
        }
        return error("all", 404, "接口不存在：" + path);
    }

    /**
     * Every error reply is made here. The app's network layer (ApiClient) reads retCode: 1 server message, 2 no data,
     * 3 account disabled, 4 device stopped, 5 login expired, 6 general error.
     */
    private JSONObject error(String kind, int code, String msg) {
        int retCode = java.util.Arrays.asList("server", "noData", "loss", "stop", "expired", "all").indexOf(kind) + 1;
        return obj("retCode", retCode, "retMsg", msg, "code", code);
    }

    private JSONObject disabled() {
        return error("loss", 403, "此用户已停用");
    }

    private JSONObject ok(String msg) {
        return obj("retCode", 0, "msg", msg);
    }

    // ---- courses

    private JSONObject categories(JSONObject b) {
        return obj("data", filter(list("categories"), c -> str(c, "parentId").equals(str(b, "parentId"))
                && (!b.containsKey("sortType") || str(c, "sortType").equals(str(b, "sortType")))));
    }

    private JSONObject courses(JSONObject b, boolean byLikes) {
        String sort = str(b, "courseSort");
        String name = str(b, "courseName");
        String price = str(b, "price");
        String education = str(b, "education");
        String speed = str(b, "courseSpeed");
        int start = str(b, "priceStart").isEmpty() ? 0 : b.getIntValue("priceStart");
        int end = str(b, "priceEnd").isEmpty() ? Integer.MAX_VALUE : b.getIntValue("priceEnd");
        List<JSONObject> found = filter(list("courses"), c -> {
            int p = c.getIntValue("price");
            return (sort.isEmpty() || inCategory(str(c, "courseSort"), sort))
                    && c.getString("courseName").contains(name)
                    && (!price.equals("0") || p == 0)
                    && (!price.equals("1") || (p > 0 && p >= start && p < end))
                    && (education.isEmpty() || education.equals(str(lecturer(c), "education")))
                    && (speed.isEmpty() || c.getIntValue("daysAgo") <= new int[]{0, 7, 30, 90}[Integer.parseInt(speed)]);
        });
        found.sort(byLikes ? Comparator.comparingInt(this::likes).reversed() : Comparator.comparingInt(c -> c.getIntValue("daysAgo")));
        JSONArray data = new JSONArray();
        for (JSONObject c : page(found, b)) {
            data.add(courseItem(c, userCode(b)));
        }
        return obj("data", data, "Total", found.size());
    }

    private JSONObject myCourses(JSONObject b, boolean full) {
        JSONObject u = user(userCode(b));
        List<JSONObject> mine = filter(list("courses"), c -> u != null && owns(u, c));
        JSONArray data = new JSONArray();
        for (JSONObject c : page(mine, b)) {
            data.add(full ? courseItem(c, userCode(b)) : obj("courseId", str(c, "courseId"), "courseName", c.get("courseName")));
        }
        return obj("data", data);
    }

    private JSONObject courseItem(JSONObject c, String userCode) {
        JSONObject o = (JSONObject) c.clone();
        o.remove("likedBy");
        o.remove("favouredBy");
        JSONObject l = lecturer(c);
        o.put("courseSortText", str(find(list("categories"), "id", str(c, "courseSort")), "name"));
        o.put("courseLecturer", l.get("name"));
        o.put("courseLecturerId", str(l, "lecturerId"));
        o.put("school", l.get("school"));
        o.put("education", l.get("education"));
        o.put("userCount", str(c, "userCount"));
        JSONObject u = user(userCode);
        o.put("courseByuser", u != null && owns(u, c) ? "1" : "0");
        return o;
    }

    private JSONObject courseDetail(JSONObject b) {
        JSONObject c = course(str(b, "courseId"));
        if (c == null) {
            return error("noData", 404, "课程不存在");
        }
        String user = userCode(b);
        JSONObject item = courseItem(c, user);
        item.put("price", c.getIntValue("price"));
        // the user's study records of this course, the last saved first
        item.put("jxCourseRecordList", filter(list("records"), r -> str(r, "userCode").equals(user) && str(r, "courseId").equals(str(c, "courseId"))));
        return obj("course", arr(item), "Lecturer", arr(lecturer(c)), "userCount", c.getIntValue("userCount"),
                "courseIsGood", likes(c), "courseIsGoodByUser", c.getJSONArray("likedBy").contains(user) ? 1 : 0,
                "courseCollection", c.getIntValue("favourites") + c.getJSONArray("favouredBy").size(),
                "courseCollectionByUser", c.getJSONArray("favouredBy").contains(user) ? 1 : 0);
    }

    private JSONObject collect(JSONObject b) {
        JSONObject c = course(str(b, "courseId"));
        if (c == null) {
            return error("noData", 404, "课程不存在");
        }
        String user = userCode(b);
        String[][] flags = {{"courseIsGood", "likedBy"}, {"courseCollection", "favouredBy"}};
        for (String[] f : flags) {
            c.getJSONArray(f[1]).remove(user);
            if (str(b, f[0]).equals("1")) {
                c.getJSONArray(f[1]).add(user);
            }
        }
        return ok("操作成功");
    }

    private JSONObject join(JSONObject b) {
        JSONObject c = course(str(b, "courseId"));
        JSONObject u = user(userCode(b));
        if (c == null || u == null) {
            return error("server", 400, "课程或用户不存在");
        }
        if (c.getIntValue("price") != 0) {
            return error("server", 402, "付费课程请先购买");
        }
        addCourse(u, c);
        return ok("参加成功");
    }

    private JSONObject orderDetail(JSONObject b) {
        if (str(b, "orderId").isEmpty()) {
            return error("server", 400, "订单号为空");
        }
        JSONObject o = order(str(b, "orderId"));
        if (str(o, "userCode").isEmpty()) {
            o.put("userCode", str(b, "userid"));
            o.put("courseId", b.getIntValue("courseId"));
        }
        if (!str(o, "userCode").equals(str(b, "userid"))) {
            return error("server", 404, "订单不存在");
        }
        grantPaid(o);
        JSONObject c = course(str(o, "courseId"));
        double price = c == null ? 0 : c.getDoubleValue("price");
        return obj("data", obj("id", o.get("orderId"), "orderId", o.get("orderId"), "orderStatus", o.getIntValue("orderStatus"),
                "courseId", o.getIntValue("courseId"), "userId", o.get("userCode"), "orderTolPrice", price, "payPrice", price,
                "courseManagerList", c == null ? arr() : arr(courseItem(c, str(o, "userCode")))));
    }

    private JSONObject order(String orderId) {
        JSONObject o = find(list("orders"), "orderId", orderId);
        if (o == null) {
            o = obj("orderId", orderId, "userCode", "", "courseId", 0, "orderStatus", 10);
            list("orders").add(o);
        }
        return o;
    }

    private void grantPaid(JSONObject order) {
        JSONObject u = user(str(order, "userCode"));
        JSONObject c = course(str(order, "courseId"));
        if (order.getIntValue("orderStatus") == 20 && u != null && c != null) {
            addCourse(u, c);
        }
    }

    private void addCourse(JSONObject u, JSONObject c) {
        if (!owns(u, c)) {
            u.getJSONArray("myCourses").add(c.getIntValue("courseId"));
            c.put("userCount", c.getIntValue("userCount") + 1);
        }
    }

    private JSONObject wareDetail(JSONObject b) {
        JSONObject w = find(list("wares"), "wareId", str(b, "wareId"));
        if (w == null) {
            return error("noData", 404, "课件不存在");
        }
        JSONObject data = (JSONObject) w.clone();
        data.put("jxCourseRecordList", filter(list("records"),
                r -> str(r, "userCode").equals(userCode(b)) && str(r, "wareId").equals(str(w, "wareId"))));
        return obj("data", data);
    }

    /** The app's controller names position and length the other way round, so the smaller value is taken as the position. */
    private JSONObject studyRecord(JSONObject b) {
        String user = userCode(b);
        List<JSONObject> records = list("records");
        JSONObject r = find(records, x -> str(x, "userCode").equals(user) && str(x, "courseId").equals(str(b, "courseId"))
                && str(x, "wareId").equals(str(b, "wareId")));
        if (r == null) {
            r = obj("courseRecordId", ++seq, "userCode", user, "courseId", b.getIntValue("courseId"), "wareId", str(b, "wareId"),
                    "studySpeed", "0", "startDate", now(), "createDate", now());
        }
        records.remove(r);
        records.add(0, r);
        long a = b.getLongValue("videoDuration");
        long t = b.getLongValue("studyDuration");
        long position = Math.min(a, t);
        long total = Math.max(a, t);
        long speed = total > 0 ? position * 100 / total : 0;
        r.put("studyDuration", String.valueOf(position));
        r.put("studyZong", String.valueOf(total));
        r.put("studySpeed", String.valueOf(Math.max(speed, r.getLongValue("studySpeed"))));
        r.put("videoAddress", str(b, "videoAddress"));
        r.put("updator", str(b, "updator"));
        r.put("updateDate", now());
        return ok("保存成功");
    }

    private List<JSONObject> comments(String courseId) {
        List<JSONObject> found = filter(list("comments"), c -> str(c, "courseId").equals(courseId));
        found.sort(Comparator.comparingInt((JSONObject c) -> c.getIntValue("courseAnswerId")).reversed());
        return found;
    }

    private JSONObject comment(JSONObject b) {
        if (course(str(b, "courseId")) == null) {
            return error("server", 400, "课程不存在");
        }
        if (str(b, "conent").trim().isEmpty()) {
            return error("server", 400, "评论内容不能为空");
        }
        JSONObject c = obj("courseAnswerId", ++seq, "courseId", b.getIntValue("courseId"), "createDate", now(), "isValid", "1");
        for (String k : new String[]{"title", "conent", "answerName", "answerUserCode", "answerUserCodeImg", "creator"}) {
            c.put(k, str(b, k));
        }
        list("comments").add(c);
        return ok("评论成功");
    }

    // ---- users

    private JSONObject sendCode(String to) {
        if (to.isEmpty()) {
            return error("server", 400, "手机号或邮箱为空");
        }
        // Nothing is sent here, unlike a real SMS or e-mail service: the code is printed to
        // standard output and kept for lastCode and the checks that follow.
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(to, code);
        System.out.println("[backend] code for " + to + ": " + code);
        return ok("验证码已发送");
    }

    private boolean codeOk(String to, String code) {
        return !code.isEmpty() && code.equals(codes.get(to));
    }

    private JSONObject checkCode(JSONObject b) {
        if (!codeOk(str(b, "tel"), str(b, "code"))) {
            return error("server", 400, "验证码错误");
        }
        verified.add(str(b, "tel"));
        return ok("验证成功");
    }

    private JSONObject register(JSONObject b) {
        String phone = str(b, "regCellPhone");
        if (phone.isEmpty()) {
            return error("server", 400, "手机号为空");
        }
        if (find("regCellPhone", phone) != null) {
            return error("server", 400, "该手机号已经注册");
        }
        if (!codeOk(phone, str(b, "smsCode"))) {
            return error("server", 400, "验证码错误");
        }
        newUser(phone, str(b, "loginName").isEmpty() ? phone : str(b, "loginName"), decrypt(str(b, "userPwd")));
        return ok("注册成功");
    }

    private JSONObject newUser(String phone, String loginName, String password) {
        JSONObject u = obj("userCode", "u" + (++seq), "loginName", loginName, "regCellPhone", phone, "password", password,
                "nickName", "用户" + phone.substring(Math.max(0, phone.length() - 4)), "userName", "", "photo", "", "sex", "",
                "birthday", "", "isbirth", "0", "signature", "", "regEmail", "", "utype", "g", "certificateCount", 0,
                "roleList", arr(obj("roleCode", "XY")), "userMark1", "", "userMark2", "", "userMark3", "", "userMark4", "",
                "createDate", now(), "disabled", false, "myCourses", arr(), "activities", arr(), "wallet", arr());
        list("users").add(u);
        return u;
    }

    private JSONObject login(String type, JSONObject b) {
        JSONObject u;
        if (type.equals("mobileSMSLogin")) {
            u = find("regCellPhone", str(b, "regCellPhone"));
            if (u == null) {
                return error("server", 400, "该手机号暂未注册");
            }
            if (!codeOk(str(b, "regCellPhone"), str(b, "smsCode"))) {
                return error("server", 400, "验证码错误");
            }
        } else if (type.equals("mobileLogin")) {
            String name = str(b, "loginName");
            u = find(list("users"), x -> str(x, "loginName").equals(name) || str(x, "regCellPhone").equals(name));
            String password = decrypt(str(b, "userPwd"));
            if (u == null || str(u, "password").isEmpty() || !str(u, "password").equals(password)) {
                return error("server", 400, "账号或密码错误");
            }
        } else {
            return error("all", 404, "接口不存在：admin/login/" + type);
        }
        return u.getBooleanValue("disabled") ? disabled() : loginReply(u, "登录成功");
    }

    private JSONObject loginReply(JSONObject u, String msg) {
        return obj("code", "0", "msg", msg, "userInfo", profile(u), "roleList", u.get("roleList"));
    }

    /** The user as UserInfo / UserInfoBean read it; userPwd only tells whether a password is set. */
    private JSONObject profile(JSONObject u) {
        JSONObject o = (JSONObject) u.clone();
        for (String k : new String[]{"password", "disabled", "myCourses", "activities", "wallet"}) {
            o.remove(k);
        }
        o.put("userPwd", str(u, "password").isEmpty() ? "" : "******");
        return o;
    }

    private JSONObject userInfo(String key) {
        JSONObject u = find(list("users"), x -> key.equals(str(x, "userCode")) || key.equals(str(x, "regCellPhone")) || key.equals(str(x, "loginName")));
        if (u == null) {
            return error("expired", 401, "登录已失效，请重新登录");
        }
        return u.getBooleanValue("disabled") ? disabled() : profile(u);
    }

    private JSONObject updateProfile(JSONObject b) {
        JSONObject u = str(b, "userCode").isEmpty() ? find("regCellPhone", str(b, "regCellPhone")) : user(str(b, "userCode"));
        if (u == null) {
            return error("expired", 401, "登录已失效，请重新登录");
        }
        JSONObject owner = find("regEmail", str(b, "regEmail"));
        if (b.containsKey("regEmail") && owner != null && owner != u) {
            return error("server", 400, "此邮箱已被设置");
        }
        String phone = str(b, "regCellPhone");
        if (!str(b, "userCode").isEmpty() && !phone.isEmpty() && !phone.equals(str(u, "regCellPhone"))) {
            if (find("regCellPhone", phone) != null) {
                return error("server", 400, "该手机号已经注册");
            }
            if (!verified.remove(phone)) {
                return error("server", 400, "请先验证手机验证码");
            }
            u.put("regCellPhone", phone);
        }
        for (String k : PROFILE_FIELDS) {
            if (b.containsKey(k)) {
                u.put(k, str(b, k));
            }
        }
        if (b.containsKey("birthday")) {
            u.put("isbirth", "1");
        }
        return loginReply(u, "修改成功");
    }

    private JSONObject deleteUser(JSONObject b) {
        list("users").remove(user(str(b, "userCode")));
        return obj("retCode", 0, "flag", "1", "msg", "注销成功");
    }

    /** forgetPwd (phone verified by getMessageIsCorrect first; RSA-encrypted or plain), setPwd, updatePwd. */
    private JSONObject password(String type, JSONObject b) {
        if (type.equals("forgetPwd")) {
            String phone = str(b, "regCellPhone");
            String password = str(b, "userPwdNew");
            if (find("regCellPhone", phone) == null) {
                phone = String.valueOf(decrypt(phone));
                password = decrypt(password);
            }
            JSONObject u = find("regCellPhone", phone);
            if (u == null) {
                return error("server", 400, "该手机号暂未注册");
            }
            if (password == null || password.isEmpty()) {
                return error("server", 400, "新密码不能为空");
            }
            if (!verified.remove(phone)) {
                return error("server", 400, "请先验证手机验证码");
            }
            u.put("password", password);
            return ok("密码设置成功");
        }
        if (type.equals("setPwd") || type.equals("updatePwd")) {
            JSONObject u = user(str(b, "userCode"));
            String password = decrypt(str(b, "userPwdNew"));
            if (u == null) {
                return error("expired", 401, "登录已失效，请重新登录");
            }
            if (password == null || password.isEmpty()) {
                return error("server", 400, "新密码不能为空");
            }
            if (type.equals("setPwd") && !str(u, "password").isEmpty()) {
                return error("server", 400, "已设置过密码，请输入原密码修改");
            }
            if (type.equals("updatePwd") && (str(u, "password").isEmpty() || !str(u, "password").equals(decrypt(str(b, "userPwdOld"))))) {
                return error("server", 400, "原密码错误");
            }
            u.put("password", password);
            return ok("密码修改成功");
        }
        return error("all", 404, "接口不存在：admin/userCenter/" + type);
    }

    private JSONObject emailResetPassword(JSONObject b) {
        String email = decrypt(str(b, "email"));
        String password = decrypt(str(b, "userPwdNew"));
        JSONObject u = email == null || email.isEmpty() ? null : find("regEmail", email);
        if (u == null) {
            return obj("retCode", "-1", "retMsg", "该邮箱未绑定账号");
        }
        if (!codeOk(email, str(b, "code"))) {
            return obj("retCode", "-2", "retMsg", "验证码错误");
        }
        if (password == null || password.isEmpty()) {
            return obj("retCode", "-3", "retMsg", "新密码不能为空");
        }
        u.put("password", password);
        return obj("retCode", "7", "retMsg", "密码重置成功");
    }

    private JSONObject bind(JSONObject b, boolean bind) {
        JSONObject u = find("regCellPhone", str(b, "regCellPhone"));
        if (u == null) {
            return error("server", 400, "用户不存在");
        }
        for (int i = 3; bind && i <= 4; i++) {
            JSONObject holder = find("userMark" + i, str(b, "userMark" + i));
            if (holder != null && holder != u) {
                return error("server", 400, "该账号已绑定其他用户");
            }
        }
        for (int i = 1; i <= 4; i++) {
            if (b.containsKey("userMark" + i)) {
                u.put("userMark" + i, bind ? str(b, "userMark" + i) : "");
                if (!bind && i > 2) {
                    u.put("userMark" + (i - 2), "");
                }
            }
        }
        return ok(bind ? "绑定成功" : "解绑成功");
    }

    private JSONObject thirdPartyLogin(JSONObject b, String idKey, String idMark) {
        JSONObject u = str(b, idKey).isEmpty() ? null : find(idMark, str(b, idKey));
        if (u == null) {
            return obj("code", "104", "msg", "请先绑定手机号");
        }
        return u.getBooleanValue("disabled") ? disabled() : loginReply(u, "登录成功");
    }

    private JSONObject bindPhone(JSONObject b, String idKey, String idMark, String nameMark) {
        String phone = str(b, "regCellPhone");
        if (!codeOk(phone, str(b, "smsCode"))) {
            return error("server", 400, "验证码错误");
        }
        JSONObject u = find("regCellPhone", phone);
        if (u == null) {
            u = newUser(phone, phone, "");
        }
        if (u.getBooleanValue("disabled")) {
            return disabled();
        }
        u.put(idMark, str(b, idKey));
        u.put(nameMark, str(b, "nickname"));
        return loginReply(u, "绑定成功");
    }

    // ---- learning

    private List<JSONObject> assigned(String name, JSONObject b) {
        return filter(list(name), x -> x.getJSONArray("userCodes").contains(str(b, "userCode")));
    }

    private JSONObject errorSubjects(JSONObject b) {
        List<JSONObject> found = filter(list("errorSubjects"), e -> str(e, "userCode").equals(str(b, "userCode"))
                && (str(b, "courseId").isEmpty() || str(e, "courseId").equals(str(b, "courseId"))));
        return obj("studentErrorSubjectList", page(found, b), "total", found.size());
    }

    private JSONObject notices(JSONObject b) {
        List<JSONObject> found = filter(list("notices"), n -> str(n, "columnId").equals(str(b, "columnId"))
                && (str(b, "recomId").isEmpty() || str(n, "recomId").equals(str(b, "recomId"))));
        return obj("infoList", page(found, b), "total", found.size());
    }

    // ---- app versions

    private JSONObject appInfo(JSONObject b) {
        String current = str(b, "curversionid");
        JSONObject latest = null;
        boolean forced = false;
        if (current.matches("\\d+(\\.\\d+)*")) {
            for (JSONObject v : filter(list("versions"), v -> str(v, "devicetype").equals(str(b, "devicetype")))) {
                if (compareVersions(str(v, "versionid"), current) > 0) {
                    forced |= str(v, "updatetype").equals("2");
                    if (latest == null || compareVersions(str(v, "versionid"), str(latest, "versionid")) > 0) {
                        latest = v;
                    }
                }
            }
        }
        if (latest == null) {
            return obj("data", obj("isNeedUpdate", false, "versionid", current, "updatetype", "0"));
        }
        JSONObject data = (JSONObject) latest.clone();
        data.put("isNeedUpdate", true);
        data.put("updatetype", forced ? "2" : "1");
        return obj("data", data);
    }

    private JSONObject versionList(JSONObject b) {
        List<JSONObject> found = filter(list("versions"), v -> str(v, "devicetype").equals(str(b, "devicetype")));
        found.sort((x, y) -> compareVersions(str(y, "versionid"), str(x, "versionid")));
        return obj("objList", found);
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    // ---- coupons and activities

    private JSONObject couponCenter(JSONObject b) {
        JSONObject u = user(str(b, "userId"));
        JSONArray data = new JSONArray();
        for (JSONObject c : filter(list("coupons"), c -> str(c, "ispub").equals("1"))) {
            JSONObject o = (JSONObject) c.clone();
            o.put("getCoupon", u != null && hasCoupon(u, str(c, "right_No")));
            data.add(o);
        }
        return obj("objList", data, "total", data.size());
    }

    private JSONObject grantCoupon(JSONObject b) {
        JSONObject u = user(str(b, "userId"));
        JSONObject c = find(list("coupons"), "right_No", str(b, "right_No"));
        if (u == null || c == null || !str(c, "ispub").equals("1")) {
            return error("server", 400, "优惠券不存在");
        }
        if (hasCoupon(u, str(c, "right_No"))) {
            return error("server", 400, "您已领取过该优惠券");
        }
        claim(u, c);
        return ok("领取成功");
    }

    private boolean hasCoupon(JSONObject u, String rightNo) {
        return find(list(u, "wallet"), "right_No", rightNo) != null;
    }

    private void claim(JSONObject u, JSONObject coupon) {
        String end = str(coupon, "end_Date");
        if (str(coupon, "time_Type").equals("limit")) {
            end = format("yyyy-MM-dd", shift(coupon.getIntValue("time_Unit") == 1 ? Calendar.DAY_OF_MONTH : Calendar.MONTH, coupon.getIntValue("fix_Month")));
        }
        u.getJSONArray("wallet").add(obj("id", "w" + (++seq), "right_No", coupon.get("right_No"), "start_Date", format("yyyy-MM-dd", new Date()),
                "end_Date", end, "status", "0"));
    }

    /** The user's claimed coupons of one kind (park or shopping), flag "1" = expired ones, else the valid ones. */
    private JSONObject wallet(JSONObject b, boolean park) {
        JSONObject u = user(str(b, "userId"));
        String today = format("yyyy-MM-dd", new Date());
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject w : u == null ? new ArrayList<JSONObject>() : list(u, "wallet")) {
            JSONObject c = find(list("coupons"), "right_No", str(w, "right_No"));
            boolean expired = !str(w, "end_Date").isEmpty() && str(w, "end_Date").compareTo(today) < 0;
            if (c != null && str(c, "right_Type").equals("park") == park && expired == str(b, "flag").equals("1")) {
                JSONObject o = (JSONObject) w.clone();
                for (String k : new String[]{"right_Type", "right_Content", "right_Display"}) {
                    o.put(k, c.get(k));
                }
                o.put("detail", c);
                found.add(o);
            }
        }
        return obj("objList", page(found, b), "total", found.size());
    }

    private JSONObject activityItem(JSONObject a, JSONObject u) {
        JSONObject o = (JSONObject) a.clone();
        o.remove("couponNos");
        JSONArray coupons = new JSONArray();
        for (Object no : a.getJSONArray("couponNos")) {
            coupons.add(find(list("coupons"), "right_No", String.valueOf(no)));
        }
        o.put("coupons", coupons);
        o.put("userStatus", u != null && u.getJSONArray("activities").contains(a.get("id")));
        return o;
    }

    private JSONObject activityList(JSONObject b) {
        JSONObject u = user(str(b, "userId"));
        JSONArray data = new JSONArray();
        for (JSONObject a : page(list("activities"), b)) {
            data.add(activityItem(a, u));
        }
        return obj("objList", data, "total", list("activities").size(), "retCode", 0);
    }

    private JSONObject grantActivity(JSONObject b) {
        JSONObject u = user(str(b, "userId"));
        JSONObject a = find(list("activities"), "id", str(b, "activityId"));
        if (u == null || a == null) {
            return error("server", 400, "活动不存在");
        }
        if (u.getJSONArray("activities").contains(a.get("id"))) {
            return error("server", 400, "您已领取过该活动的优惠券");
        }
        for (Object no : a.getJSONArray("couponNos")) {
            claim(u, find(list("coupons"), "right_No", String.valueOf(no)));
        }
        u.getJSONArray("activities").add(a.get("id"));
        return ok("领取成功");
    }

    /** The first activity the user has not claimed that fits: "new" for a user without coupons, "birth" on the birthday; else type "" (no pop-up). */
    private JSONObject homeActivity(JSONObject b) {
        JSONObject u = user(str(b, "userId"));
        if (u == null) {
            return obj("activityType", "");
        }
        String today = format("MM-dd", new Date());
        for (JSONObject a : list("activities")) {
            String type = str(a, "acType");
            if (!u.getJSONArray("activities").contains(a.get("id"))
                    && (!type.equals("new") || u.getJSONArray("wallet").isEmpty())
                    && (!type.equals("birth") || str(u, "birthday").endsWith(today))) {
                return obj("activityType", type, "activity", activityItem(a, u));
            }
        }
        return obj("activityType", "");
    }

    // ---- files and pages

    private Object upload(byte[] raw, String contentType) {
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        int name = text.indexOf("filename=\"");
        if (name < 0) {
            return error("server", 400, "没有上传文件");
        }
        String fileName = text.substring(name + 10, text.indexOf('"', name + 10));
        int start = text.indexOf("\r\n\r\n", name) + 4;
        int end = text.indexOf("\r\n--" + boundary, start);
        String ext = fileName.substring(fileName.lastIndexOf('.') + 1).replaceAll("[^A-Za-z0-9]", "");
        String key = "upload/" + (++seq) + "." + (ext.isEmpty() ? "bin" : ext);
        uploads.put(key, Arrays.copyOfRange(raw, start, end));
        return obj("data", arr(obj("url", baseUrl + "files/" + key)), "retCode", 0);
    }

    private Raw file(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        if (removedFiles.contains(name)) {
            return new Raw("text/plain", null);
        }
        byte[] bytes = uploads.get(name);
        return new Raw(BackendFiles.type(ext), bytes != null ? bytes : BackendFiles.make(name, ext));
    }

    private Raw h5Page(String name, JSONObject query) {
        String text = (name + " " + query.toJSONString()).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name.replace("<", "&lt;")
                + "</title></head><body><h1>" + text + "</h1></body></html>";
        return new Raw("text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ---- RSA: the app encrypts some passwords with RsaUtil.encrypt (PKCS#1 blocks, base64, + and / as %2B %2F)

    private static String decrypt(String value) {
        try {
            RSAPrivateKey key = (RSAPrivateKey) KeyFactory.getInstance("RSA").generatePrivate(
                    new PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(System.getProperty("learn.rsa.privateKey"))));
            byte[] data = Base64.getMimeDecoder().decode(value.replace("%2B", "+").replace("%2F", "/"));
            int block = (key.getModulus().bitLength() + 7) / 8;
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int i = 0; i + block <= data.length; i += block) {
                cipher.init(Cipher.DECRYPT_MODE, key);
                out.write(cipher.doFinal(data, i, block));
            }
            return out.toString(StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    // ---- state helpers

    @SuppressWarnings("unchecked")
    private List<JSONObject> list(String name) {
        return (List<JSONObject>) (List<?>) db.getJSONArray(name);
    }

    @SuppressWarnings("unchecked")
    private static List<JSONObject> list(JSONObject o, String name) {
        return (List<JSONObject>) (List<?>) o.getJSONArray(name);
    }

    private JSONObject user(String userCode) {
        return find(list("users"), "userCode", userCode);
    }

    private JSONObject find(String userField, String value) {
        return value.isEmpty() ? null : find(list("users"), userField, value);
    }

    private JSONObject course(String courseId) {
        return find(list("courses"), "courseId", courseId);
    }

    private JSONObject lecturer(JSONObject course) {
        return find(list("lecturers"), "lecturerId", str(course, "lecturerId"));
    }

    private boolean owns(JSONObject u, JSONObject c) {
        return u.getJSONArray("myCourses").contains(c.getIntValue("courseId"));
    }

    private int likes(JSONObject c) {
        return c.getIntValue("likes") + c.getJSONArray("likedBy").size();
    }

    private boolean inCategory(String sortId, String wanted) {
        for (String id = sortId; !id.isEmpty(); id = str(find(list("categories"), "id", id), "parentId")) {
            if (id.equals(wanted)) {
                return true;
            }
        }
        return false;
    }

    private static String userCode(JSONObject b) {
        for (String k : USER_KEYS) {
            if (!str(b, k).isEmpty()) {
                return str(b, k);
            }
        }
        return "";
    }

    private static JSONObject find(List<JSONObject> items, String key, String value) {
        return find(items, x -> str(x, key).equals(value));
    }

    private static JSONObject find(List<JSONObject> items, Predicate<JSONObject> test) {
        for (JSONObject x : items) {
            if (test.test(x)) {
                return x;
            }
        }
        return null;
    }

    private static List<JSONObject> filter(List<JSONObject> items, Predicate<JSONObject> test) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject x : items) {
            if (test.test(x)) {
                found.add(x);
            }
        }
        return found;
    }

    /** pageNo (from 1) and pageSize (default 10) as the request gives them. */
    private static List<JSONObject> page(List<JSONObject> items, JSONObject b) {
        int size = str(b, "pageSize").isEmpty() ? 10 : b.getIntValue("pageSize");
        int from = Math.max(0, (Math.max(1, b.getIntValue("pageNo")) - 1) * size);
        return from >= items.size() ? new ArrayList<>() : new ArrayList<>(items.subList(from, Math.min(items.size(), from + size)));
    }

    private static String str(JSONObject o, String key) {
        Object v = o == null ? null : o.get(key);
        return v == null ? "" : v.toString();
    }

    private static JSONObject obj(Object... keysAndValues) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return o;
    }

    private static JSONArray arr(Object... items) {
        JSONArray a = new JSONArray();
        for (Object item : items) {
            a.add(item);
        }
        return a;
    }

    private static Date shift(int field, int amount) {
        Calendar c = Calendar.getInstance();
        c.add(field, amount);
        return c.getTime();
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern).format(date);
    }

    private static String now() {
        return format("yyyy-MM-dd HH:mm:ss", new Date());
    }

    private static final class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }
}
