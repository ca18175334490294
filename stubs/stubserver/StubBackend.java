/*
 * Stand-in for the app's backend server: the `app/...` API that the app calls under its base URL
 * (envelope {code, msg, data}), which cannot be had here. It does the real work on an in-memory
 * store seeded from seed.json beside this file (found on the class path as stubserver/seed.json):
 * what a request changes, later requests see. Pictures and pages that the seed names, and the
 * files the app uploads, are served by the stand-in itself under /files/ and /h5/, so nothing
 * leaves this machine. Issued SMS codes are printed on standard output.
 *
 * Tests start it with StubBackend.start(0) and point the app's base URL at port(). Run it alone
 * (after a build) with:
 *
 *     java -cp target/classes:$(cat cp.txt) stubserver.StubBackend 8080
 *
 * and give the app the base URL http://127.0.0.1:8080/.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import okhttp3.MultipartReader;
import okio.Buffer;

public class StubBackend {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** moduleName of addOrDeleteCollectLike → the table its moduleId points into. */
    private static final Map<String, String> MODULE_TABLES = new HashMap<>();
    /** table → the key that holds a row's id. */
    private static final Map<String, String> ID_KEYS = new HashMap<>();

    static {
        MODULE_TABLES.put("mswh", "folkCultures");
        MODULE_TABLES.put("jqjd", "scenicSpots");
        MODULE_TABLES.put("jdms", "hotels");
        MODULE_TABLES.put("tsms", "foods");
        MODULE_TABLES.put("tscg", "restaurants");
        MODULE_TABLES.put("dptj", "shops");
        MODULE_TABLES.put("tcjs", "specialties");
        MODULE_TABLES.put("jyjs", "tradeFairs");
        ID_KEYS.put("banners", "appBannerId");
        ID_KEYS.put("folkCultures", "folkCultureId");
        ID_KEYS.put("scenicSpots", "scenicSpotsId");
        ID_KEYS.put("hotels", "hotelsHomestaysId");
        ID_KEYS.put("foods", "foodBeverageId");
        ID_KEYS.put("restaurants", "foodBeverageId");
        ID_KEYS.put("countrysides", "beautifulCountrysideId");
        ID_KEYS.put("shops", "localSpecialtiesId");
        ID_KEYS.put("specialties", "localSpecialtiesId");
        ID_KEYS.put("tradeFairsClassifications", "tradeFairsClassificationId");
        ID_KEYS.put("tradeFairs", "tradeFairsId");
        ID_KEYS.put("recruitmentJobs", "recruitmentJobsId");
        ID_KEYS.put("jobsFairs", "jobsFairId");
        ID_KEYS.put("onlineClassrooms", "onlineClassroomId");
        ID_KEYS.put("offlineTrainings", "offlineTrainingId");
        ID_KEYS.put("latestDynamics", "latestDynamicId");
    }

    /**
     * The plain list/detail pairs: list path, detail path, table, detail id parameter, moduleName
     * (for isCollect / isLike on the detail; null where the module has none), keys of a list row,
     * keys of a detail.
     */
    private static final String[][] PLAIN_MODULES = {
            {"getFolkCulturePageList", "getFolkCultureDetail", "folkCultures", "folkCultureId", "mswh",
                    "folkCultureId,title,bannerUrl",
                    "title,bannerUrlList,briefLink,briefContent,isCollect,isLike"},
            {"getScenicSpotsPageList", "getScenicSpotsDetail", "scenicSpots", "scenicSpotsId", "jqjd",
                    "scenicSpotsId,title,bannerUrl,timeMode,startWeek,endWeek,startTime,endTime,chargeMode,chargeContent,tagList",
                    "title,bannerUrlList,vrLink,chargeMode,chargeContent,address,phoneNumber,timeMode,startWeek,endWeek,startTime,endTime,tagList,latitude,longitude,briefContent,briefLink,isCollect,isLike"},
            {"getHotelsHomestaysPageList", "getHotelsHomestaysDetail", "hotels", "hotelsHomestaysId", "jdms",
                    "hotelsHomestaysId,title,bannerUrl,describeContent,price,tagList",
                    "title,bannerUrlList,address,phoneNumber,level,price,tagList,latitude,longitude,briefContent,briefLink,isCollect,isLike"},
            {"getFoodPageList", "getFoodDetail", "foods", "foodBeverageId", "tsms",
                    "foodBeverageId,title,bannerUrl",
                    "title,bannerUrlList,briefLink,briefContent,isCollect,isLike"},
            {"getRestaurantPageList", "getRestaurantDetail", "restaurants", "foodBeverageId", "tscg",
                    "foodBeverageId,title,bannerUrl,address",
                    "title,bannerUrlList,price,address,phoneNumber,latitude,longitude,briefContent,briefLink,isCollect,isLike"},
            {"getShopPageList", "getShopDetail", "shops", "localSpecialtiesId", "dptj",
                    "localSpecialtiesId,title,bannerUrl,address",
                    "title,bannerUrlList,address,phoneNumber,latitude,longitude,briefContent,briefLink,isCollect,isLike"},
            {"getSpecialtyPageList", "getSpecialtyDetail", "specialties", "localSpecialtiesId", "tcjs",
                    "localSpecialtiesId,title,bannerUrl",
                    "title,bannerUrlList,briefLink,briefContent,isCollect,isLike"},
            {"getBeautifulCountrysidePageList", "getBeautifulCountrysideDetail", "countrysides", "beautifulCountrysideId", null,
                    "beautifulCountrysideId,title,bannerUrl,tagList",
                    "briefType,briefLink,briefContent"},
            {"getJobsFairPageList", "getJobsFairDetail", "jobsFairs", "jobsFairId", null,
                    "jobsFairId,title,address,startDate,startTime,endTime",
                    "briefType,briefLink,briefContent"},
            {"getOnlineClassroomPageList", "getOnlineClassroomDetail", "onlineClassrooms", "onlineClassroomId", null,
                    "onlineClassroomId,title,bannerUrl,studyCount,createTime,classroomType,videoUrl",
                    "onlineClassroomId,title,classroomType,videoUrl,textType,textContent,textLink"},
            {"getLatestDynamicPageList", "getLatestDynamicDetail", "latestDynamics", "latestDynamicId", null,
                    "latestDynamicId,title,bannerUrl,describeContent,releaseDate,hotStatus",
                    "latestDynamicId,title,dynamicType,dynamicContent,dynamicLink"},
    };

    private static final String DYNAMIC_LIST_KEYS = "latestDynamicId,title,bannerUrl,describeContent,releaseDate,hotStatus";
    private static final String MARKET_LIST_KEYS = "tradeFairsId,title,bannerUrl,price,collect,nickName,avatar";
    private static final String MARKET_DETAIL_KEYS = "title,bannerUrlList,classificationName,price,collect,address,phoneNumber,nickName,avatar,latitude,longitude,describeContent,isCollect,isLike";
    private static final String MARKET_UPDATE_KEYS = "title,price,describeContent,classificationId,expirationTime,bannerUrlList,address,latitude,longitude";
    private static final String MY_MARKET_KEYS = "tradeFairsId,title,bannerUrl,price,collectNum,nickName,avatar";
    private static final String JOB_LIST_KEYS = "recruitmentJobsId,title,avatar,userName,salary,contacts,createTime,welfareTagList";
    private static final String JOB_DETAIL_KEYS = "title,salary,createTime,enterpriseTitle,enterpriseSizeName,enterpriseIndustryName,enterpriseLogoUrl,contacts,phoneNumber,welfareTagList,jobDescribe,address,latitude,longitude";
    private static final String MY_JOB_KEYS = "recruitmentJobsId,title,enterpriseLogoUrl,enterpriseTitle,salary,contacts,createTime,welfareTagList";
    private static final String TRAINING_KEYS = "offlineTrainingId,title,bannerUrl,singUpNum,address,startTime,latitude,longitude,isSignUp";
    private static final String USER_KEYS = "userId,userName,nickName,avatar,userAuthentication";
    private static final String AUTH_KEYS = "personalStatus,enterpriseStatus,enterpriseName,idCardNumber,unifiedSocialCreditIdentifier,idCardFrontUrl,idCardBackUrl,businessLicenseUrl,enterpriseSize,enterpriseIndustry";

    private final HttpServer server;
    private final ExecutorService executor;
    private final String base;
    private final JsonObject seed;
    private final SecureRandom random = new SecureRandom();

    // the store; every change happens under the lock of this object
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Long> nextIds = new HashMap<>();
    private final List<JsonObject> users = new ArrayList<>();
    private long nextUserId;
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, Long> openIds = new HashMap<>();
    /** phone → the code that a login may still use. */
    private final Map<String, String> smsCodes = new HashMap<>();
    /** phone → the last code issued, kept for tests. */
    private final Map<String, String> issuedSmsCodes = new ConcurrentHashMap<>();
    /** collect ("0") and like ("1") records, newest first. */
    private final List<JsonObject> marks = new ArrayList<>();
    /** "userId:offlineTrainingId" of each sign-up. */
    private final Set<String> signUps = new HashSet<>();
    private JsonObject appVersion;
    /** uploaded files by name, served under /files/. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, byte[]> drawnPictures = new ConcurrentHashMap<>();
    private long fileSeq;
    /** The msg of the reply being made. */
    private String msg;

    private StubBackend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        seed = loadSeed(base);
        reset();
        server.start();
    }

    /** Starts the stand-in on 127.0.0.1 (port 0: any free port), seeded from seed.json. */
    public static StubBackend start(int port) {
        try {
            return new StubBackend(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubBackend backend = start(port);
        System.out.println("Stand-in backend listening on " + backend.base + "/ (use it as the app's base URL)");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The last SMS code issued for the phone number, or null. */
    public String lastSmsCode(String phone) {
        return issuedSmsCodes.get(phone);
    }

    /** Puts the version that app/getAppVersionUpdate answers with (e.g. a newer one for a test). */
    public synchronized void setAppVersion(JsonObject version) {
        appVersion = version.deepCopy();
    }

    /**
     * Adds a row to a table (e.g. "folkCultures") under the table's next id, as the server's own
     * administration would; answers the stored row.
     */
    public synchronized JsonObject addRow(String table, JsonObject row) {
        JsonObject stored = row.deepCopy();
        stored.addProperty(ID_KEYS.get(table), nextId(table));
        tables.get(table).add(stored);
        return stored.deepCopy();
    }

    /** Drops everything requests changed and seeds the store again from seed.json. */
    public synchronized void reset() {
        tables.clear();
        nextIds.clear();
        for (String table : ID_KEYS.keySet()) {
            List<JsonObject> rows = new ArrayList<>();
            long max = 0;
            for (JsonElement e : seed.getAsJsonArray(table)) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                rows.add(row);
                max = Math.max(max, row.get(ID_KEYS.get(table)).getAsLong());
            }
            tables.put(table, rows);
            nextIds.put(table, max + 1);
        }
        users.clear();
        nextUserId = 1;
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject().deepCopy();
            users.add(user);
            nextUserId = Math.max(nextUserId, user.get("userId").getAsLong() + 1);
        }
        tokens.clear();
        openIds.clear();
        smsCodes.clear();
        issuedSmsCodes.clear();
        marks.clear();
        signUps.clear();
        files.clear();
        appVersion = seed.getAsJsonObject("version").deepCopy();
    }

    private static JsonObject loadSeed(String base) throws IOException {
        try (InputStream in = StubBackend.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IOException("stubserver/seed.json is not on the class path");
            }
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return JsonParser.parseString(text.replace("{base}", base)).getAsJsonObject();
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                serveFile(exchange, path.substring("/files/".length()));
            } else if (path.startsWith("/h5/")) {
                servePage(exchange, path.substring("/h5/".length()));
            } else if (path.startsWith("/app/")) {
                Request request = new Request(exchange, path.substring("/app/".length()));
                JsonObject reply;
                try {
                    synchronized (this) {
                        msg = "操作成功";
                        JsonElement data = route(request);
                        reply = envelope(200, msg, data);
                    }
                } catch (Refused refused) {
                    reply = envelope(refused.code, refused.getMessage(), refused.data);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    reply = envelope(500, "服务器内部错误：" + e, null);
                }
                send(exchange, 200, "application/json;charset=UTF-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, "text/plain;charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    private void serveFile(HttpExchange exchange, String name) throws IOException {
        byte[] bytes = files.get(name);
        if (bytes == null && name.startsWith("seed/") && name.endsWith(".png")) {
            bytes = drawnPictures.computeIfAbsent(name, StubBackend::drawPicture);
        }
        if (bytes == null) {
            send(exchange, 404, "text/plain;charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, contentType(name), bytes);
        }
    }

    private static void servePage(HttpExchange exchange, String name) throws IOException {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head>"
                + "<body><p>" + name + "</p></body></html>";
        send(exchange, 200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** A plain picture for a seed name, its colour taken from the name. */
    private static byte[] drawPicture(String name) {
        BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f)));
        g.fillRect(0, 0, 160, 120);
        g.setColor(Color.WHITE);
        g.fillRect(0, 90, 160, 30);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static String contentType(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".png")) {
            return "image/png";
        } else if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (lower.endsWith(".gif")) {
            return "image/gif";
        } else if (lower.endsWith(".webp")) {
            return "image/webp";
        } else if (lower.endsWith(".mp4")) {
            return "video/mp4";
        }
        return "application/octet-stream";
    }

    // ---------------------------------------------------------------- routing

    private JsonElement route(Request r) {
        String call = r.method + " " + r.name;
        for (String[] m : PLAIN_MODULES) {
            if (call.equals("GET " + m[0])) {
                List<JsonObject> rows = tables.get(m[2]);
                return page(rows, r, row -> pick(row, m[5]));
            }
            if (call.equals("GET " + m[1])) {
                JsonObject row = find(m[2], r.longQuery(m[3]));
                JsonObject view = row.deepCopy();
                if (m[4] != null) {
                    addMarks(view, m[4], r.longQuery(m[3]), optionalUser(r));
                }
                return pick(view, m[6]);
            }
        }
        if (r.method.equals("DELETE") && r.name.startsWith("deleteMyRecruitmentJobs/")) {
            return deleteOwn(r, "recruitmentJobs", r.name.substring("deleteMyRecruitmentJobs/".length()));
        }
        if (r.method.equals("DELETE") && r.name.startsWith("deleteMyTradeFairs/")) {
            return deleteOwn(r, "tradeFairs", r.name.substring("deleteMyTradeFairs/".length()));
        }
        switch (call) {
            // login
            case "GET captchaSms":
                return captchaSms(r);
            case "POST login":
                return login(r);
            case "POST wxMpCheckLogin":
                return wxMpCheckLogin(r);
            case "POST wxMpLogin":
                return wxMpLogin(r);
            // user
            case "GET getUserInfo":
                return pick(requireUser(r), USER_KEYS);
            case "PUT updateUserInfo":
                return updateUserInfo(r);
            case "GET getUserAuthenticationInfo":
                return authInfo(requireUser(r));
            case "POST addUserAuthentication":
                return addUserAuthentication(r);
            // home
            case "GET getAppVersionUpdate":
                return appVersion.deepCopy();
            case "GET getIndexBannerListNew":
                return wrap("bannerHomeList", mapAll(tables.get("banners"), row -> pick(row, "appBannerId,bannerUrl,jumpType")));
            case "GET getBannerDetail":
                return pick(find("banners", r.longQuery("appBannerId")), "title,linkUrl,videoUrl");
            case "GET getBeautifulCountrysideHomeList":
                return wrap("beautifulCountrysideHomeList", mapAll(tables.get("countrysides"), row -> pick(row, "beautifulCountrysideId,title,bannerUrl")));
            // collect / like
            case "POST addOrDeleteCollectLike":
                return addOrDeleteCollectLike(r);
            case "GET getMyCollectLikePageList":
                return myCollectLikePageList(r);
            // market
            case "GET getTradeFairsClassificationList": {
                List<JsonObject> sorted = new ArrayList<>(tables.get("tradeFairsClassifications"));
                sorted.sort(Comparator.comparingInt(o -> o.get("sort").getAsInt()));
                return wrap("tradeFairsClassificationList", mapAll(sorted, row -> pick(row, "tradeFairsClassificationId,tradeFairsClassificationName,sort")));
            }
            case "GET getTradeFairsPageList":
                return tradeFairsPageList(r);
            case "GET getTradeFairsDetail": {
                long id = r.longQuery("tradeFairsId");
                return pick(tradeFairView(find("tradeFairs", id), optionalUser(r)), MARKET_DETAIL_KEYS);
            }
            case "GET getMyTradeFairsUpdateDetail": {
                JsonObject user = requireUser(r);
                return pick(tradeFairView(own(user, "tradeFairs", r.longQuery("tradeFairsId")), user), MARKET_UPDATE_KEYS);
            }
            case "POST addTradeFairs":
                return addTradeFairs(r);
            case "PUT updateMyTradeFairs":
                return updateMyTradeFairs(r);
            case "GET getMyTradeFairsPageList": {
                JsonObject user = requireUser(r);
                return page(owned(user, "tradeFairs"), r, row -> pick(tradeFairView(row, user), MY_MARKET_KEYS));
            }
            // recruitment
            case "GET getRecruitmentJobsPageList":
                return page(tables.get("recruitmentJobs"), r, row -> pick(jobView(row), JOB_LIST_KEYS));
            case "GET getRecruitmentJobsDetail":
                return pick(jobView(find("recruitmentJobs", r.longQuery("recruitmentJobsId"))), JOB_DETAIL_KEYS);
            case "POST addRecruitmentJobs":
                return addRecruitmentJobs(r);
            case "PUT updateMyRecruitmentJobs":
                return updateMyRecruitmentJobs(r);
            case "GET getMyRecruitmentJobsPageList": {
                JsonObject user = requireUser(r);
                return page(owned(user, "recruitmentJobs"), r, row -> pick(jobView(row), MY_JOB_KEYS));
            }
            // training
            case "GET getOfflineTrainingPageList": {
                JsonObject user = optionalUser(r);
                return page(tables.get("offlineTrainings"), r, row -> pick(trainingView(row, user), TRAINING_KEYS));
            }
            case "POST addOfflineTrainingSignUp":
                return addOfflineTrainingSignUp(r);
            // 粤桂
            case "GET getLatestDynamicList": {
                List<JsonObject> sorted = new ArrayList<>(tables.get("latestDynamics"));
                sorted.sort(byColumn("releaseDate").reversed());
                return mapAll(sorted, row -> pick(row, DYNAMIC_LIST_KEYS));
            }
            case "GET getYgxzSituation":
                return ygxzSituation();
            case "GET getYgxzSituationDetail":
                return ygxzSituationDetail(r.longQuery("ygxzSituationId"));
            default:
                throw new Refused(404, "接口不存在：" + r.method + " /app/" + r.name);
        }
    }

    // ---------------------------------------------------------------- login

    private JsonElement captchaSms(Request r) {
        String phone = r.query("phonenumber");
        if (isEmpty(phone)) {
            throw new Refused(500, "手机号不能为空");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        issuedSmsCodes.put(phone, code);
        msg = "验证码已发送";
        System.out.println("[stand-in backend] 短信验证码 " + phone + " : " + code);
        return new JsonPrimitive("验证码已发送至" + phone);
    }

    /** Checks and uses up the code sent to the phone. */
    private void checkSmsCode(String phone, String code) {
        if (isEmpty(phone)) {
            throw new Refused(500, "手机号不能为空");
        }
        if (isEmpty(code)) {
            throw new Refused(500, "验证码不能为空");
        }
        if (!code.equals(smsCodes.get(phone))) {
            throw new Refused(500, "验证码错误或已失效");
        }
        smsCodes.remove(phone);
    }

    private JsonElement login(Request r) {
        JsonObject body = r.json();
        String phone = str(body, "phonenumber");
        checkSmsCode(phone, str(body, "smsCode"));
        return tokenData(userByPhone(phone, true));
    }

    private JsonElement wxMpCheckLogin(Request r) {
        String code = str(r.json(), "code");
        if (isEmpty(code)) {
            throw new Refused(500, "微信授权码为空");
        }
        // The openId is built from the authorization code itself, with no call to WeChat, so the
        // same code always gives the same openId and may be used again. In WeChat's own login
        // flow, a server trades the short-lived, single-use code with WeChat for the user's
        // openid.
        String openId = "openid-" + code;
        Long userId = openIds.get(openId);
        if (userId == null) {
            JsonObject data = new JsonObject();
            data.addProperty("openId", openId);
            throw new Refused(601, "该微信尚未绑定手机号", data);
        }
        JsonObject data = tokenData(userById(userId));
        data.addProperty("openId", openId);
        return data;
    }

    private JsonElement wxMpLogin(Request r) {
        JsonObject body = r.json();
        String phone = str(body, "phoneNumber");
        String openId = str(body, "openId");
        if (isEmpty(openId)) {
            throw new Refused(500, "微信openId为空");
        }
        checkSmsCode(phone, str(body, "smsCode"));
        JsonObject user = userByPhone(phone, true);
        openIds.put(openId, user.get("userId").getAsLong());
        return tokenData(user);
    }

    private JsonObject tokenData(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("userId").getAsLong());
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        return data;
    }

    // ---------------------------------------------------------------- users

    private JsonObject userByPhone(String phone, boolean create) {
        for (JsonObject user : users) {
            if (phone.equals(str(user, "phonenumber"))) {
                return user;
            }
        }
        if (!create) {
            return null;
        }
        JsonObject user = new JsonObject();
        user.addProperty("userId", nextUserId++);
        user.addProperty("phonenumber", phone);
        user.addProperty("userName", phone);
        user.addProperty("nickName", "");
        user.addProperty("avatar", str(seed, "defaultAvatar"));
        user.addProperty("userAuthentication", "");
        user.add("auth", new JsonObject());
        users.add(user);
        return user;
    }

    private JsonObject userById(long userId) {
        for (JsonObject user : users) {
            if (user.get("userId").getAsLong() == userId) {
                return user;
            }
        }
        return null;
    }

    /** The user of the request's token, or null. */
    private JsonObject optionalUser(Request r) {
        String header = r.exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null) {
            return null;
        }
        String token = header.trim();
        if (token.regionMatches(true, 0, "Bearer ", 0, 7)) {
            token = token.substring(7).trim();
        }
        Long userId = tokens.get(token);
        return userId == null ? null : userById(userId);
    }

    private JsonObject requireUser(Request r) {
        JsonObject user = optionalUser(r);
        if (user == null) {
            throw new Refused(401, "登录状态已过期，请重新登录");
        }
        return user;
    }

    private JsonElement updateUserInfo(Request r) {
        JsonObject user = requireUser(r);
        Form form = r.form();
        List<String> urls = saveFiles(form, "file");
        if (!urls.isEmpty()) {
            user.addProperty("avatar", urls.get(0));
        }
        msg = "修改成功";
        return null;
    }

    private JsonObject authInfo(JsonObject user) {
        JsonObject info = pick(user.getAsJsonObject("auth"), AUTH_KEYS);
        info.addProperty("userId", user.get("userId").getAsLong());
        info.addProperty("nickName", str(user, "nickName"));
        return info;
    }

    private JsonElement addUserAuthentication(Request r) {
        JsonObject user = requireUser(r);
        Form form = r.form();
        JsonObject auth = user.getAsJsonObject("auth");
        String type = form.field("authenticationType");
        if ("0".equals(type)) {
            String realName = form.field("realName");
            auth.addProperty("personalStatus", "0");
            auth.addProperty("idCardNumber", form.field("idCardNumber"));
            List<String> front = saveFiles(form, "idCardFrontFile");
            if (!front.isEmpty()) {
                auth.addProperty("idCardFrontUrl", front.get(0));
            }
            List<String> back = saveFiles(form, "idCardBackFile");
            if (!back.isEmpty()) {
                auth.addProperty("idCardBackUrl", back.get(0));
            }
            user.addProperty("nickName", realName == null ? "" : realName);
        } else if ("1".equals(type)) {
            String enterpriseName = form.field("enterpriseName");
            auth.addProperty("enterpriseStatus", "0");
            auth.addProperty("enterpriseName", enterpriseName);
            auth.addProperty("unifiedSocialCreditIdentifier", form.field("unifiedSocialCreditIdentifier"));
            auth.addProperty("enterpriseSize", form.field("enterpriseSize"));
            auth.addProperty("enterpriseIndustry", form.field("enterpriseIndustry"));
            List<String> license = saveFiles(form, "businessLicenseFile");
            if (!license.isEmpty()) {
                auth.addProperty("businessLicenseUrl", license.get(0));
            }
            user.addProperty("nickName", enterpriseName == null ? "" : enterpriseName);
        } else {
            throw new Refused(500, "认证类型有误");
        }
        user.addProperty("userAuthentication", type);
        msg = "提交成功，请等待审核";
        return null;
    }

    // ---------------------------------------------------------------- collect / like

    private boolean hasMark(JsonObject user, String moduleName, long moduleId, String operationType) {
        return findMark(user, moduleName, moduleId, operationType) != null;
    }

    private JsonObject findMark(JsonObject user, String moduleName, long moduleId, String operationType) {
        if (user == null) {
            return null;
        }
        long userId = user.get("userId").getAsLong();
        for (JsonObject mark : marks) {
            if (mark.get("userId").getAsLong() == userId && mark.get("moduleId").getAsLong() == moduleId
                    && moduleName.equals(str(mark, "moduleName")) && operationType.equals(str(mark, "operationType"))) {
                return mark;
            }
        }
        return null;
    }

    private void addMarks(JsonObject view, String moduleName, long moduleId, JsonObject user) {
        view.addProperty("isCollect", hasMark(user, moduleName, moduleId, "0"));
        view.addProperty("isLike", hasMark(user, moduleName, moduleId, "1"));
    }

    private JsonElement addOrDeleteCollectLike(Request r) {
        JsonObject user = requireUser(r);
        JsonObject body = r.json();
        String operationType = str(body, "operationType");
        String moduleName = str(body, "moduleName");
        if (!"0".equals(operationType) && !"1".equals(operationType)) {
            throw new Refused(500, "操作类型有误");
        }
        if (isEmpty(moduleName) || !body.has("moduleId") || body.get("moduleId").isJsonNull()) {
            throw new Refused(500, "业务模块或业务id为空");
        }
        long moduleId = body.get("moduleId").getAsLong();
        JsonObject existing = findMark(user, moduleName, moduleId, operationType);
        if (existing != null) {
            marks.remove(existing);
            msg = "0".equals(operationType) ? "取消收藏成功" : "取消点赞成功";
            return null;
        }
        String table = MODULE_TABLES.get(moduleName);
        JsonObject row = table == null ? null : findOrNull(table, moduleId);
        if (table != null && row == null) {
            throw new Refused(500, "数据不存在或已删除");
        }
        String title = str(body, "title");
        String bannerUrl = str(body, "bannerUrl");
        if (row != null && isEmpty(title)) {
            title = str(row, "title");
        }
        if (row != null && isEmpty(bannerUrl)) {
            bannerUrl = firstPicture(row);
        }
        JsonObject mark = new JsonObject();
        mark.addProperty("userId", user.get("userId").getAsLong());
        mark.addProperty("moduleId", moduleId);
        mark.addProperty("moduleName", moduleName);
        mark.addProperty("operationType", operationType);
        mark.addProperty("title", title);
        mark.addProperty("bannerUrl", bannerUrl);
        mark.addProperty("addTime", now());
        marks.add(0, mark);
        msg = "0".equals(operationType) ? "收藏成功" : "点赞成功";
        return null;
    }

    private JsonElement myCollectLikePageList(Request r) {
        JsonObject user = requireUser(r);
        String operationType = r.query("operationType");
        long userId = user.get("userId").getAsLong();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject mark : marks) {
            if (mark.get("userId").getAsLong() == userId && str(mark, "operationType").equals(operationType)) {
                mine.add(mark);
            }
        }
        JsonObject descs = seed.getAsJsonObject("moduleDescs");
        return page(mine, r, mark -> {
            JsonObject o = pick(mark, "moduleId,moduleName,title,bannerUrl,addTime");
            o.addProperty("moduleDesc", str(descs, str(mark, "moduleName")));
            o.addProperty("0".equals(operationType) ? "isCollect" : "isLike", true);
            return o;
        });
    }

    // ---------------------------------------------------------------- market

    private JsonElement tradeFairsPageList(Request r) {
        JsonObject user = optionalUser(r);
        String classification = r.query("classificationId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : tables.get("tradeFairs")) {
            if (isEmpty(classification) || "0".equals(classification)
                    || classification.equals(String.valueOf(row.get("classificationId").getAsLong()))) {
                rows.add(row);
            }
        }
        return page(rows, r, row -> pick(tradeFairView(row, user), MARKET_LIST_KEYS));
    }

    /** A trade fair with what it takes from its owner, its category and the collects. */
    private JsonObject tradeFairView(JsonObject row, JsonObject user) {
        JsonObject view = row.deepCopy();
        long id = row.get("tradeFairsId").getAsLong();
        view.addProperty("bannerUrl", firstPicture(row));
        JsonObject owner = userById(row.get("userId").getAsLong());
        view.addProperty("nickName", owner == null ? "" : str(owner, "nickName"));
        view.addProperty("avatar", owner == null ? "" : str(owner, "avatar"));
        view.addProperty("phoneNumber", owner == null ? "" : str(owner, "phonenumber"));
        JsonObject classification = findOrNull("tradeFairsClassifications", row.get("classificationId").getAsLong());
        view.addProperty("classificationName", classification == null ? "" : str(classification, "tradeFairsClassificationName"));
        int collects = 0;
        for (JsonObject mark : marks) {
            if ("jyjs".equals(str(mark, "moduleName")) && "0".equals(str(mark, "operationType")) && mark.get("moduleId").getAsLong() == id) {
                collects++;
            }
        }
        view.addProperty("collect", collects);
        view.addProperty("collectNum", collects);
        addMarks(view, "jyjs", id, user);
        return view;
    }

    private void fillTradeFair(JsonObject row, Form form) {
        for (String key : new String[]{"title", "price", "expirationTime", "describeContent", "address", "longitude", "latitude"}) {
            String value = form.field(key);
            if (value != null) {
                row.addProperty(key, value);
            }
        }
        String classificationId = form.field("classificationId");
        if (classificationId != null) {
            row.addProperty("classificationId", parseId(classificationId, "classificationId"));
        }
    }

    private JsonElement addTradeFairs(Request r) {
        JsonObject user = requireUser(r);
        Form form = r.form();
        JsonObject row = new JsonObject();
        row.addProperty("tradeFairsId", nextId("tradeFairs"));
        row.addProperty("userId", user.get("userId").getAsLong());
        row.addProperty("classificationId", 0L);
        fillTradeFair(row, form);
        JsonArray pictures = new JsonArray();
        for (String url : saveFiles(form, "files")) {
            pictures.add(url);
        }
        row.add("bannerUrlList", pictures);
        row.addProperty("createTime", now());
        tables.get("tradeFairs").add(0, row);
        msg = "发布成功";
        return null;
    }

    private JsonElement updateMyTradeFairs(Request r) {
        JsonObject user = requireUser(r);
        Form form = r.form();
        JsonObject row = own(user, "tradeFairs", parseId(form.field("tradeFairsId"), "tradeFairsId"));
        fillTradeFair(row, form);
        JsonArray pictures = new JsonArray();
        for (String kept : form.fields("bannerUrlList")) {
            pictures.add(kept);
        }
        for (String url : saveFiles(form, "files")) {
            pictures.add(url);
        }
        row.add("bannerUrlList", pictures);
        msg = "修改成功";
        return null;
    }

    // ---------------------------------------------------------------- recruitment

    /** A job with what it takes from its publisher. */
    private JsonObject jobView(JsonObject row) {
        JsonObject view = row.deepCopy();
        JsonArray tags = new JsonArray();
        for (String tag : str(row, "welfareTags").split("\\|")) {
            if (!tag.trim().isEmpty()) {
                tags.add(tag.trim());
            }
        }
        view.add("welfareTagList", tags);
        JsonObject owner = userById(row.get("userId").getAsLong());
        JsonObject auth = owner == null ? new JsonObject() : owner.getAsJsonObject("auth");
        String nickName = owner == null ? "" : str(owner, "nickName");
        String enterpriseName = str(auth, "enterpriseName");
        view.addProperty("userName", nickName);
        view.addProperty("avatar", owner == null ? "" : str(owner, "avatar"));
        view.addProperty("enterpriseTitle", isEmpty(enterpriseName) ? nickName : enterpriseName);
        view.addProperty("enterpriseLogoUrl", owner == null ? "" : str(owner, "avatar"));
        view.addProperty("enterpriseSizeName", nameAt("enterpriseSizeNames", str(auth, "enterpriseSize")));
        view.addProperty("enterpriseIndustryName", nameAt("enterpriseIndustryNames", str(auth, "enterpriseIndustry")));
        return view;
    }

    private String nameAt(String list, String index) {
        try {
            return seed.getAsJsonArray(list).get(Integer.parseInt(index)).getAsString();
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static void fillJob(JsonObject row, JsonObject body) {
        for (String key : new String[]{"title", "salary", "contacts", "phoneNumber", "jobDescribe", "address", "latitude", "longitude", "welfareTags"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) {
                row.addProperty(key, body.get(key).getAsString());
            }
        }
    }

    private JsonElement addRecruitmentJobs(Request r) {
        JsonObject user = requireUser(r);
        JsonObject row = new JsonObject();
        row.addProperty("recruitmentJobsId", nextId("recruitmentJobs"));
        row.addProperty("userId", user.get("userId").getAsLong());
        fillJob(row, r.json());
        row.addProperty("createTime", now());
        tables.get("recruitmentJobs").add(0, row);
        msg = "发布成功";
        return null;
    }

    private JsonElement updateMyRecruitmentJobs(Request r) {
        JsonObject user = requireUser(r);
        JsonObject body = r.json();
        if (!body.has("recruitmentJobsId")) {
            throw new Refused(500, "recruitmentJobsId为空");
        }
        JsonObject row = own(user, "recruitmentJobs", body.get("recruitmentJobsId").getAsLong());
        fillJob(row, body);
        msg = "修改成功";
        return null;
    }

    // ---------------------------------------------------------------- training

    private JsonObject trainingView(JsonObject row, JsonObject user) {
        JsonObject view = row.deepCopy();
        view.addProperty("isSignUp", user != null
                && signUps.contains(user.get("userId").getAsLong() + ":" + row.get("offlineTrainingId").getAsLong()));
        return view;
    }

    private JsonElement addOfflineTrainingSignUp(Request r) {
        JsonObject user = requireUser(r);
        JsonObject body = r.json();
        if (!body.has("offlineTrainingId")) {
            throw new Refused(500, "offlineTrainingId为空");
        }
        JsonObject row = find("offlineTrainings", body.get("offlineTrainingId").getAsLong());
        String key = user.get("userId").getAsLong() + ":" + row.get("offlineTrainingId").getAsLong();
        if (!signUps.add(key)) {
            throw new Refused(500, "您已报名该培训，请勿重复报名");
        }
        row.addProperty("singUpNum", row.get("singUpNum").getAsInt() + 1);
        msg = "报名成功";
        return null;
    }

    // ---------------------------------------------------------------- 粤桂

    private JsonElement ygxzSituation() {
        JsonObject s = seed.getAsJsonObject("ygxzSituation");
        JsonObject data = new JsonObject();
        data.addProperty("ygxzSituationId", s.get("ygxzSituationId").getAsLong());
        // the five sections travel as JSON strings, which the app parses itself
        for (String key : new String[]{"assistanceFunds", "industrialCollaboration", "consumerAssistance", "laborCooperation", "talentAssistance"}) {
            data.addProperty(key, GSON.toJson(s.get(key)));
        }
        return data;
    }

    private JsonElement ygxzSituationDetail(long id) {
        JsonObject s = seed.getAsJsonObject("ygxzSituation");
        if (s.get("ygxzSituationId").getAsLong() != id) {
            throw new Refused(500, "数据不存在或已删除");
        }
        return pick(s, "detailType,detailLink,detailContent");
    }

    // ---------------------------------------------------------------- store helpers

    private JsonObject findOrNull(String table, long id) {
        String idKey = ID_KEYS.get(table);
        for (JsonObject row : tables.get(table)) {
            if (row.get(idKey).getAsLong() == id) {
                return row;
            }
        }
        return null;
    }

    private JsonObject find(String table, long id) {
        JsonObject row = findOrNull(table, id);
        if (row == null) {
            throw new Refused(500, "数据不存在或已删除");
        }
        return row;
    }

    /** The user's own row; refused when it is missing or someone else's. */
    private JsonObject own(JsonObject user, String table, long id) {
        JsonObject row = find(table, id);
        if (row.get("userId").getAsLong() != user.get("userId").getAsLong()) {
            throw new Refused(500, "只能操作自己发布的信息");
        }
        return row;
    }

    private List<JsonObject> owned(JsonObject user, String table) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject row : tables.get(table)) {
            if (row.get("userId").getAsLong() == user.get("userId").getAsLong()) {
                mine.add(row);
            }
        }
        return mine;
    }

    private JsonElement deleteOwn(Request r, String table, String idText) {
        JsonObject user = requireUser(r);
        JsonObject row = own(user, table, parseId(idText, ID_KEYS.get(table)));
        tables.get(table).remove(row);
        if ("tradeFairs".equals(table)) {
            long id = row.get("tradeFairsId").getAsLong();
            marks.removeIf(mark -> "jyjs".equals(str(mark, "moduleName")) && mark.get("moduleId").getAsLong() == id);
        }
        msg = "删除成功";
        return null;
    }

    private long nextId(String table) {
        long id = nextIds.get(table);
        nextIds.put(table, id + 1);
        return id;
    }

    /** Keeps the uploaded parts of that name as files and answers their URLs. */
    private List<String> saveFiles(Form form, String part) {
        List<String> urls = new ArrayList<>();
        for (Upload upload : form.uploads(part)) {
            String safe = upload.fileName == null ? "file" : upload.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
            String name = "u" + (++fileSeq) + "-" + safe;
            files.put(name, upload.bytes);
            urls.add(base + "/files/" + name);
        }
        return urls;
    }

    /**
     * One page of the rows: title filter (spaces removed), optional orderByColumn / isAsc, then
     * pageNum / pageSize; a plain list of the rows' views.
     */
    private JsonArray page(List<JsonObject> rows, Request r, Function<JsonObject, JsonObject> view) {
        String title = squeeze(r.query("title"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows) {
            if (title.isEmpty() || squeeze(str(row, "title")).contains(title)) {
                found.add(row);
            }
        }
        String column = r.query("orderByColumn");
        if (!isEmpty(column)) {
            Comparator<JsonObject> order = byColumn(column);
            String isAsc = r.query("isAsc");
            if (!"asc".equalsIgnoreCase(isAsc) && !"ascending".equalsIgnoreCase(isAsc)) {
                order = order.reversed();
            }
            found.sort(order);
        }
        int pageNum = Math.max(1, r.intQuery("pageNum", 1));
        int pageSize = r.intQuery("pageSize", 10);
        if (pageSize <= 0) {
            pageSize = 10;
        }
        JsonArray out = new JsonArray();
        long from = (long) (pageNum - 1) * pageSize;
        for (long i = from; i < Math.min(found.size(), from + pageSize); i++) {
            out.add(view.apply(found.get((int) i)));
        }
        return out;
    }

    /** Orders by a column: numerically when both values are numbers, else as text. */
    private static Comparator<JsonObject> byColumn(String column) {
        return (a, b) -> {
            String x = str(a, column);
            String y = str(b, column);
            try {
                return Double.compare(Double.parseDouble(x), Double.parseDouble(y));
            } catch (NumberFormatException e) {
                return x.compareTo(y);
            }
        };
    }

    private static JsonArray mapAll(List<JsonObject> rows, Function<JsonObject, JsonObject> view) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            out.add(view.apply(row));
        }
        return out;
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    /** The row's values of the listed keys (comma-separated); keys it lacks are left out. */
    private static JsonObject pick(JsonObject row, String keys) {
        JsonObject o = new JsonObject();
        for (String key : keys.split(",")) {
            if (row.has(key)) {
                o.add(key, row.get(key).deepCopy());
            }
        }
        return o;
    }

    private static String firstPicture(JsonObject row) {
        if (row.has("bannerUrlList") && row.get("bannerUrlList").isJsonArray() && row.getAsJsonArray("bannerUrlList").size() > 0) {
            return row.getAsJsonArray("bannerUrlList").get(0).getAsString();
        }
        return str(row, "bannerUrl");
    }

    private static long parseId(String text, String what) {
        try {
            return Long.parseLong(text.trim());
        } catch (RuntimeException e) {
            throw new Refused(500, what + "有误");
        }
    }

    /** A string member ("" when absent or null). */
    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static String squeeze(String s) {
        return s == null ? "" : s.replaceAll("\\s+", "");
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    // ---------------------------------------------------------------- request parts

    /** A refused request: its code (500, 401, 601…), message and optional data. */
    private static final class Refused extends RuntimeException {
        final int code;
        final JsonElement data;

        Refused(int code, String msg) {
            this(code, msg, null);
        }

        Refused(int code, String msg, JsonElement data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    private static final class Upload {
        final String fileName;
        final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    /** The text fields and file parts of a multipart body. */
    private static final class Form {
        final Map<String, List<String>> fields = new LinkedHashMap<>();
        final Map<String, List<Upload>> uploads = new LinkedHashMap<>();

        String field(String name) {
            List<String> values = fields.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        List<String> fields(String name) {
            return fields.getOrDefault(name, new ArrayList<>());
        }

        List<Upload> uploads(String name) {
            return uploads.getOrDefault(name, new ArrayList<>());
        }
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern PART_NAME = Pattern.compile(";\\s*name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile(";\\s*filename=\"([^\"]*)\"");

    private static final class Request {
        final HttpExchange exchange;
        final String method;
        final String name;
        final Map<String, String> query = new HashMap<>();
        final byte[] body;

        Request(HttpExchange exchange, String name) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            this.name = name;
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                    String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                    query.put(key, value);
                }
            }
            this.body = exchange.getRequestBody().readAllBytes();
        }

        String query(String key) {
            return query.get(key);
        }

        int intQuery(String key, int fallback) {
            String value = query.get(key);
            try {
                return value == null ? fallback : Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                throw new Refused(500, key + "有误");
            }
        }

        long longQuery(String key) {
            String value = query.get(key);
            if (isEmpty(value)) {
                throw new Refused(500, key + "不能为空");
            }
            return parseId(value, key);
        }

        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                throw new Refused(500, "请求体不是JSON");
            }
        }

        Form form() {
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            Matcher m = BOUNDARY.matcher(type == null ? "" : type);
            if (type == null || !type.toLowerCase(Locale.ROOT).startsWith("multipart/") || !m.find()) {
                throw new Refused(500, "请求体不是multipart");
            }
            Form form = new Form();
            try (MultipartReader reader = new MultipartReader(new Buffer().write(body), m.group(1))) {
                MultipartReader.Part part;
                while ((part = reader.nextPart()) != null) {
                    String disposition = part.headers().get("Content-Disposition");
                    Matcher nameMatch = PART_NAME.matcher(disposition == null ? "" : disposition);
                    if (!nameMatch.find()) {
                        continue;
                    }
                    String partName = nameMatch.group(1);
                    Matcher fileMatch = FILE_NAME.matcher(disposition);
                    byte[] bytes = part.body().readByteArray();
                    if (fileMatch.find()) {
                        form.uploads.computeIfAbsent(partName, k -> new ArrayList<>()).add(new Upload(fileMatch.group(1), bytes));
                    } else {
                        form.fields.computeIfAbsent(partName, k -> new ArrayList<>()).add(new String(bytes, StandardCharsets.UTF_8));
                    }
                }
            } catch (IOException e) {
                throw new Refused(500, "multipart解析失败：" + e.getMessage());
            }
            return form;
        }
    }
}
