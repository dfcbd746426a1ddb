// Stand-in for the app's backend, which can't be had: a small HTTP server on 127.0.0.1 that serves
// the three Retrofit hosts (app, "api", "multishop") and plain H5 pages from one origin.
//
// - Point ServerConfig's app, api and multishop base URLs at baseUrl() ("http://127.0.0.1:<port>/"),
//   and the H5/www base URLs at baseUrl() + "h5/". Start with StubServer.start(port) (0 = a free
//   port; port() tells which), stop with stop(); main(args) runs it standalone (args[0] = port).
// - Answers are the envelope {"code","msg","data"} that ApiResult reads; success is "00000".
// - routes.tsv (made by gen_routes.py from the app's Retrofit interfaces) gives each endpoint the
//   JSON shape the app reads from data; seed.json adds routes the code leaves unnamed, fixed answers,
//   the login-required path prefixes and the seed records.
// - Each endpoint maps to a kind of record and an operation by its last path word: page/list/query/
//   search -> list, info/detail/get -> get, add/save/publish/create -> create, update/edit -> update,
//   del/delete/remove -> delete. So what one screen creates another lists. Lists filter on the
//   params "type", "status" and "...Id" where records have those fields; an answer of type Boolean
//   is false for a GET (not paid, not a member, not collected) and true for other verbs.
// - Login: the SMS code is always LOGIN_CODE ("123456"); common/getMobileCode records it for the
//   phone and logs it. login/mobileCodeLogin with that code answers the UserBean with a fresh token
//   (an unknown phone registers a new user); a wrong or empty code answers BAD_CODE. A request's
//   login is its "token" or "Authorization" header matching an issued token; without one a
//   login-required path answers LOGIN_EXPIRED ("A00004"); expireLogins() makes all tokens stale.
// - upload/uploadFile and upload/uploadCover keep the file in memory and answer its URL here
//   (files/<key>), served back by GET. Any GET of an .html path or under h5/ answers a small page.
// - The weather SDK's paths (v7/weather/now, 24h, 7d, 10d, v7/indices/1d) answer in that service's own
//   form ({"code":"200", "now"|"hourly"|"daily": ...}), the same fixed weather from seed.json "qweather"
//   for any location, dated from the current hour and day (UTC+8).
// - A user record carries rongCloudToken equal to its userId: the IM stand-in takes the token as the user id.
// - userInfo/getUserInfo with no token at all (a guest) answers success with no user, so it does not take the
//   app's login-expired path; with a stale token it answers LOGIN_EXPIRED.
// - login/wechat/login answers NO_WECHAT: WeChat sign-in is not rebuilt, so no code from it is ever valid.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    public static final String LOGIN_CODE = "123456";
    public static final String OK = "00000";
    public static final String LOGIN_EXPIRED = "A00004";
    public static final String BAD_CODE = "A00002";
    public static final String BAD_LOGIN = "A00003";
    public static final String NO_WECHAT = "A00006";

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** Computed endpoints that act on the logged-in user, so they always need a login. */
    private static final List<String> USER_PATHS = List.of("login/refreshToken", "login/logOut", "userInfo/getUserInfo",
            "userSet/updateUserInfo", "userInfo/updateRegisterUser", "common/updJpushId");

    /** -Dstubserver.verbose=true logs every request. */
    private static final boolean VERBOSE = Boolean.getBoolean("stubserver.verbose");

    private final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();
    private final JsonObject answers;
    private final JsonObject weather;
    private final List<String> loginRequired = new ArrayList<>();
    private final Map<String, String> tokens = new HashMap<>();   // token -> user record id
    private final Map<String, String> sentCodes = new HashMap<>(); // phone -> code
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileTypes = new HashMap<>();
    private final Map<String, String> lastTokens = new HashMap<>(); // path -> token header of its last request
    private HttpServer http;

    /** One endpoint: verb, path template ({name} segments), shape of data, operation and kind. */
    private record Route(String verb, String template, Pattern pattern, List<String> vars, String shape, String op, String kind) {}

    private StubServer(JsonObject seed, String routeTable) {
        answers = seed.has("answers") ? seed.getAsJsonObject("answers") : new JsonObject();
        weather = seed.getAsJsonObject("qweather");
        seed.getAsJsonArray("loginRequired").forEach(e -> loginRequired.add(e.getAsString()));
        for (JsonElement e : seed.getAsJsonArray("routes")) {   // seed routes come first and win
            JsonArray r = e.getAsJsonArray();
            addRoute(r.get(0).getAsString(), r.get(1).getAsString(), r.get(2).getAsString(), r.get(3).getAsString(), r.get(4).getAsString());
        }
        for (String line : routeTable.split("\n")) {
            String[] f = line.trim().split("\t");
            if (f.length == 3) addRoute(f[0], f[1], f[2], null, null);
        }
        for (Map.Entry<String, JsonElement> kind : seed.getAsJsonObject("records").entrySet()) {
            kind.getValue().getAsJsonArray().forEach(r -> store.save(kind.getKey(), r.getAsJsonObject()));
        }
    }

    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(JsonParser.parseString(resource("seed.json")).getAsJsonObject(), resource("routes.tsv"));
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.http.createContext("/", server::handle);
        server.http.start();
        return server;
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public Store store() { return store; }

    public void stop() { http.stop(0); }

    /** Makes every issued token stale, so the next login-required request answers LOGIN_EXPIRED. */
    public synchronized void expireLogins() { tokens.clear(); }

    /** The token header ("token", else "Authorization"; "" if neither) of the last request to the path; null if no request came. */
    public synchronized String lastTokenFor(String path) { return lastTokens.get(path); }

    public synchronized boolean isIssued(String token) { return tokens.containsKey(token); }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stub server listening on " + server.baseUrl() + " (SMS login code " + LOGIN_CODE + ")");
    }

    // ---- request handling ----

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String verb = ex.getRequestMethod();
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8).replaceAll("/+", "/").replaceAll("^/", "");
            if (verb.equals("GET") && files.containsKey(path)) {
                send(ex, 200, fileTypes.get(path), files.get(path));
            } else if (verb.equals("GET") && (path.endsWith(".html") || path.startsWith("h5/") || path.isEmpty())) {
                String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + path + "</title></head>"
                        + "<body><h1>" + path + "</h1><p>Page served by the stand-in server.</p></body></html>";
                send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            } else if (verb.equals("GET") && path.startsWith("v7/")) {
                Map<String, String> params = new LinkedHashMap<>();
                parseQuery(ex.getRequestURI().getRawQuery(), params);
                if (VERBOSE) log(verb + " " + path + " " + params);
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(weather(path, params)).getBytes(StandardCharsets.UTF_8));
            } else {
                JsonObject reply = answer(verb, path, ex);
                String host = ex.getRequestHeaders().getFirst("Host");
                String origin = host == null ? baseUrl() : "http://" + host + "/";
                if (VERBOSE) log(verb + " " + path + " -> " + reply.get("code").getAsString());
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).replace("{origin}/", origin).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject answer(String verb, String path, HttpExchange ex) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parseQuery(ex.getRequestURI().getRawQuery(), params);
        JsonObject body = readBody(ex, params);
        JsonObject user = currentUser(ex);
        lastTokens.put(path, header(ex));
        if (path.equals("userInfo/getUserInfo") && header(ex).isEmpty()) return envelope(OK, "ok", JsonNull.INSTANCE);
        boolean needsLogin = USER_PATHS.contains(path) || loginRequired.stream().anyMatch(path::startsWith);
        if (needsLogin && user == null) return envelope(LOGIN_EXPIRED, "登录已失效，请重新登录", JsonNull.INSTANCE);
        switch (path) {  // endpoints that compute their answer
            case "common/getMobileCode": {
                String phone = first(params, "mobile", "phone", "account");
                if (phone.isEmpty()) return envelope(BAD_CODE, "请输入手机号", JsonNull.INSTANCE);
                sentCodes.put(phone, LOGIN_CODE);
                log("SMS code for " + phone + ": " + LOGIN_CODE);
                return envelope(OK, "ok", new JsonPrimitive(""));
            }
            case "login/mobileCodeLogin":
            case "login/mobileCodeLogin/wechat": {
                String phone = first(params, "mobile", "phone", "account");
                String code = first(params, "code", "verifyCode", "smsCode", "mobileCode");
                if (phone.isEmpty() || !code.equals(sentCodes.getOrDefault(phone, LOGIN_CODE))) return envelope(BAD_CODE, "验证码错误", JsonNull.INSTANCE);
                JsonObject found = store.find("user", Map.of("phone", phone));
                if (found == null) {
                    JsonObject fresh = new JsonObject();
                    fresh.addProperty("phone", phone);
                    fresh.addProperty("nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
                    fresh.addProperty("newUser", true);
                    fresh.addProperty("binDingPhone", true);
                    found = store.save("user", fresh);
                    found.addProperty("userId", Store.text(found.get("id")));
                    found.addProperty("rongCloudToken", Store.text(found.get("id")));
                }
                return envelope(OK, "ok", login(found));
            }
            case "login/wechat/login":
                return envelope(NO_WECHAT, "微信登录暂不可用，请使用手机号登录", JsonNull.INSTANCE);
            case "login/passwordLogin": {
                JsonObject found = store.find("user", Map.of("phone", first(params, "mobile", "phone", "account")));
                if (found == null || !Store.text(found.get("password")).equals(params.getOrDefault("password", "")))
                    return envelope(BAD_LOGIN, "账号或密码错误", JsonNull.INSTANCE);
                return envelope(OK, "ok", login(found));
            }
            case "login/refreshToken":
                tokens.values().remove(Store.text(user.get("id")));
                return envelope(OK, "ok", login(user));
            case "login/logOut":
                tokens.values().remove(Store.text(user.get("id")));
                return envelope(OK, "ok", new JsonPrimitive(""));
            case "userInfo/getUserInfo":
                return envelope(OK, "ok", publicUser(user, header(ex)));
            case "userSet/updateUserInfo":
            case "userInfo/updateRegisterUser":
                store.merge(user, body != null ? body : toJson(params));
                user.addProperty("newUser", false);
                return envelope(OK, "ok", new JsonPrimitive(""));
            case "common/updJpushId":
                user.addProperty("jpush", params.getOrDefault("jpushId", ""));
                return envelope(OK, "ok", new JsonPrimitive(""));
            case "upload/uploadFile":
            case "upload/uploadCover": {
                String key = params.get("_file");
                if (key == null) return envelope("A00005", "没有文件", JsonNull.INSTANCE);
                JsonObject result = new JsonObject();
                result.addProperty("imgUrl", "{origin}/" + key);
                result.addProperty("key", key);
                return envelope(OK, "ok", result);
            }
            default:
                return envelope(OK, "ok", generic(verb, path, params, body, user));
        }
    }

    /** The answer of an endpoint with no code of its own: by its fixed answer, or its route's op, kind and shape. */
    private JsonElement generic(String verb, String path, Map<String, String> params, JsonObject body, JsonObject user) {
        if (answers.has(path)) return answers.get(path);
        Route route = route(verb, path, params);
        if (route == null) {
            log("unmapped " + verb + " " + path);
            return JsonNull.INSTANCE;
        }
        if (answers.has(route.template())) return answers.get(route.template());
        String kind = route.kind(), op = route.op();
        JsonObject record = null;
        switch (op) {
            case "create": {
                JsonObject fields = body != null ? body : toJson(params);
                if (user != null && !fields.has("userId")) fields.add("userId", user.get("userId"));
                record = store.save(kind, fields);
                String idName = kind.substring(kind.lastIndexOf('/') + 1) + "Id";  // e.g. showId for kind "show"
                if (!record.has(idName)) record.addProperty(idName, Store.text(record.get("id")));
                break;
            }
            case "update":
                record = store.find(kind, keys(params));
                if (record != null) store.merge(record, body != null ? body : toJson(params));
                break;
            case "delete":
                record = store.find(kind, keys(params));
                if (record != null) store.delete(kind, record);
                break;
            default:
                record = store.find(kind, keys(params));
        }
        List<JsonObject> rows = op.equals("create") || op.equals("update") || op.equals("delete") ? List.of() : store.list(kind, filters(params));
        int page = Math.max(1, number(first(params, "current", "pageNum", "page", "pageNo"), 1));
        int size = Math.max(1, number(first(params, "size", "pageSize", "limit"), 10));
        List<JsonObject> slice = rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size));
        JsonObject out = new JsonObject();
        switch (route.shape()) {
            case "array":
                return GSON.toJsonTree(rows);
            case "page":
                out.addProperty("total", rows.size());
                out.addProperty("page", page);
                out.add("list", GSON.toJsonTree(slice));
                out.addProperty("hasNextPage", page * size < rows.size());
                return out;
            case "mpage":
                out.addProperty("total", rows.size());
                out.addProperty("pages", (rows.size() + size - 1) / size);
                out.addProperty("current", page);
                out.addProperty("size", size);
                out.add("records", GSON.toJsonTree(slice));
                return out;
            case "fpage":
                out.addProperty("total", rows.size());
                out.add("list", GSON.toJsonTree(slice));
                return out;
            case "object":
                if (record != null) return record;
                return rows.isEmpty() || !keys(params).isEmpty() ? new JsonObject() : rows.get(0);
            case "string":
                return new JsonPrimitive(op.equals("create") && record != null ? Store.text(record.get("id")) : "");
            case "number":
                if (op.equals("create") && record != null) return record.get("id");
                return new JsonPrimitive(path.toLowerCase().contains("count") ? store.all(kind).size() : 0);
            case "bool":  // queries (is paid, is member, is collected, check) say no; actions say done
                return new JsonPrimitive(!verb.equals("GET"));
            case "map":
                return new JsonObject();
            default: // any
                return record != null && !op.equals("delete") ? record : JsonNull.INSTANCE;
        }
    }

    // ---- weather, in the weather service's own form ----

    private static final DateTimeFormatter WEATHER_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mmxxx");

    /** The seed's weather for the path: hours from the next full hour, days from today; indices of the asked types ("0" or none: all). */
    private JsonObject weather(String path, Map<String, String> params) {
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.ofHours(8)).truncatedTo(ChronoUnit.HOURS);
        JsonObject out = new JsonObject();
        out.addProperty("code", "200");
        out.addProperty("updateTime", now.format(WEATHER_TIME));
        switch (path) {
            case "v7/weather/now":
                out.add("now", weather.get("now").deepCopy());
                out.getAsJsonObject("now").addProperty("obsTime", now.format(WEATHER_TIME));
                break;
            case "v7/weather/24h":
                out.add("hourly", repeat(weather.getAsJsonArray("hourly"), 24, (hour, i) -> hour.addProperty("fxTime", now.plusHours(i + 1).format(WEATHER_TIME))));
                break;
            case "v7/weather/7d":
            case "v7/weather/10d":
                out.add("daily", repeat(weather.getAsJsonArray("daily"), path.endsWith("7d") ? 7 : 10,
                        (day, i) -> day.addProperty("fxDate", now.plusDays(i).toLocalDate().toString())));
                break;
            case "v7/indices/1d": {
                List<String> types = List.of(params.getOrDefault("type", "").split(","));
                JsonArray daily = new JsonArray();
                for (JsonElement e : weather.getAsJsonArray("indices")) {
                    JsonObject index = e.getAsJsonObject().deepCopy();
                    if (!types.contains("0") && !types.contains("") && !types.contains(Store.text(index.get("type")))) continue;
                    index.addProperty("date", now.toLocalDate().toString());
                    daily.add(index);
                }
                out.add("daily", daily);
                break;
            }
            default:
                out.addProperty("code", "404");
        }
        return out;
    }

    private interface Dating {
        void date(JsonObject entry, int index);
    }

    /** count copies of the templates in turn, each dated by its index. */
    private static JsonArray repeat(JsonArray templates, int count, Dating dating) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < count; i++) {
            JsonObject entry = templates.get(i % templates.size()).getAsJsonObject().deepCopy();
            dating.date(entry, i);
            out.add(entry);
        }
        return out;
    }

    // ---- routes: shape from the table, op and kind from the last path word ----

    private void addRoute(String verb, String template, String shape, String op, String kind) {
        List<String> vars = new ArrayList<>();
        StringBuilder regex = new StringBuilder();
        List<String> literals = new ArrayList<>();
        for (String seg : template.split("/")) {
            if (regex.length() > 0) regex.append('/');
            if (seg.startsWith("{")) {
                vars.add(seg.substring(1, seg.length() - 1));
                regex.append("([^/]+)");
            } else {
                literals.add(seg);
                regex.append(Pattern.quote(seg));
            }
        }
        String last = literals.get(literals.size() - 1);
        if (op == null) op = opOf(verb, last);
        if (kind == null) {
            if (!opOf("GET", last).isEmpty() && literals.size() > 1) literals.remove(literals.size() - 1);
            kind = String.join("/", literals);
        }
        routes.add(new Route(verb, template, Pattern.compile(regex.toString()), vars, shape, op, kind));
    }

    private static String opOf(String verb, String lastSegment) {
        if (verb.equals("DELETE")) return "delete";
        List<String> words = List.of(lastSegment.replaceAll("([a-z0-9])([A-Z])", "$1 $2").toLowerCase().split("[ _-]+"));
        String lastWord = words.get(words.size() - 1);
        if (List.of("page", "list", "query", "search", "records").contains(lastWord)) return "list";
        if (words.contains("del") || words.contains("delete") || words.contains("remove")) return "delete";
        if (words.contains("add") || words.contains("save") || words.contains("publish") || words.contains("create")) return "create";
        if (words.contains("update") || words.contains("edit") || verb.equals("PUT")) return "update";
        if (words.contains("info") || words.contains("detail") || words.contains("details") || words.contains("get")) return "get";
        return "";
    }

    /** The route for the path, preferring the request's verb; path variables are added to params. */
    private Route route(String verb, String path, Map<String, String> params) {
        Route any = null;
        Matcher anyMatch = null;
        for (Route r : routes) {
            Matcher m = r.pattern().matcher(path);
            if (!m.matches()) continue;
            if (r.verb().equals(verb)) { any = r; anyMatch = m; break; }
            if (any == null) { any = r; anyMatch = m; }
        }
        if (any != null) for (int i = 0; i < any.vars().size(); i++) params.put(any.vars().get(i), anyMatch.group(i + 1));
        return any;
    }

    /** Params that name a record: "id", or ending in Id, No, Number or Key; "userId" last, as it names the owner more often than the record. */
    private static Map<String, String> keys(Map<String, String> params) {
        Map<String, String> keys = new LinkedHashMap<>();
        params.forEach((k, v) -> {
            if (!v.isEmpty() && !k.equals("userId") && (k.equals("id") || k.endsWith("Id") || k.endsWith("No") || k.endsWith("Number") || k.endsWith("Key"))) keys.put(k, v);
        });
        if (!params.getOrDefault("userId", "").isEmpty()) keys.put("userId", params.get("userId"));
        return keys;
    }

    /** Params a list is filtered by: "type", "status" and names ending in Id (only where a record has that field). */
    private static Map<String, String> filters(Map<String, String> params) {
        Map<String, String> filters = new LinkedHashMap<>();
        params.forEach((k, v) -> {
            if (!v.isEmpty() && (k.equals("type") || k.equals("status") || k.endsWith("Id"))) filters.put(k, v);
        });
        return filters;
    }

    // ---- login ----

    private JsonObject login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, Store.text(user.get("id")));
        return publicUser(user, token);
    }

    private JsonObject publicUser(JsonObject user, String token) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        copy.addProperty("token", token);
        return copy;
    }

    private JsonObject currentUser(HttpExchange ex) {
        String id = tokens.get(header(ex));
        return id == null ? null : store.find("user", Map.of("id", id));
    }

    private static String header(HttpExchange ex) {
        String token = ex.getRequestHeaders().getFirst("token");
        if (token == null || token.isEmpty()) token = ex.getRequestHeaders().getFirst("Authorization");
        return token == null ? "" : token.replaceFirst("^Bearer ", "");
    }

    // ---- reading requests ----

    /** Reads a JSON, form or multipart body: its top-level values go into params; a JSON object body is returned. */
    private JsonObject readBody(HttpExchange ex, Map<String, String> params) throws IOException {
        byte[] bytes = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (bytes.length == 0) return null;
        if (type.startsWith("multipart/")) {
            readMultipart(new String(bytes, StandardCharsets.ISO_8859_1), type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), params);
            return null;
        }
        if (type.contains("x-www-form-urlencoded")) {
            parseQuery(new String(bytes, StandardCharsets.UTF_8), params);
            return null;
        }
        JsonElement json;
        try {
            json = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
        } catch (RuntimeException notJson) {
            return null;
        }
        if (!json.isJsonObject()) return null;
        json.getAsJsonObject().entrySet().forEach(e -> {
            if (e.getValue().isJsonPrimitive()) params.put(e.getKey(), Store.text(e.getValue()));
        });
        return json.getAsJsonObject();
    }

    /** Text parts go into params; a file part is kept under files/<key>, and its path is put in params as "_file". */
    private void readMultipart(String raw, String boundary, Map<String, String> params) {
        for (String part : raw.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                String fileName = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                String key = "files/" + UUID.randomUUID().toString().replace("-", "") + fileName.replaceAll(".*?(\\.[A-Za-z0-9]+)?$", "$1");
                files.put(key, content.getBytes(StandardCharsets.ISO_8859_1));
                fileTypes.put(key, head.contains("Content-Type:") ? head.replaceAll("(?s).*Content-Type:\\s*([^\\r\\n]+).*", "$1") : "application/octet-stream");
                params.put("_file", key);
            } else {
                params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static void parseQuery(String raw, Map<String, String> params) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static String first(Map<String, String> params, String... names) {
        for (String n : names) if (params.containsKey(n) && !params.get(n).isEmpty()) return params.get(n);
        return "";
    }

    private static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static JsonObject toJson(Map<String, String> params) {
        JsonObject o = new JsonObject();
        params.forEach((k, v) -> { if (!k.startsWith("_")) o.addProperty(k, v); });
        return o;
    }

    // ---- writing answers ----

    private static JsonObject envelope(String code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data.deepCopy());
        return o;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void log(String line) {
        System.err.println("[stub-server] " + line);
    }

    /** A data file from the class path, else from stubs/server/ under the working directory. */
    private static String resource(String name) throws IOException {
        try (InputStream in = StubServer.class.getClassLoader().getResourceAsStream(name)) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        return Files.readString(Path.of("stubs", "server", name));
    }
}
