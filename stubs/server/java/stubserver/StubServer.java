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
// - Users and messages: a user made by code login has the area of the IP it signed up from (none known for this
//   server's loopback callers: "未知"); a follow leaves the followed user a message ("关注了你"), and
//   userMessage/messageList lists the asker's own messages (a notice with no toUserId is everyone's).
// - Lists of these kinds keep and answer more than the id, type and status filters (narrowed): mall goods whose name
//   holds the keyword and whose brand is one of brandIds; the goods lists of a filter bar (goods/getSearchGoodsList,
//   getBrandGoodsList, getKongGoodsList, mall/getMallGoodsList) by goodsName, lowestPrice and highestPrice, the brand zone's brand
//   (brandIdFilter) and category (categoryIdFilter; -1 for none), sorted by
//   sort (sales or goodsPrice) in order (ascending or descending), else in stored order; shop orders holding the
//   searched order number, each with its productNums; group-buy ponds whose name holds the searched one, each with its
//   distance from the asker (merchantDistance); nearby shops (sameCityInfo/page, sameCityInfo/other/page and a shop's
//   detail, sameCityInfo) of the asked city, else province, each with its distance from the asker (distanceStr) and
//   expire (no expirationTime, or one before now), so a visitor gets a current shop's contact and navigation and not an
//   expired one's; second-hand posts whose content holds the keyword; market categories of the asked parent (the top
//   ones when none is asked); knowledge items with their learners (click, 0 until a first view); paid spots
//   (signPostInfo/page) of the asked level, fishingMethod (its id, or its name in fish_method_enum), environmentId
//   (envType, by id or name) and city, sorted by sort (0 nearest the asker first, 1 cheapest, 3 dearest), each with its
//   distance; fish species (punctuation/fingerling/list) whose name or alias holds content; goods comments
//   (prod/prodCommPageByProd) with evaluate 3, only those with pictures (pics); the shop's after-sales
//   (apis/order/refund/page) in the asked returnMoneySts, which apis/order/refund/count counts by returnMoneySts ({"1": n,
//   "3": n, ...}) for the after-sale tabs' 全部, 待处理 and 待收货; treasure hunts (p/prizeActivity/page), the ended ones
//   (activityStatus 3) for hisActivity true and the others for false.
// - Requests: a repeated query name keeps each of its values, comma-joined, as does a JSON list of plain values.
// - Partners: team/page with join lists the teams userId published (join true, the centre's "my published" tab; rows
//   join 1) or joined (false, its team/members; rows join 2). brand/getBrandAllByCategory answers the mall brands that
//   have goods in categoryId and whose name holds brandName, in groups by brandLetter (A to Z), each keeping isHot, from
//   which the screen makes its hot group; mall/getGoodsBrandListByCategory answers the same brands as a plain list, the
//   category's brand grid.
// - Feed: show/getShowPlazaList keeps video shows for isVideo true and picture shows for false, certified users' shows
//   (isAuthentication 1) for authPun true, the asked city's shows, else the province's, less those of excludeCity;
//   show/getShowPlazaListByTopic keeps the shows whose topicIds hold topicId or, when there is none, one of subTopicIds
//   (the topic screen sends its topic there, as a JSON list).
// - Mall lists: search/pageAndAggregation also keeps the goods under primaryCategoryId (a goods' category mapped up
//   through its parents) and orders them by sort (1 newest first, 2/3 most/fewest sold, 4/5 dearest/cheapest first);
//   mall/getMallGoodsList also keeps the goods of the drawer's sub-category (childCategoryId) and those carrying a tag of
//   tagIdList; mall/getTagList answers a mall category's sub-categories with their tags and mall/getTagListBySecond a
//   sub-category's tags; search/keyword suggests the names of the goods that hold the typed text.
// - Group-buy, treasure hunt and merchant flows: p/superGroup/join makes the user a member of the team (the detail
//   counts them against the group's size, groupNumber; the history lists it); p/prizeActivity/pointJoin issues
//   numbered tickets as a points entry (source 0; my numbers, my entries) and keeps the join with its count for the
//   participants list, stamping the activity's lastJoinTime (HHmmssSSS of the last join; fiveDrawingNumber stays ""
//   until a draw); the shop account (shopUserRegister), its application (shopDetail/app/save) and
//   getAuditingInfo follow the user's shopDetail, and the brands it signs (apis/admin/brand/signing) are what
//   listSigningBrand lists; orderItemsDelivery ships an order (status 2 -> 3); user/product/info answers a
//   merchant's page; the back office's pond form sends its pond and fish types as ids, kept by name; a pond's bill
//   (black/order/page) answers each order's busiSettlementAmount (its amount less the platform's profitSharing).
// - Goods: goods/goodsDetails keeps the viewed goods at the top of the user's browse history, which
//   goodsBrowse/history lists (newest first, dated by day).
// - Favourites and knowledge: knowledge/collect keeps a copy of the item in the user's collection
//   (knowledge/collected), which knowledge/pageCollect lists; a user's first knowledge/details of an item counts
//   them among its learners (click); score/collect marks the rated item collected or not.
// - Ratings: score/comm keeps a rating (a score with no content or picture) as the user's one of the option (a later one
//   replaces it), else a comment made now by the user (userId, userName, avatar; upvote false, upvoteCount 0), a reply
//   (reply true) hanging under its topCommId, else its replyId, with the replied author (replyUserName). An option, found
//   among the score/option records or in its item's options, is answered (score/option/val, each of score/detail's
//   options, score/comm's answer) with its figures: the average score and scoreCount of its ratings, each value's count
//   and ratio (in %) in scoreValResults, the asker's myScore, its commCount and its most upvoted comment (hotContent).
//   score/page keeps the rated items of the asked type (keywords, the type tab's id), each option with its figures as
//   score/detail gives them; score/detail orders its options by sort: highScore or lowScore by average score (unrated
//   last), hot by comment count, new newest first. score/comm/page and score/comm/subset/page list the comments under id (an option's, or a comment's replies) by sort
//   (hot: most upvoted, new, else oldest first), each with its upvoteCount, the asker's upvote and a comment's reply count
//   (commCount) and first reply (replyResult); score/comm/upvote sets the asker's upvote, score/comm/del takes a comment
//   with its replies.
// - Show comments: a reply is kept under its header comment (headerCommentId), in its secondComment; new and del answer those replies.
// - Catches, trips and points: a catch is stamped with its createTime (the picked time, else now); my fish species count
//   their catches (catchCount) and are unlocked on the first catch's date; the broadcast lists each angler with their
//   public catches (fishCatchList; makePublic false left out) of the asked city, else province; the fish rankings rank anglers by their catches, the
//   people ranking provinces by their anglers; a trip's duration is answered in hours, which the data centre sums;
//   go/info answers the user's running trip (started by go/online, ended by the trip's go/fish/catch or go/save) with
//   startTimeStamp and currentTimeStamp now, else null;
//   identification rates each candidate species equally (con, in %); the GO points are the sum of the user's points
//   records, an exchange spends the item's points and one of its stock (refused when the points are short), and the mall
//   score sums the score records; the combo list names each combo's rod and wheel with their product's name, picture and
//   SKU specs.
// - Spots: punctuation/list also filters by the picked city and fish; signPostInfo/save keeps a paid spot as the lists
//   and the detail read it (photos and fish by name, in review); common/variableConfig answers the asked key's config.
//   A trip saved with a spot's punId (go/save) is a check-in: an exploration record of that spot, which the spot's
//   detail counts (explorationCount); a completed paid-spot record is stamped with its recodingTime.
// - Nearby shops, teams, market: a shop's reply shows under the comment; updateHours sets the hours of the asker's
//   shop (its latest conditions show them); a deal order's code verifies it once; a team gets its number and chat
//   channel, and team/join keeps the member and answers that channel; a market post is the asker's and on offer, made
//   now (createTime, createDateStr) under the names of its category and sub-type; the list (market/postInfo/page) keeps
//   the posts holding the keyword, of the asked city, else province, and with one or several categoryId ("11,21") those
//   whose category or sub-category is one of them; a refresh costs the "refresh_post_cost" coins (too few: NO_COINS); a
//   message on a post (market/apply) costs its sender the "apply_post_cost" coins and is stamped with its sender (replyUser*), time, post owner (creator),
//   sendStatus 0, unlock false and readed false: the owner lists it as received (receive=true), the sender as sent, each
//   with the post's text (oriContent), its phone and wxNumber masked for the owner ("139****0000", "w*") until the owner
//   unlocks it for the "unlock_apply_cost" coins; the owner opening it reads it (the unread count drops); a second-hand post
//   (equipment/save) is stamped with its create time (createTimeStr).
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
import java.util.Comparator;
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
    public static final String NO_COINS = "A00007";
    public static final String BAD_VERIFY_CODE = "A00008";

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
    private JsonObject lastOrder;  // the mall order last previewed (p/order/confirm), which p/order/submit places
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
        if (needsLogin && user == null) return loginExpired();
        if (path.startsWith("p/address/defaultAddr/")) {  // the mall's default address: this one only
            String addrId = path.substring(path.lastIndexOf('/') + 1);
            for (JsonObject a : store.all("p/address")) a.addProperty("commonAddr", Store.text(a.get("addrId")).equals(addrId) ? 1 : 0);
            return envelope(OK, "ok", JsonNull.INSTANCE);
        }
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
                    fresh.addProperty("area", "未知");  // the region of the IP it signed up from: none is known for a loopback caller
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
            case "login/setNewPassword": {  // forgot password: with the phone's SMS code, the account takes the new password
                String phone = first(params, "mobile", "phone", "account");
                JsonObject found = store.find("user", Map.of("phone", phone));
                if (found == null || !first(params, "code").equals(sentCodes.getOrDefault(phone, LOGIN_CODE))) return envelope(BAD_CODE, "验证码错误", JsonNull.INSTANCE);
                found.addProperty("password", params.getOrDefault("password", ""));
                return envelope(OK, "ok", new JsonPrimitive(""));
            }
            case "userSet/updateMobile": {  // change phone: with the new number's SMS code, the account takes that number
                String phone = first(params, "mobile");
                if (!first(params, "code").equals(sentCodes.getOrDefault(phone, LOGIN_CODE))) return envelope(BAD_CODE, "验证码错误", JsonNull.INSTANCE);
                user.addProperty("phone", phone);
                return envelope(OK, "ok", new JsonPrimitive(""));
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
            case "wuKongIm/channel/send": {  // a team-chat text, kept as the IM's message with a JSON payload
                JsonObject message = new JsonObject();
                JsonObject payload = new JsonObject();
                payload.addProperty("type", 1);
                payload.addProperty("content", params.getOrDefault("msg", ""));
                message.addProperty("channelId", params.getOrDefault("channelId", ""));
                message.add("fromUid", user.get("userId"));
                message.add("nickName", user.get("nickname"));
                message.addProperty("payload", GSON.toJson(payload));
                message.addProperty("timestamp", System.currentTimeMillis() / 1000);
                JsonObject saved = store.save("wuKongIm/channel/message", message);
                saved.add("messageSeq", saved.get("id"));
                return envelope(OK, "ok", JsonNull.INSTANCE);
            }
            case "wuKongIm/channel/messageSync": {
                JsonObject page = new JsonObject();
                page.add("messages", GSON.toJsonTree(store.list("wuKongIm/channel/message", Map.of("channelId", params.getOrDefault("channelId", "")))));
                return envelope(OK, "ok", page);
            }
            case "userFollow/follow":  // the user follows userId; the fans and follows lists and the centre counts read these
                if (store.list("userFollow", Map.of("followerId", Store.text(user.get("userId")), "userId", first(params, "userId"))).isEmpty()) {
                    JsonObject follow = new JsonObject();
                    follow.add("followerId", user.get("userId"));
                    follow.addProperty("userId", first(params, "userId"));
                    store.save("userFollow", follow);
                    JsonObject message = new JsonObject();  // the one followed finds it among their new messages
                    message.addProperty("scope", "unofficial");
                    message.addProperty("type", 2);
                    message.addProperty("promptType", 1);
                    message.addProperty("toUserId", first(params, "userId"));
                    for (String f : List.of("userId", "nickname", "avatar")) message.add(f, user.get(f));
                    message.addProperty("promptContent", "关注了你");
                    message.addProperty("messageDate", now().substring(0, 16));
                    message.addProperty("showId", "");
                    message.addProperty("showImg", "");
                    store.save("userMessage", message);
                }
                return envelope(OK, "ok", new JsonPrimitive(""));
            case "userFollow/unFollow":
                store.list("userFollow", Map.of("followerId", Store.text(user.get("userId")), "userId", first(params, "userId"))).forEach(f -> store.delete("userFollow", f));
                return envelope(OK, "ok", new JsonPrimitive(""));
            case "punctuation/center/page": {  // the spots a user (sceneUserId) published, as the personal centre and "my spots" list them
                JsonArray list = GSON.toJsonTree(store.list("punctuation", Map.of("userId", first(params, "sceneUserId")))).getAsJsonArray();
                return envelope(OK, "ok", onePage(list));
            }
            case "showComment/mine": {  // the user's own comments, each with its post's text, or showDeleted where the post is gone
                if (user == null) return loginExpired();
                JsonArray list = new JsonArray();
                for (JsonObject comment : store.list("show/comment", Map.of("userId", Store.text(user.get("userId"))))) {
                    JsonObject row = comment.deepCopy();
                    JsonObject show = store.find("show", Map.of("showId", Store.text(comment.get("showId"))));
                    if (show == null) row.addProperty("showDeleted", true);
                    else row.add("showContent", show.get("content"));
                    list.add(row);
                }
                return envelope(OK, "ok", onePage(list));
            }
            case "showComment/comment/new": {  // a comment, or a reply kept under its thread's header comment (headerCommentId, else the replied one's), answered with that comment's replies; a comment has none (the app reloads the list)
                String replied = body == null ? "" : Store.text(body.get("replyCommentId"));
                JsonObject to = replied.isEmpty() ? null : store.find("show/comment", Map.of("commentId", replied));
                if (to != null && Store.text(body.get("headerCommentId")).isEmpty())
                    body.addProperty("headerCommentId", Store.text(to.get(Store.text(to.get("headerCommentId")).isEmpty() ? "commentId" : "headerCommentId")));
                generic(verb, path, params, body, user);
                String header = body == null ? "" : Store.text(body.get("headerCommentId"));
                return envelope(OK, "ok", GSON.toJsonTree(header.isEmpty() ? List.of() : showReplies(header)));
            }
            case "showComment/page": {  // the show's top-level comments, each with its replies (secondComment)
                List<JsonObject> rows = store.list("show/comment", filters(params)).stream().filter(c -> Store.text(c.get("headerCommentId")).isEmpty()).map(c -> {
                    JsonObject shown = c.deepCopy();
                    shown.add("secondComment", GSON.toJsonTree(showReplies(Store.text(c.get("commentId")))));
                    return shown;
                }).toList();
                return envelope(OK, "ok", page(rows, params));
            }
            case "showComment/del": {  // a comment goes with the replies under it or to it; with a headerCommentId the answer is the replies left under that one
                String id = first(params, "commentId"), header = first(params, "headerCommentId");
                store.all("show/comment").stream().filter(c -> !id.isEmpty() && List.of(Store.text(c.get("commentId")), Store.text(c.get("headerCommentId")),
                        Store.text(c.get("replyCommentId"))).contains(id)).toList().forEach(c -> store.delete("show/comment", c));
                return envelope(OK, "ok", header.isEmpty() ? JsonNull.INSTANCE : GSON.toJsonTree(showReplies(header)));
            }
            case "userFollow/pageSearch": {  // type "follow": whom the user follows; "fans": who follows the user
                boolean fans = first(params, "type").equals("fans");
                JsonArray list = new JsonArray();
                for (JsonObject f : store.list("userFollow", Map.of(fans ? "userId" : "followerId", Store.text(user.get("userId"))))) {
                    JsonObject other = store.find("user", Map.of("userId", Store.text(f.get(fans ? "followerId" : "userId"))));
                    if (other != null) list.add(centre(other, user));
                }
                return envelope(OK, "ok", onePage(list));
            }
            case "black/order/page": {  // group-buy orders as the order lists and the pond's bill show them: each with its goods (product) and the pond's part; the merchant's search sends its word as productType
                JsonArray list = new JsonArray();
                for (JsonObject order : store.list("black/order", filters(params))) {
                    String word = first(params, "productType");
                    if (!word.isEmpty() && !(Store.text(order.get("productTitle")) + " " + Store.text(order.get("phone"))).contains(word)) continue;
                    JsonObject row = order.deepCopy();
                    row.add("product", store.find("merchant/product", Map.of("productNo", Store.text(order.get("productNo")))));
                    int paid = number(Store.text(order.get(order.has("payAmount") ? "payAmount" : "totalAmount")), 0);
                    row.addProperty("busiSettlementAmount", paid - number(Store.text(order.get("profitSharing")), 0));  // the pond's part: what was paid less the platform's share
                    list.add(row);
                }
                return envelope(OK, "ok", onePage(list));
            }
            case "friends/check": {  // friends are users who follow each other; chats with others are limited until then
                JsonObject target = store.find("user", Map.of("userId", first(params, "targetUserId")));
                boolean friend = user != null && target != null && isFriend(centre(target, user));
                JsonObject check = new JsonObject();
                check.addProperty("isFri", friend);
                check.addProperty("beenFri", friend);
                check.addProperty("reply", false);
                check.addProperty("chatCount", 0);
                return envelope(OK, "ok", check);
            }
            case "friends/detail": {  // a chat peer's public page, with isFriend (mutual follows) and isBlack (on the user's black list)
                JsonObject target = store.find("user", Map.of("userId", first(params, "targetUserId")));
                if (target == null) return envelope(OK, "ok", JsonNull.INSTANCE);
                JsonObject peer = centre(target, user);
                peer.addProperty("isFriend", isFriend(peer));
                peer.addProperty("isBlack", user != null && onBlackList(user, Store.text(target.get("userId"))));
                return envelope(OK, "ok", peer);
            }
            case "black/update":  // isBlack puts targetUserId on the user's black list (black/page), false takes them off
                if (user == null) return loginExpired();
                store.list("black", Map.of("ownerId", Store.text(user.get("userId")), "userId", first(params, "targetUserId"))).forEach(b -> store.delete("black", b));
                if (first(params, "isBlack").equals("true")) {
                    JsonObject black = new JsonObject();
                    black.add("ownerId", user.get("userId"));
                    black.addProperty("userId", first(params, "targetUserId"));
                    store.save("black", black);
                }
                return envelope(OK, "ok", JsonNull.INSTANCE);
            case "friends/page": case "black/page": {  // the user's friends (mutual follows) or black list, as those users' public pages
                if (user == null) return loginExpired();
                JsonArray list = new JsonArray();
                for (JsonObject other : store.all("user")) {
                    String id = Store.text(other.get("userId"));
                    JsonObject seen = centre(other, user);
                    boolean listed = path.equals("black/page") ? onBlackList(user, id) : isFriend(seen);
                    if (listed) list.add(seen);
                }
                return envelope(OK, "ok", onePage(list));
            }
            case "userInfo/userCenter": {  // a user's public page, with follow counts and whether the asker follows them
                JsonObject target = store.find("user", Map.of("userId", first(params, "targetUserId")));
                return envelope(OK, "ok", target == null ? JsonNull.INSTANCE : centre(target, user));
            }
            case "userMessage/messageList": {  // the user's messages of a type: "official" (system notices) or "unofficial" (follows, likes, comments)
                List<JsonObject> rows = store.list("userMessage", Map.of("scope", first(params, "type"), "toUserId", Store.text(user.get("userId"))));
                int page = Math.max(1, number(first(params, "pageNum"), 1)), size = Math.max(1, number(first(params, "pageSize"), 20));
                JsonObject out = new JsonObject();
                out.add("messageList", GSON.toJsonTree(rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size))));
                out.addProperty("hasNextPage", page * size < rows.size());
                out.addProperty("lastPromptContent", rows.isEmpty() ? "" : Store.text(rows.get(0).get("content")));
                return envelope(OK, "ok", out);
            }
            case "upload/uploadFile":
            case "upload/uploadCover": {
                String key = params.get("_file");
                if (key == null) return envelope("A00005", "没有文件", JsonNull.INSTANCE);
                JsonObject result = new JsonObject();
                result.addProperty("imgUrl", "{origin}/" + key);
                result.addProperty("key", key);
                return envelope(OK, "ok", result);
            }
            case "go/fish/query":
            case "fishIdentify/query": {  // a photo's fish: the seed's "fingerling" records (no recognition), each as likely (con, in %); kept as history
                String key = params.get("_file");
                if (key == null) return envelope("A00005", "没有文件", JsonNull.INSTANCE);
                JsonArray fish = GSON.toJsonTree(store.all("fingerling")).getAsJsonArray();
                fish.forEach(f -> f.getAsJsonObject().addProperty("con", String.valueOf(100 / fish.size())));
                JsonObject result = new JsonObject();
                result.addProperty("succeed", !fish.isEmpty());
                if (path.startsWith("go/")) {
                    result.addProperty("userUpLoadImg", "{origin}/" + key);
                    result.add("fingerlingResults", fish);
                    return envelope(OK, "ok", result);
                }
                result.addProperty("imgUrl", "{origin}/" + key);
                result.addProperty("result", fish.isEmpty() ? "" : GSON.toJson(fish));
                result.addProperty("queryTime", now());
                if (user != null) result.add("userId", user.get("userId"));
                return envelope(OK, "ok", store.save("fishIdentify", result));
            }
            case "go/online": {  // a trip starts: the app's GoInfoBean, kept as the user's running trip until its end, which reads the duration from it
                JsonObject trip = body != null ? body.deepCopy() : toJson(params);
                trip.addProperty("userId", user == null ? "" : Store.text(user.get("userId")));
                trip.addProperty("start", String.valueOf(System.currentTimeMillis()));
                store.save("go/online", trip);
                return envelope(OK, "ok", JsonNull.INSTANCE);
            }
            case "go/info": {  // the user's running trip, timed from its start to now (the GO screen restores its timer from it); null with none
                List<JsonObject> trips = runningTrips(user);
                if (trips.isEmpty()) return envelope(OK, "ok", JsonNull.INSTANCE);
                JsonObject trip = trips.get(trips.size() - 1).deepCopy();
                trip.add("startTimeStamp", trip.get("start"));
                trip.addProperty("currentTimeStamp", String.valueOf(System.currentTimeMillis()));
                return envelope(OK, "ok", trip);
            }
            case "go/fish/catch": {  // records the catch under kind "go/fish" (my catches, broadcast, detail); no new badge
                JsonObject fish = body != null ? body : toJson(params);
                if (!fish.has("fingerlingId")) {  // a trip's end (the app sends its GoInfoBean here): kept as a fishing record, its duration in hours
                    List<JsonObject> starts = runningTrips(user);
                    long start = starts.isEmpty() ? System.currentTimeMillis() : Long.parseLong(Store.text(starts.get(starts.size() - 1).get("start")));
                    fish.addProperty("duration", String.format(java.util.Locale.ROOT, "%.2f", (System.currentTimeMillis() - start) / 3600000.0));
                    fish.addProperty("recodingTime", now());
                    if (user != null) fish.add("userId", user.get("userId"));
                    starts.forEach(trip -> store.delete("go/online", trip));  // the trip has ended
                    store.save("go/user/record/online", fish);
                    return envelope(OK, "ok", new JsonArray());
                }
                if (user != null) for (String f : List.of("userId", "nickname", "avatar")) fish.add(f, user.get(f));
                JsonObject species = store.find("fingerling", Map.of("id", Store.text(fish.get("fingerlingId"))));  // the app sends only the species id
                if (species != null) for (String f : List.of("content", "alias", "latin")) if (!fish.has(f)) fish.add(f, species.get(f));
                String taken = Store.text(fish.get("createTimeStamp"));  // the catch time the user picked, else now
                if (Store.text(fish.get("createTime")).isEmpty()) fish.addProperty("createTime", taken.isEmpty() ? now()
                        : java.time.Instant.ofEpochMilli(Long.parseLong(taken)).atZone(ZoneOffset.ofHours(8)).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                fish.add("fishName", fish.get("content"));
                fish.add("imgUrl", fish.get("userUpLoadImg"));
                fish.add("catchTime", fish.get("createTime"));
                store.save("go/fish", fish);
                return envelope(OK, "ok", new JsonArray());
            }
            case "go/user/record/fishBasket": {  // the user's catches by species: each caught species is unlocked on its first catch's date
                Map<String, JsonObject> species = new LinkedHashMap<>();
                List<JsonObject> catches = user == null ? List.of() : store.list("go/fish", Map.of("userId", Store.text(user.get("userId"))));
                for (JsonObject fish : catches) {
                    JsonObject one = species.computeIfAbsent(Store.text(fish.get("fingerlingId")), k -> new JsonObject());
                    for (String f : List.of("fingerlingId", "content", "alias", "img", "latin")) one.add(f, fish.get(f));
                    one.add("fishName", fish.get("content"));
                    one.add("unlockImg", fish.get("userUpLoadImg"));
                    one.addProperty("unlocked", true);
                    one.addProperty("catchCount", (one.has("catchCount") ? one.get("catchCount").getAsInt() : 0) + 1);
                    String time = Store.text(fish.get("createTime"));
                    if (!one.has("unlockDate") || time.compareTo(Store.text(one.get("unlockDate"))) < 0) one.addProperty("unlockDate", time);
                }
                JsonObject basket = new JsonObject();
                basket.addProperty("catchCount", catches.size());
                basket.addProperty("unlockCount", species.size());
                basket.add("fishCatchList", GSON.toJsonTree(species.values()));
                return envelope(OK, "ok", basket);
            }
            case "go/user/record/detail": {  // the data centre, from the user's trips (hours, as the records list them) and catches
                Map<String, String> mine = Map.of("userId", user == null ? "" : Store.text(user.get("userId")));
                List<JsonObject> trips = store.list("go/user/record/online", mine), catches = store.list("go/fish", mine);
                Map<String, Integer> bySpecies = new LinkedHashMap<>();
                catches.forEach(f -> bySpecies.merge(Store.text(f.get("content")), 1, Integer::sum));
                String top = bySpecies.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse("");
                JsonObject data = GSON.toJsonTree(Map.of(
                        "fishData", Map.of("count", trips.size(), "totalDuration", String.format(java.util.Locale.ROOT, "%.2f", trips.stream().mapToDouble(t -> Double.parseDouble(Store.text(t.get("duration")))).sum()),
                                "releaseCount", catches.stream().filter(f -> f.has("release") && !f.get("release").isJsonNull() && f.get("release").getAsBoolean()).count()),
                        "fishCatch", Map.of("count", catches.size(), "fishName", top, "fishCount", bySpecies.getOrDefault(top, 0)),
                        "badge", Map.of("count", 0, "badges", List.of()))).getAsJsonObject();
                return envelope(OK, "ok", data);
            }
            case "go/fish/broadcast/query": {  // anglers, each with their public catches (fishCatchList), latest first; catches saved with makePublic false are left out; a city keeps the catches of that city, else a province those of that province
                Map<String, JsonObject> anglers = new LinkedHashMap<>();
                List<JsonObject> catches = store.all("go/fish");
                String city = first(params, "city"), province = first(params, "province");
                for (int i = catches.size() - 1; i >= 0; i--) {
                    JsonObject fish = catches.get(i);
                    if ("false".equals(Store.text(fish.get("makePublic")))) continue;
                    if (!city.isEmpty() ? !city.equals(Store.text(fish.get("city"))) : !province.isEmpty() && !province.equals(Store.text(fish.get("province")))) continue;
                    JsonObject row = anglers.computeIfAbsent(Store.text(fish.get("userId")), k -> new JsonObject());
                    for (String f : List.of("userId", "nickname", "avatar")) row.add(f, fish.get(f));
                    if (!row.has("fishCatchList")) row.add("fishCatchList", new JsonArray());
                    row.getAsJsonArray("fishCatchList").add(fish.deepCopy());
                }
                return envelope(OK, "ok", onePage(GSON.toJsonTree(anglers.values()).getAsJsonArray()));
            }
            case "go/fish/ranking":
            case "go/cp/share/ranking": {  // anglers by their recorded catches, most first (an area keeps the catches of that province or city); my* is the asker's row (rank 0 without catches)
                String area = first(params, "area");
                Map<String, JsonObject> rows = new LinkedHashMap<>();
                for (JsonObject fish : store.all("go/fish")) {
                    if (!area.isEmpty() && !area.equals(Store.text(fish.get("province"))) && !area.equals(Store.text(fish.get("city")))) continue;
                    JsonObject row = rows.computeIfAbsent(Store.text(fish.get("userId")), k -> new JsonObject());
                    for (String f : List.of("userId", "nickname", "avatar")) row.add(f, fish.get(f));
                    row.addProperty("fishCount", number(Store.text(row.get("fishCount")), 0) + 1);
                }
                List<JsonObject> ranked = new ArrayList<>(rows.values());
                ranked.sort((a, b) -> b.get("fishCount").getAsInt() - a.get("fishCount").getAsInt());
                for (int i = 0; i < ranked.size(); i++) ranked.get(i).addProperty("rank", i + 1);
                JsonObject ranking = new JsonObject(), mine = user == null ? null : rows.get(Store.text(user.get("userId")));
                ranking.add("rankings", GSON.toJsonTree(ranked));
                if (user != null) {
                    ranking.add("myUserId", user.get("userId"));
                    ranking.add("myNickname", user.get("nickname"));
                    ranking.add("myAvatar", user.get("avatar"));
                    ranking.addProperty("myRank", mine == null ? "0" : Store.text(mine.get("rank")));
                    ranking.addProperty("myFishCount", mine == null ? 0 : mine.get("fishCount").getAsInt());
                }
                return envelope(OK, "ok", ranking);
            }
            case "go/ranking/list": {  // provinces by the anglers who recorded catches there, most first (a province asked for keeps that one)
                Map<String, java.util.Set<String>> anglers = new LinkedHashMap<>();
                for (JsonObject fish : store.all("go/fish")) {
                    String province = Store.text(fish.get("province"));
                    if (!province.isEmpty() && (first(params, "province").isEmpty() || first(params, "province").equals(province)))
                        anglers.computeIfAbsent(province, k -> new java.util.HashSet<>()).add(Store.text(fish.get("userId")));
                }
                List<Map.Entry<String, java.util.Set<String>>> ranked = new ArrayList<>(anglers.entrySet());
                ranked.sort((a, b) -> b.getValue().size() - a.getValue().size());
                JsonArray list = new JsonArray();
                for (int i = 0; i < ranked.size(); i++) {
                    JsonObject row = new JsonObject();
                    row.addProperty("province", ranked.get(i).getKey());
                    row.addProperty("onlineCount", ranked.get(i).getValue().size());
                    row.addProperty("ranking", i + 1);
                    list.add(row);
                }
                return envelope(OK, "ok", list);
            }
            case "p/equipment":
            case "p/equipment/combo":  // POST saves the user's whole list of gear or combos; PUT saves one
                if (params.containsKey("_array")) {
                    for (JsonElement e : JsonParser.parseString(params.get("_array")).getAsJsonArray()) {
                        JsonObject item = e.getAsJsonObject();
                        if (user != null) item.add("userId", user.get("userId"));
                        JsonObject saved = store.save(path, item);
                        String idName = path.endsWith("combo") ? "comboEquipmentId" : "equipmentId";
                        if (!saved.has(idName) || saved.get(idName).isJsonNull()) saved.add(idName, saved.get("id"));
                    }
                    return envelope(OK, "ok", JsonNull.INSTANCE);
                }
                return envelope(OK, "ok", generic(verb, path, params, body, user));
            case "p/equipment/combo/page": {  // each combo with its rod's and wheel's product names, pictures and SKU specs, from the product records
                JsonObject page = generic(verb, path, params, body, user).getAsJsonObject();
                for (JsonElement e : page.getAsJsonArray("records")) {
                    JsonObject combo = e.getAsJsonObject();
                    for (String part : List.of("rod", "wheel")) {
                        JsonObject prod = store.find("prod", Map.of("prodId", Store.text(combo.get(part + "ProdId"))));
                        if (prod == null) continue;
                        combo.add(part + "ProdName", prod.get("prodName"));
                        combo.add(part + "ProdPic", prod.get("pic"));
                        for (JsonElement sku : prod.getAsJsonArray("skuList")) if (Store.text(sku.getAsJsonObject().get("skuId")).equals(Store.text(combo.get(part + "SkuId")))) {
                            combo.add(part + "SkuName", sku.getAsJsonObject().get("skuName"));
                            combo.add(part + "Properties", sku.getAsJsonObject().get("properties"));
                        }
                    }
                }
                return envelope(OK, "ok", page);
            }
            case "amap/area":  // the areas under a code; the provinces without one
                return envelope(OK, "ok", GSON.toJsonTree(store.list("amap/area", Map.of("parentCode", params.getOrDefault("code", "")))));
            case "go/channel/area/list": {  // the city picker's tree: each province with its cities as subList
                JsonArray tree = new JsonArray();
                for (JsonObject province : store.list("amap/area", Map.of("parentCode", ""))) {
                    JsonObject node = province.deepCopy();
                    node.add("subList", GSON.toJsonTree(store.list("amap/area", Map.of("parentCode", Store.text(province.get("code"))))));
                    tree.add(node);
                }
                return envelope(OK, "ok", tree);
            }
            case "go/cp/join": {  // joins or leaves a match
                JsonObject cp = store.find("go/cp", Map.of("cpNo", params.getOrDefault("cpNo", "")));
                if (cp == null) return envelope("A00005", "比赛不存在", JsonNull.INSTANCE);
                boolean join = Boolean.parseBoolean(params.get("join"));
                if (join != (cp.has("participation") && cp.get("participation").getAsBoolean()))
                    cp.addProperty("contestantsNum", number(Store.text(cp.get("contestantsNum")), 0) + (join ? 1 : -1));
                cp.addProperty("participation", join);
                return envelope(OK, "ok", JsonNull.INSTANCE);
            }
            case "pay/order/transfer": {  // a withdrawal of totalAmount from the wallet to the bound Alipay card, in progress (user/withdrawal/records lists it)
                if (user == null) return loginExpired();
                int amount = number(first(params, "totalAmount"), 0);
                JsonObject wallet = store.find("merchant/wallet", Map.of("userId", Store.text(user.get("userId"))));
                if (wallet != null) wallet.addProperty("withdrawableAmount", number(Store.text(wallet.get("withdrawableAmount")), 0) - amount);
                JsonObject withdrawal = new JsonObject();
                withdrawal.add("userId", user.get("userId"));
                withdrawal.addProperty("withdrawableAmount", amount);
                withdrawal.addProperty("withdrawableType", "alipay");
                withdrawal.addProperty("status", 1);
                withdrawal.addProperty("createDate", now());
                store.save("user/withdrawal", withdrawal);
                return envelope(OK, "ok", JsonNull.INSTANCE);
            }
            case "go/channel/join": case "go/channel/quit": {  // the user's membership of a channel (go/channel/channel/users lists the members' ids)
                if (user == null) return loginExpired();
                Map<String, String> member = Map.of("channelId", first(params, "channelId"), "userId", Store.text(user.get("userId")));
                store.list("go/channel/member", member).forEach(m -> store.delete("go/channel/member", m));
                if (path.endsWith("join")) store.save("go/channel/member", toJson(member));
                return envelope(OK, "ok", JsonNull.INSTANCE);
            }
            case "go/channel/channel/users": {
                JsonArray ids = new JsonArray();
                store.list("go/channel/member", Map.of("channelId", first(params, "channelId"))).forEach(m -> ids.add(m.get("userId")));
                return envelope(OK, "ok", ids);
            }
            case "go/shop/user/points":  // the user's points: the sum of their points records
                return envelope(OK, "ok", new JsonPrimitive(goPoints(user)));
            case "p/user/getUserInfo": {  // the mall user centre: score sums the user's score records (ioType 1 earns, others spend)
                JsonObject info = generic(verb, path, params, body, user).getAsJsonObject().deepCopy();
                int score = 0;
                for (JsonObject r : store.list("p/score", Map.of("userId", Store.text(user.get("userId")))))
                    score += (Store.text(r.get("ioType")).equals("1") ? 1 : -1) * number(Store.text(r.get("score")), 0);
                info.addProperty("score", score);
                return envelope(OK, "ok", info);
            }
            case "go/shop/goods/order": {  // a points exchange takes the item's points (a spending record) and one of its stock; kept as the user's exchange record (go/shop/goods/record/page lists it)
                JsonObject goods = store.find("go/shop/goods", Map.of("goodsNo", first(params, "goodsNo")));
                if (goods == null) return envelope("A00005", "商品不存在", JsonNull.INSTANCE);
                int cost = number(Store.text(goods.get("points")), 0);
                if (goPoints(user) < cost) return envelope("A00005", "积分不足", JsonNull.INSTANCE);
                goods.addProperty("residualInventory", number(Store.text(goods.get("residualInventory")), 0) - 1);
                JsonObject spent = new JsonObject();
                if (user != null) spent.add("userId", user.get("userId"));
                spent.addProperty("points", cost);
                spent.addProperty("recordName", "兑换" + Store.text(goods.get("goodsName")));
                spent.addProperty("recordTime", now());
                spent.addProperty("symbol", "-");
                store.save("go/user/record/points", spent);
                JsonObject order = goods.deepCopy();
                order.remove("id");
                order.addProperty("orderNo", "GO" + System.currentTimeMillis());
                order.addProperty("addressId", first(params, "addressId"));
                order.addProperty("isSend", false);
                order.addProperty("createTime", now());
                if (user != null) order.add("userId", user.get("userId"));
                store.save("go/shop/goods/record", order);
                return envelope(OK, "ok", JsonNull.INSTANCE);
            }
            case "go/fish/comment/save":  // "id" names the catch: the comment is kept under fishCatchId
                if (body != null) {
                    JsonObject replied = store.find("go/fish/comment", Map.of("id", Store.text(body.get("replyCommId"))));
                    if (Boolean.TRUE.equals(GSON.fromJson(body.remove("reply"), Boolean.class)) && replied != null) {  // a reply fills the comment's reply
                        replied.add("reply", body.get("comment"));
                        if (user != null) replied.add("replyUserName", user.get("nickname"));
                        return envelope(OK, "ok", JsonNull.INSTANCE);
                    }
                    body.add("fishCatchId", body.remove("id"));
                    if (user != null) body.add("commUserId", user.get("userId"));
                    if (user != null) body.add("commUserName", user.get("nickname"));
                }
                return envelope(OK, "ok", generic(verb, path, params, body, user));
            case "go/fish/comment/page":  // the catch's comments
                params.put("fishCatchId", params.getOrDefault("id", ""));
                params.remove("id");
                return envelope(OK, "ok", generic(verb, path, params, body, user));
            case "p/superGroup/join": {  // the user joins the activity's team (the first one opens it): the detail then shows it in progress with its members, the history lists it
                JsonObject group = store.find("p/superGroup", Map.of("groupActivityId", first(params, "groupActivityId")));
                if (group == null || user == null) return envelope("A00001", "活动不存在或已结束", JsonNull.INSTANCE);
                group.addProperty("groupStatus", 2);
                if (Store.text(group.get("groupTeamId")).isEmpty()) group.addProperty("groupTeamId", Store.text(group.get("groupActivityId")) + "-" + Store.text(user.get("userId")));
                JsonArray members = group.get("groupTeamMembers") instanceof JsonArray known ? known : new JsonArray();
                boolean member = false;
                for (JsonElement m : members) member |= Store.text(m.getAsJsonObject().get("userId")).equals(Store.text(user.get("userId")));
                if (!member) {  // groupNumber is the group's size, which the members count against
                    JsonObject joined = new JsonObject();
                    joined.add("userId", user.get("userId"));
                    joined.add("userName", user.get("nickname"));
                    joined.add("userAvatar", user.get("avatar"));
                    joined.addProperty("isCaption", members.isEmpty());
                    members.add(joined);
                }
                group.add("groupTeamMembers", members);
                JsonObject mine = group.deepCopy();
                mine.remove("id");
                mine.addProperty("superGroupStatus", 0);
                mine.addProperty("userId", Store.text(user.get("userId")));
                store.save("p/superGroup/history", mine);
                return envelope(OK, "ok", JsonNull.INSTANCE);
            }
            case "p/prizeActivity/pointJoin": {  // buys count tickets with points (a points entry, source 0): my entries, my numbers and, as one join, the participants list them
                JsonObject prize = store.find("p/prizeActivity", Map.of("prizeActivityId", first(params, "prizeActivityId")));
                int count = Math.max(1, number(first(params, "count"), 1));
                if (prize == null || user == null) return envelope("A00001", "活动不存在或已结束", JsonNull.INSTANCE);
                ZonedDateTime joinTime = ZonedDateTime.now(ZoneOffset.ofHours(8));
                String batchId = UUID.randomUUID().toString().replace("-", "");
                for (int i = 0; i < count; i++) {
                    JsonObject ticket = new JsonObject();
                    ticket.addProperty("prizeActivityId", Store.text(prize.get("prizeActivityId")));
                    ticket.addProperty("userId", Store.text(user.get("userId")));
                    ticket.addProperty("nickName", Store.text(user.get("nickname")));
                    ticket.addProperty("joinNumber", 10000001 + store.all("p/prizeActivity/my/ticket").size());
                    ticket.addProperty("costPoint", number(Store.text(prize.get("point")), 0));
                    ticket.addProperty("source", 0);
                    ticket.addProperty("batchId", batchId);
                    ticket.addProperty("createTime", now());
                    store.save("p/prizeActivity/my/ticket", ticket);
                }
                JsonObject join = store.find("p/prizeActivity/my/ticket", Map.of("batchId", batchId)).deepCopy();  // the participants list shows each join with its count of tickets
                join.remove("id");
                join.add("avatar", user.get("avatar"));
                join.addProperty("joinNumber", count);
                store.save("p/prizeActivity/joinUser", join);
                prize.addProperty("lastJoinTime", Integer.parseInt(joinTime.format(DateTimeFormatter.ofPattern("HHmmssSSS"))));  // the rules' number A: the last join's time without its colons
                prize.addProperty("joinCount", number(Store.text(prize.get("joinCount")), 0) + count);
                List<JsonObject> mine = store.list("p/prizeActivity/my/ticket", Map.of("prizeActivityId", Store.text(prize.get("prizeActivityId"))));
                prize.addProperty("myTicketCount", mine.size());
                prize.add("userRecords", GSON.toJsonTree(mine));
                if (store.find("p/prizeActivity/join", Map.of("prizeActivityId", Store.text(prize.get("prizeActivityId")))) == null) {
                    JsonObject joined = prize.deepCopy();
                    joined.remove("id");
                    store.save("p/prizeActivity/join", joined);
                }
                return envelope(OK, "ok", JsonNull.INSTANCE);
            }
            case "p/address/addAddr": {  // a new address: its addrId is its record id; the first one is the default
                JsonObject addr = store.save("p/address", body != null ? body : toJson(params));
                addr.add("addrId", addr.get("id"));
                addr.addProperty("commonAddr", store.all("p/address").size() == 1 ? 1 : 0);
                return envelope(OK, "ok", JsonNull.INSTANCE);
            }
            case "p/shopCart/changeItem": {  // count is a change: a new SKU adds a cart line, a line at 0 goes
                JsonObject change = body != null ? body : toJson(params);
                int count = number(Store.text(change.get("count")), 0);
                JsonObject line = store.find("p/shopCart", Map.of("skuId", Store.text(change.get("skuId"))));
                if (line == null) {
                    JsonObject prod = store.find("prod", Map.of("prodId", Store.text(change.get("prodId"))));
                    if (prod == null) return envelope("A00005", "商品已下架", JsonNull.INSTANCE);
                    JsonObject sku = prod.getAsJsonArray("skuList").get(0).getAsJsonObject();
                    for (JsonElement e : prod.getAsJsonArray("skuList")) if (Store.text(e.getAsJsonObject().get("skuId")).equals(Store.text(change.get("skuId")))) sku = e.getAsJsonObject();
                    line = new JsonObject();
                    for (String f : List.of("prodId", "prodName", "pic", "shopId")) line.add(f, prod.get(f));
                    for (String f : List.of("skuId", "skuName")) line.add(f, sku.get(f));
                    line.add("nowPrice", sku.get("price"));
                    line.add("originalPrice", sku.get("price"));
                    line.addProperty("prodCount", 0);
                    line.addProperty("isChecked", 1);
                    line.addProperty("bidEffective", true);
                    line.addProperty("currentStock", 99);
                    store.save("p/shopCart", line).add("basketId", line.get("id"));
                }
                int total = number(Store.text(line.get("prodCount")), 0) + count;
                if (total <= 0) store.delete("p/shopCart", line);
                line.addProperty("prodCount", total);
                line.addProperty("actualTotal", total * line.get("nowPrice").getAsDouble());
                return envelope(OK, "ok", JsonNull.INSTANCE);
            }
            case "p/shopCart/checkItems":  // [{basketId, isChecked}]
            case "p/shopCart/deleteItem": {  // [basketId, ...]
                for (JsonElement e : JsonParser.parseString(params.getOrDefault("_array", "[]")).getAsJsonArray()) {
                    String basketId = Store.text(e.isJsonObject() ? e.getAsJsonObject().get("basketId") : e);
                    JsonObject line = store.find("p/shopCart", Map.of("basketId", basketId));
                    if (line == null) continue;
                    if (path.endsWith("deleteItem")) store.delete("p/shopCart", line);
                    else line.add("isChecked", e.getAsJsonObject().get("isChecked"));
                }
                return envelope(OK, "ok", JsonNull.INSTANCE);
            }
            case "p/shopCart/prodCount": {
                int count = 0;
                for (JsonObject line : store.all("p/shopCart")) count += number(Store.text(line.get("prodCount")), 0);
                return envelope(OK, "ok", new JsonPrimitive(count));
            }
            case "p/shopCart/info": {  // the cart as one shop, with the default address
                JsonObject info = shopOrder(store.all("p/shopCart"), false);
                JsonObject delivery = new JsonObject();
                delivery.add("userAddr", address(params.get("addrId")));
                info.add("userDeliveryInfo", delivery);
                info.add("shopCarts", info.remove("shopCartOrders"));
                return envelope(OK, "ok", info);
            }
            case "p/order/confirm": {  // the order preview: the one product bought now, or the checked cart lines
                JsonObject item = body != null && body.has("orderItem") && body.get("orderItem").isJsonObject() ? body.getAsJsonObject("orderItem") : null;
                List<JsonObject> lines = new ArrayList<>();
                if (item == null) lines.addAll(store.list("p/shopCart", Map.of("isChecked", "1")));
                else {
                    JsonObject prod = store.find("prod", Map.of("prodId", Store.text(item.get("prodId"))));
                    if (prod == null) return envelope("A00005", "商品已下架", JsonNull.INSTANCE);
                    JsonObject line = prod.deepCopy();
                    line.add("skuId", item.get("skuId"));
                    line.add("prodCount", item.has("prodCount") ? item.get("prodCount") : new JsonPrimitive(1));
                    line.add("nowPrice", prod.get("price"));
                    line.remove("skuList");
                    lines.add(line);
                }
                if (lines.isEmpty()) return envelope("A00005", "请选择商品", JsonNull.INSTANCE);
                JsonObject order = shopOrder(lines, true);
                order.add("userAddr", address(body != null ? Store.text(body.get("addrId")) : null));
                order.add("orderItem", item);
                lastOrder = order;
                return envelope(OK, "ok", order);
            }
            case "p/order/submit": {  // the previewed order is kept unpaid; cart lines it bought leave the cart
                if (lastOrder == null) return envelope("A00005", "订单已过期", JsonNull.INSTANCE);
                JsonObject order = store.save("p/order", lastOrder.deepCopy());
                order.addProperty("orderNumbers", "M" + Store.text(order.get("id")));
                order.addProperty("status", 1);
                if (!lastOrder.has("orderItem") || lastOrder.get("orderItem").isJsonNull())
                    for (JsonObject line : store.list("p/shopCart", Map.of("isChecked", "1"))) store.delete("p/shopCart", line);
                lastOrder = null;
                JsonObject out = new JsonObject();
                out.add("orderNumbers", order.get("orderNumbers"));
                return envelope(OK, "ok", out);
            }
            case "p/order/pay":
            case "p/balance/pay": {  // the payment stand-in: WeChat gets a prepay order it never completes, the balance is too low
                String payType = first(params, "payType");
                if (payType.equals("8")) {
                    JsonObject prepay = new JsonObject();
                    prepay.addProperty("appid", "stub");
                    prepay.addProperty("partnerId", "stub");
                    prepay.addProperty("prepayId", "wx" + UUID.randomUUID().toString().replace("-", ""));
                    prepay.addProperty("packageValue", "Sign=WXPay");
                    prepay.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
                    prepay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                    prepay.addProperty("sign", "stub");
                    return envelope(OK, "ok", prepay);
                }
                if (payType.equals("9")) {
                    JsonObject result = new JsonObject();
                    result.addProperty("type", 0);
                    result.addProperty("message", "余额不足");
                    return envelope(OK, "ok", result);
                }
                return envelope(OK, "ok", new JsonPrimitive(""));
            }
            case "p/user/collection/add/OrCancel": {  // toggles the product among the favourites
                JsonObject fav = store.find("favorite", Map.of("prodId", first(params, "prodId")));
                if (fav != null) store.delete("favorite", fav);
                else {
                    JsonObject prod = store.find("prod", Map.of("prodId", first(params, "prodId")));
                    if (prod != null) store.save("favorite", prod.deepCopy()).remove("skuList");
                }
                return envelope(OK, "ok", JsonNull.INSTANCE);
            }
            case "sku/getShopBid": {  // the one shop that sells the SKU, at its price and stock
                JsonArray bids = new JsonArray();
                for (JsonObject prod : store.all("prod"))
                    for (JsonElement e : prod.getAsJsonArray("skuList")) {
                        JsonObject sku = e.getAsJsonObject();
                        if (!Store.text(sku.get("skuId")).equals(first(params, "skuId"))) continue;
                        JsonObject bid = new JsonObject();
                        bid.add("shopId", prod.get("shopId"));
                        bid.addProperty("shopName", "湖畔渔具旗舰店");
                        bid.add("price", sku.get("price"));
                        bid.add("stocks", sku.get("platFormStock"));
                        bid.addProperty("stockPointId", 1);
                        bid.addProperty("type", 1);
                        bids.add(bid);
                    }
                return envelope(OK, "ok", bids);
            }
            case "search/keyword": {  // the mall search's suggestions as the user types: the names of the goods that hold the typed text
                String typed = first(params, "keyword").toLowerCase();
                JsonArray names = new JsonArray();
                if (!typed.isEmpty()) for (JsonObject p : store.all("prod")) if (Store.text(p.get("prodName")).toLowerCase().contains(typed)) names.add(p.get("prodName"));
                return envelope(OK, "ok", names);
            }
            case "mall/getTagList": {  // a goods filter drawer: the sub-categories (childList) of the mall category categoryId, each with its tags
                JsonObject category = store.find("mall/category", Map.of("id", first(params, "categoryId")));
                JsonArray subs = new JsonArray();
                if (category != null && category.get("childList") instanceof JsonArray children) children.forEach(c -> subs.add(subCategory(c.getAsJsonObject())));
                return envelope(OK, "ok", subs);
            }
            case "mall/getTagListBySecond": {  // a sub-category's tag tabs: its tags (tagList, none for an unknown sub-category)
                for (JsonObject category : store.all("mall/category"))
                    if (category.get("childList") instanceof JsonArray children) for (JsonElement c : children)
                        if (Store.text(c.getAsJsonObject().get("id")).equals(first(params, "categoryId"))) return envelope(OK, "ok", subCategory(c.getAsJsonObject()));
                JsonObject none = new JsonObject();
                none.add("tagList", new JsonArray());
                return envelope(OK, "ok", none);
            }
            case "goods/goodsDetails": {  // a goods viewed by a logged-in user goes to the top of their browse history, once a goods
                JsonElement goods = generic(verb, path, params, body, user);
                if (user != null && goods instanceof JsonObject seen && seen.has("goodsId")) {
                    Map<String, String> visit = Map.of("userId", Store.text(user.get("userId")), "goodsId", Store.text(seen.get("goodsId")));
                    store.list("goodsBrowse", visit).forEach(v -> store.delete("goodsBrowse", v));
                    JsonObject history = toJson(visit);
                    for (String f : List.of("goodsName", "goodsImg", "goodsPrice")) history.add(f, seen.get(f));
                    history.addProperty("historyDate", now().substring(0, 10));
                    store.save("goodsBrowse", history);
                }
                return envelope(OK, "ok", goods);
            }
            case "goodsBrowse/history": {  // the user's browse history, newest first
                if (user == null) return loginExpired();
                List<JsonObject> visits = store.list("goodsBrowse", Map.of("userId", Store.text(user.get("userId"))));
                java.util.Collections.reverse(visits);
                return envelope(OK, "ok", GSON.toJsonTree(visits));
            }
            case "brand/getBrandAllByCategory": {  // the mall brands with goods in categoryId (any without one) whose name holds brandName, in groups by brandLetter, A to Z; each keeps its isHot, from which the screen makes its hot group
                Map<String, JsonArray> letters = new java.util.TreeMap<>();
                for (JsonObject b : brandsWithGoods(first(params, "categoryId"), first(params, "brandName")))
                    letters.computeIfAbsent(Store.text(b.get("brandLetter")), k -> new JsonArray()).add(b);
                JsonArray groups = new JsonArray();
                letters.forEach((letter, brands) -> {
                    JsonObject group = new JsonObject();
                    group.addProperty("brandLetter", letter);
                    group.add("brandList", brands);
                    groups.add(group);
                });
                return envelope(OK, "ok", groups);
            }
            case "mall/getGoodsBrandListByCategory":  // the mall brands with goods in categoryId (any without one), as the category's brand grid lists them
                return envelope(OK, "ok", GSON.toJsonTree(brandsWithGoods(first(params, "categoryId"), "")));
            case "apis/order/refund/count": {  // the shop's after-sales counted by returnMoneySts ({"1": n, "3": n, ...}), which the after-sale tabs sum
                JsonObject counts = new JsonObject();
                for (JsonObject r : store.all("apis/order/refund")) {
                    String sts = Store.text(r.get("returnMoneySts"));
                    counts.addProperty(sts, (counts.has(sts) ? counts.get(sts).getAsInt() : 0) + 1);
                }
                return envelope(OK, "ok", counts);
            }
            case "p/user/collection/isCollection":
                return envelope(OK, "ok", new JsonPrimitive(store.find("favorite", Map.of("prodId", first(params, "prodId"))) != null));
            case "user/product/info": {  // a merchant's group-buy page: its registered info; its goods and comments come by their own lists
                JsonObject detail = new JsonObject(), info = store.find("merchant/business", Map.of("merchantNo", first(params, "merchantNo")));
                if (info != null) {  // the detail names the pond and fish types as {content} items where the list gives plain names
                    info = info.deepCopy();
                    for (String field : new String[]{"merchantType", "fishingType"}) {
                        JsonArray named = new JsonArray();
                        if (info.get(field) instanceof JsonArray names) for (JsonElement name : names) { JsonObject item = new JsonObject(); item.add("content", name); named.add(item); }
                        info.add(field, named);
                    }
                }
                detail.add("registerInfoResult", info);
                return envelope(OK, "ok", detail);
            }
            case "apis/order/delivery/orderItemsDelivery": {  // the shop ships an order: it moves from to-ship (2) to shipped (3)
                JsonObject order = store.find("apis/order/order", Map.of("orderNumber", first(params, "orderNumber")));
                if (order == null) return envelope("A00001", "订单不存在", JsonNull.INSTANCE);
                store.merge(order, body != null ? body : toJson(params));
                order.addProperty("status", 3);
                return envelope(OK, "ok", JsonNull.INSTANCE);
            }
            case "apis/shop/shopUserRegister/app": {  // the shop login is made: the user now has a shop, not yet applied for
                if (user == null) return loginExpired();
                JsonObject shop = body != null ? body.deepCopy() : toJson(params);
                shop.remove("password");
                shop.addProperty("shopId", 2000 + number(Store.text(user.get("id")), 0));
                shop.addProperty("shopStatus", -1);
                user.add("shopDetail", shop);
                user.addProperty("auditStatus", -1);
                return envelope(OK, "ok", JsonNull.INSTANCE);
            }
            case "apis/shop/shopDetail/app/save": {  // the application is sent: it waits for the audit
                if (user == null || !user.has("shopDetail")) return envelope("A00001", "请先设置商家账号", JsonNull.INSTANCE);
                store.merge(user.getAsJsonObject("shopDetail"), body != null ? body : toJson(params));
                user.addProperty("auditStatus", 0);
                return envelope(OK, "ok", JsonNull.INSTANCE);
            }
            case "apis/shop/shopDetail/getAuditingInfo": {
                if (user == null) return loginExpired();
                JsonObject audit = new JsonObject();
                audit.addProperty("status", user.has("auditStatus") ? number(Store.text(user.get("auditStatus")), -1) : -1);
                return envelope(OK, "ok", audit);
            }
            case "apis/admin/brand/signing": {  // the brands the user's shop signs in its application (platformBrandList) replace those it signed before
                if (user == null) return loginExpired();
                Map<String, String> shop = Map.of("userId", Store.text(user.get("userId")));
                store.list("apis/admin/brand/signing", shop).forEach(b -> store.delete("apis/admin/brand/signing", b));
                if (body != null && body.get("platformBrandList") instanceof JsonArray brands) for (JsonElement brand : brands) {
                    JsonObject signed = brand.getAsJsonObject().deepCopy();
                    signed.add("userId", user.get("userId"));
                    if (user.get("shopDetail") instanceof JsonObject detail) signed.add("shopId", detail.get("shopId"));
                    store.save("apis/admin/brand/signing", signed);
                }
                return envelope(OK, "ok", JsonNull.INSTANCE);
            }
            case "apis/admin/brand/listSigningBrand": {  // the brands the user's shop has signed
                if (user == null) return loginExpired();
                JsonObject signed = new JsonObject();
                signed.add("platformBrandList", GSON.toJsonTree(store.list("apis/admin/brand/signing", Map.of("userId", Store.text(user.get("userId"))))));
                return envelope(OK, "ok", signed);
            }
            case "merchant/business/save":
            case "merchant/settlement/update": {  // the pond forms send the pond and fish types as ids (from the pond and fish lists): kept by name, as the lists read them
                JsonObject form = body != null ? body : toJson(params);
                for (String[] field : new String[][] {{"merchantType", "punctuation/environment"}, {"fishingType", "fingerling"}}) {
                    if (!(form.get(field[0]) instanceof JsonArray ids)) continue;
                    JsonArray names = new JsonArray();
                    for (JsonElement id : ids) {
                        JsonObject known = store.find(field[1], Map.of("id", Store.text(id)));
                        names.add(known != null ? known.get("content") : id);
                    }
                    form.add(field[0], names);
                }
                return envelope(OK, "ok", generic(verb, path, params, form, user));
            }
            case "merchant/business/detail":
            case "merchant/settlement/detail": {  // the asker's own pond (or the one named); the back office reads its types as {id, content} items (ids from the pond and fish lists), the group-buy list as plain names
                String no = first(params, "merchantNo");
                JsonObject own = store.find("merchant/business", !no.isEmpty() ? Map.of("merchantNo", no) : Map.of("userId", user == null ? "" : Store.text(user.get("userId"))));
                if (own == null) return envelope(OK, "ok", JsonNull.INSTANCE);
                JsonObject out = own.deepCopy();
                for (String field : List.of("fishingType", "merchantType")) {
                    if (!out.has(field) || !out.get(field).isJsonArray()) continue;
                    JsonArray items = new JsonArray();
                    for (JsonElement e : out.getAsJsonArray(field)) {
                        JsonObject item = new JsonObject();
                        item.addProperty("content", Store.text(e));
                        JsonObject known = store.find(field.equals("fishingType") ? "fingerling" : "punctuation/environment", Map.of("content", Store.text(e)));
                        if (known != null) item.add("id", known.get("id"));
                        items.add(e.isJsonObject() ? e : item);
                    }
                    out.add(field, items);
                }
                return envelope(OK, "ok", out);
            }
            case "merchant/product/save":
            case "merchant/product/status": {  // a goods or course by its productNo: edited (or its state changed) in place; a new one is kept under a number of its own
                JsonObject goods = body != null ? body : toJson(params);
                JsonObject old = store.find("merchant/product", Map.of("productNo", Store.text(goods.get("productNo"))));
                if (old != null) store.merge(old, goods);
                else if (path.endsWith("save")) store.save("merchant/product", goods).addProperty("productNo", "P" + Store.text(goods.get("id")));
                return envelope(OK, "ok", JsonNull.INSTANCE);
            }
            case "apis/shop/bid": {  // the shop prices a product's SKUs: they are bid, and the product shows among the shop's products
                for (JsonElement e : JsonParser.parseString(params.getOrDefault("_array", "[]")).getAsJsonArray()) {
                    JsonObject bid = e.getAsJsonObject(), sku = store.find("apis/shop/bid/sku", Map.of("skuId", Store.text(bid.get("skuId"))));
                    if (sku != null) { store.merge(sku, bid); sku.addProperty("isBid", bid.has("price") && !bid.get("price").isJsonNull()); }
                    JsonObject prod = store.find("apis/shop/bid/prod", Map.of("prodId", Store.text(bid.get("prodId"))));
                    if (prod == null) continue;
                    prod.addProperty("isBid", true);
                    JsonObject mine = store.find("apis/shop/bid", Map.of("prodId", Store.text(prod.get("prodId"))));
                    if (mine == null) mine = store.save("apis/shop/bid", prod.deepCopy());
                    int stock = 0;
                    for (JsonObject s : store.list("apis/shop/bid/sku", Map.of("prodId", Store.text(prod.get("prodId"))))) stock += number(Store.text(s.get("stock")), 0);
                    mine.addProperty("stock", stock);
                }
                return envelope(OK, "ok", JsonNull.INSTANCE);
            }
            case "punctuation/list": {  // spots by the list's filters: environmentId, then the city (when picked) and any of the fish (fingerlingIds)
                List<String> fish = new ArrayList<>();
                if (body != null && body.has("fingerlingIds") && body.get("fingerlingIds").isJsonArray()) body.getAsJsonArray("fingerlingIds").forEach(f -> fish.add(Store.text(f)));
                JsonArray list = new JsonArray();
                for (JsonObject spot : store.list("punctuation", filters(params))) {
                    if (!first(params, "city").isEmpty() && !first(params, "city").equals(Store.text(spot.get("city")))) continue;
                    boolean caught = fish.isEmpty();
                    if (spot.has("fingerlingResults") && spot.get("fingerlingResults").isJsonArray()) for (JsonElement f : spot.getAsJsonArray("fingerlingResults")) caught |= f.isJsonObject() && fish.contains(Store.text(f.getAsJsonObject().get("id")));
                    if (caught) list.add(spot);
                }
                return envelope(OK, "ok", onePage(list));
            }
            case "punctuation/details": {  // the spot with explorationCount, the number of its check-ins (its exploration records)
                JsonObject detail = generic(verb, path, params, body, user).getAsJsonObject().deepCopy();
                if (detail.has("id")) detail.addProperty("explorationCount", store.list("punctuation/exploration", Map.of("punId", Store.text(detail.get("id")))).size());
                return envelope(OK, "ok", detail);
            }
            case "go/save": {  // a trip saved with a spot's punId is a check-in: it becomes the user's exploration record of that spot (the answered id)
                JsonElement id = generic(verb, path, params, body, user);
                runningTrips(user).forEach(trip -> store.delete("go/online", trip));  // the trip has ended
                JsonObject spot = store.find("punctuation", Map.of("id", first(params, "punId")));
                if (spot != null) {
                    JsonObject record = new JsonObject();
                    for (String f : List.of("alias", "auth", "cover", "imgList", "video", "environmentResults", "fingerlingResults")) if (spot.has(f)) record.add(f, spot.get(f));
                    record.add("punId", spot.get("id"));
                    record.add("recordId", id);
                    record.addProperty("recordNo", "EX" + Store.text(id));
                    if (user != null) record.add("userId", user.get("userId"));
                    record.addProperty("duration", number(first(params, "duration"), 0));
                    record.addProperty("evaluated", false);
                    record.addProperty("recodingTime", now());
                    store.save("punctuation/exploration", record);
                }
                return envelope(OK, "ok", id);
            }
            case "signPostExplorationRecord/completeRecord": {  // a completed paid-spot record is stamped with its time, as the paid-spot backend writes times
                JsonObject record = body != null ? body : toJson(params);
                record.addProperty("recodingTime", now().replace(' ', 'T'));
                return envelope(OK, "ok", generic(verb, path, params, record, user));
            }
            case "signPostInfo/save": {  // a paid spot kept as the lists and the detail read it: photos and fish by name, privacy as a flag, in review (status 0)
                JsonObject spot = body.deepCopy();
                for (String[] rename : new String[][] {{"envImg", "envImgList"}, {"fishCatchImg", "fishCatchImgList"}, {"video", "videoList"}}) if (spot.has(rename[0])) spot.add(rename[1], spot.remove(rename[0]));
                spot.addProperty("privacy", Store.text(spot.remove("privacy")).equals("1"));
                JsonArray fish = new JsonArray();
                if (spot.has("fingerlingIds") && spot.get("fingerlingIds").isJsonArray()) for (JsonElement id : spot.getAsJsonArray("fingerlingIds")) {
                    JsonObject species = store.find("fingerling", Map.of("id", Store.text(id)));
                    if (species != null) fish.add(species.get("content"));
                }
                spot.add("fingerlingResults", fish);
                if (user != null) spot.add("userId", user.get("userId"));
                spot.addProperty("status", 0);
                store.save("signPostInfo", spot);
                return envelope(OK, "ok", JsonNull.INSTANCE);
            }
            case "common/variableConfig": {  // the config of the asked key; a key with none answers as before (the first config)
                JsonObject conf = store.find("variableConfig", Map.of("variableKey", first(params, "key")));
                return envelope(OK, "ok", conf != null ? conf : generic(verb, path, params, body, user));
            }
            case "punctuation/ranking": {  // users by the spots they published (kind "punctuation"), most first; self is the asker's row (rank 0 without spots)
                Map<String, JsonObject> rows = new LinkedHashMap<>();
                for (JsonObject spot : store.all("punctuation")) {
                    String owner = Store.text(spot.get("userId"));
                    JsonObject row = rows.computeIfAbsent(owner, k -> new JsonObject());
                    row.addProperty("userId", owner);
                    row.addProperty("userName", Store.text(spot.get("userName")));
                    row.addProperty("avatar", Store.text(spot.get("avatar")));
                    row.addProperty("punctuationNum", number(Store.text(row.get("punctuationNum")), 0) + 1);
                }
                List<JsonObject> ranked = new ArrayList<>(rows.values());
                ranked.sort((a, b) -> b.get("punctuationNum").getAsInt() - a.get("punctuationNum").getAsInt());
                JsonObject ranking = new JsonObject();
                for (int i = 0; i < ranked.size(); i++) ranked.get(i).addProperty("rankingNum", i + 1);
                ranking.add("rankings", GSON.toJsonTree(ranked));
                JsonObject self = user == null ? null : rows.get(Store.text(user.get("userId")));
                if (self == null) {  // an asker with no spots is ranked 0, which the screen shows as such
                    self = new JsonObject();
                    if (user != null) self.add("userId", user.get("userId"));
                    self.addProperty("punctuationNum", 0);
                    self.addProperty("rankingNum", 0);
                }
                ranking.add("self", self);
                return envelope(OK, "ok", ranking);
            }
            case "knowledge/collect": {  // a favourite is a copy of the item under the item's id, which is also its collectId
                if (user == null) return loginExpired();
                JsonObject item = store.find("knowledge", Map.of("id", params.getOrDefault("id", "")));
                if (item == null) return envelope(OK, "ok", JsonNull.INSTANCE);
                JsonObject fav = item.deepCopy();
                fav.addProperty("collectId", Store.text(item.get("id")));
                fav.add("userId", user.get("userId"));
                return envelope(OK, "ok", store.save("knowledge/collected", fav));
            }
            case "knowledge/details": {  // a user's first view of an item makes them one more of its learners (click)
                JsonObject item = store.find("knowledge", Map.of("id", first(params, "id")));
                Map<String, String> learner = Map.of("knowledgeId", first(params, "id"), "userId", user == null ? "" : Store.text(user.get("userId")));
                if (item != null && user != null && store.list("knowledge/learner", learner).isEmpty()) {
                    store.save("knowledge/learner", toJson(learner));
                    item.addProperty("click", number(Store.text(item.get("click")), 0) + 1);
                }
                return envelope(OK, "ok", generic(verb, path, params, body, user));
            }
            case "score/collect": {  // the rated item remembers whether it is collected
                if (user == null) return loginExpired();
                JsonObject item = store.find("score", Map.of("id", params.getOrDefault("id", "")));
                if (item != null) item.addProperty("collect", params.getOrDefault("collect", "").equals("true"));
                return envelope(OK, "ok", new JsonPrimitive(""));
            }
            case "score/option/val": {  // an option of a rated item with its figures
                JsonObject option = scoreOption(first(params, "id"));
                return envelope(OK, "ok", option == null ? JsonNull.INSTANCE : scoreFigures(option, user));
            }
            case "score/detail": {  // a rated item with the figures of each of its options, in the order of sort: highScore or lowScore by average (unrated last), hot by comments, new newest first
                JsonObject item = store.find("score", Map.of("id", first(params, "id")));
                if (item == null) return envelope(OK, "ok", JsonNull.INSTANCE);
                JsonObject shown = scoreItem(item, user);
                List<JsonObject> options = new ArrayList<>(shown.getAsJsonArray("options").asList().stream().map(JsonElement::getAsJsonObject).toList());
                Comparator<JsonObject> average = Comparator.comparingDouble(o -> decimal(o, "score")), rated = Comparator.comparing(o -> !o.has("score"));
                switch (first(params, "sort")) {
                    case "highScore": options.sort(rated.thenComparing(average.reversed())); break;
                    case "lowScore": options.sort(rated.thenComparing(average)); break;
                    case "hot": options.sort(Comparator.comparingInt(o -> -o.get("commCount").getAsInt())); break;
                    case "new": options.sort(Comparator.comparingLong(o -> -number(Store.text(o.get("id")), 0))); break;
                    default:
                }
                shown.add("options", GSON.toJsonTree(options));
                return envelope(OK, "ok", shown);
            }
            case "score/page": {  // the rated items of the type asked (keywords, the type tab's id), each option with its figures as score/detail gives them
                String type = first(params, "keywords");
                List<JsonObject> items = store.list("score", filters(params)).stream().filter(i -> type.isEmpty() || type.equals(Store.text(i.get("type"))))
                        .map(i -> scoreItem(i, user)).toList();
                return envelope(OK, "ok", page(items, params));
            }
            case "score/comm": {  // a rating (score, no content or picture) replaces the user's earlier one of the option; else a comment or a reply, kept with its author
                if (user == null) return loginExpired();
                JsonObject option = scoreOption(first(params, "optionId")), fields = body != null ? body : toJson(params);
                if (option == null) return envelope(OK, "ok", JsonNull.INSTANCE);
                if (first(params, "content", "imgUrl").isEmpty()) {
                    Map<String, String> mine = Map.of("optionId", first(params, "optionId"), "userId", Store.text(user.get("userId")));
                    JsonObject rating = store.list("score/rating", mine).stream().findFirst().orElseGet(() -> store.save("score/rating", toJson(mine)));
                    rating.addProperty("score", number(first(params, "score"), 0));
                    rating.addProperty("createdDate", now());
                } else {
                    fields.remove("score");
                    for (String f : List.of("userId", "avatar")) fields.add(f, user.get(f));
                    fields.add("userName", user.get("nickname"));
                    fields.addProperty("createdDate", now());
                    fields.addProperty("upvote", false);
                    fields.addProperty("upvoteCount", 0);
                    JsonObject to = store.find("score/comm", Map.of("id", first(params, "replyId")));
                    if (first(params, "reply").equals("true") && to != null) fields.add("replyUserName", to.get("userName"));
                    store.save("score/comm", fields);
                }
                return envelope(OK, "ok", scoreFigures(option, user));
            }
            case "score/comm/page":
            case "score/comm/subset/page": {  // the comments under id (an option's, or a comment's replies) in the sort the tabs ask
                String id = first(params, "id"), sort = first(params, "sort");
                List<JsonObject> rows = store.find("score/comm", Map.of("id", id)) != null ? scoreReplies(id) : store.all("score/comm").stream()
                        .filter(c -> scoreTop(c).isEmpty() && Store.text(c.get("optionId")).equals(id)).toList();
                List<JsonObject> shown = new ArrayList<>(rows.stream().map(c -> scoreComment(c, user)).toList());
                Comparator<JsonObject> newest = Comparator.comparingLong(c -> -Long.parseLong(Store.text(c.get("id"))));
                shown.sort(sort.equals("hot") ? Comparator.<JsonObject>comparingInt(c -> -c.get("upvoteCount").getAsInt()).thenComparing(newest)
                        : sort.equals("new") ? newest : newest.reversed());
                return envelope(OK, "ok", page(shown, params));
            }
            case "score/comm/upvote": {  // the user's upvote of a comment (upvote=false takes it back)
                if (user == null) return loginExpired();
                Map<String, String> mine = Map.of("commId", first(params, "id"), "userId", Store.text(user.get("userId")));
                store.list("score/comm/upvote", mine).forEach(u -> store.delete("score/comm/upvote", u));
                if (first(params, "upvote").equals("true")) store.save("score/comm/upvote", toJson(mine));
                return envelope(OK, "ok", JsonNull.INSTANCE);
            }
            case "score/comm/del":  // a comment goes with the replies under it
                scoreReplies(first(params, "id")).forEach(r -> store.delete("score/comm", r));
                store.list("score/comm", Map.of("id", first(params, "id"))).forEach(c -> store.delete("score/comm", c));
                return envelope(OK, "ok", JsonNull.INSTANCE);
            case "sameCityInfo": {  // a shop's detail, with its distance from the asker
                JsonElement shop = generic(verb, path, params, body, user);
                return envelope(OK, "ok", shop instanceof JsonObject found && found.has("id") ? narrowed("sameCityInfo", List.of(found), params).get(0) : shop);
            }
            case "sameCityInfoCommentReply/reply": {  // the shop's reply shows under the comment
                JsonObject comment = store.find("sameCityInfoComment", Map.of("id", params.getOrDefault("commentId", "")));
                JsonObject reply = new JsonObject();
                reply.addProperty("content", params.getOrDefault("content", ""));
                if (comment != null) comment.add("reply", reply);
                return envelope(OK, "ok", new JsonPrimitive(comment != null));
            }
            case "sameCityFishCondition/updateHours": {  // the hours go to the conditions of the asker's shop, which its latest conditions show
                JsonElement shop = user == null ? null : user.get("sameCityInfo");
                if (shop == null || !shop.isJsonObject()) return envelope(OK, "ok", new JsonPrimitive(false));
                String shopId = Store.text(shop.getAsJsonObject().get("id"));
                JsonObject latest = store.find("sameCityFishCondition", Map.of("sameCityId", shopId));
                if (latest == null) latest = store.save("sameCityFishCondition", JsonParser.parseString("{\"sameCityId\":" + shopId + "}").getAsJsonObject());
                latest.addProperty("openHours", params.getOrDefault("openHours", ""));
                return envelope(OK, "ok", new JsonPrimitive(true));
            }
            case "sameCityDealOrder/verify": {  // the code's paid deal order is used up (verifyStatus 1); an unknown or used code is refused
                JsonObject order = store.find("sameCityDealOrder", Map.of("verifyCode", params.getOrDefault("verifyCode", "")));
                if (order == null || Store.text(order.get("verifyStatus")).equals("1")) return envelope(BAD_VERIFY_CODE, "核销码无效或已使用", JsonNull.INSTANCE);
                order.addProperty("verifyStatus", 1);
                return envelope(OK, "ok", new JsonPrimitive(true));
            }
            case "team": {  // a published team gets its number and its own chat channel, which team chat opens
                JsonObject team = generic(verb, path, params, body, user).getAsJsonObject();
                if (Store.text(team.get("teamNum")).isEmpty()) team.addProperty("teamNum", Store.text(team.get("id")));
                team.addProperty("channelId", "team" + Store.text(team.get("teamNum")));
                team.add("rongYunGroupId", team.get("channelId"));
                return envelope(OK, "ok", team);
            }
            case "team/join": {  // the user joins the team (teamNum), kept as a member; the answer is the team's chat id
                if (user == null) return loginExpired();
                JsonObject team = store.find("team", Map.of("teamNum", params.getOrDefault("teamNum", "")));
                if (team == null) return envelope(OK, "ok", JsonNull.INSTANCE);
                JsonObject member = new JsonObject();
                member.add("teamNum", team.get("teamNum"));
                member.add("userId", user.get("userId"));
                store.save("team/members", member);
                return envelope(OK, "ok", team.get("channelId"));
            }
            case "team/page": {  // the centre's tabs, by join: true the teams userId published (creatUserId, else userId), each as its own (join 1), false those it joined (its team/members, join 2); without join, as any list
                if (first(params, "join").isEmpty()) return envelope(OK, "ok", generic(verb, path, params, body, user));
                String me = first(params, "userId");
                boolean managed = first(params, "join").equals("true");
                List<String> joined = store.list("team/members", Map.of("userId", me)).stream().map(m -> Store.text(m.get("teamNum"))).toList();
                return envelope(OK, "ok", page(store.all("team").stream().filter(t -> managed ? me.equals(Store.text(t.has("creatUserId") ? t.get("creatUserId") : t.get("userId")))
                        : joined.contains(Store.text(t.get("teamNum")))).map(t -> {
                    JsonObject shown = t.deepCopy();
                    shown.addProperty("join", managed ? 1 : 2);
                    return shown;
                }).toList(), params));
            }
            case "market/postInfo/save": {  // a new post is the user's (creator), made now, on offer (status 0) until it is completed or taken down; it carries its category's and sub-type's names
                JsonObject post = generic(verb, path, params, body, user).getAsJsonObject();
                if (Store.text(post.get("status")).isEmpty()) post.addProperty("status", 0);
                if (Store.text(post.get("createTime")).isEmpty()) {
                    post.addProperty("createTime", now());
                    post.addProperty("createDateStr", now().substring(0, 16));
                }
                for (String[] field : new String[][] {{"categoryId", "categoryName"}, {"secondCategoryId", "secondCategoryName"}}) {
                    JsonObject category = store.find("market/category", Map.of("categoryId", Store.text(post.get(field[0]))));
                    if (category != null) post.add(field[1], category.get("categoryName"));
                }
                if (user != null) {
                    post.add("creator", user.get("userId"));
                    post.add("userName", user.get("nickname"));
                }
                return envelope(OK, "ok", post);
            }
            case "equipment/save": {  // a second-hand post is stamped with the time it is made
                JsonElement post = generic(verb, path, params, body, user);
                if (post instanceof JsonObject made && Store.text(made.get("createTimeStr")).isEmpty()) made.addProperty("createTimeStr", now());
                return envelope(OK, "ok", post);
            }
            case "market/postInfo/page": {  // a search keyword keeps the posts whose text holds it; a city (else a province) the posts of that place; categoryId, one or several ("11,21"), the posts whose category or sub-category is one of them
                Map<String, String> rest = new LinkedHashMap<>(params);
                List<String> categories = rest.containsKey("categoryId") ? List.of(rest.remove("categoryId").split(",")) : List.of();
                String city = first(params, "city"), province = first(params, "province");
                List<JsonObject> kept = narrowed("market/postInfo", store.list("market/postInfo", filters(rest)), params).stream().filter(p -> Store.text(p.get("content")).contains(params.getOrDefault("keyword", ""))
                        && (categories.isEmpty() || categories.contains(Store.text(p.get("categoryId"))) || categories.contains(Store.text(p.get("secondCategoryId"))))
                        && (!city.isEmpty() ? city.equals(Store.text(p.get("city"))) : province.isEmpty() || province.equals(Store.text(p.get("province"))))).toList();
                return envelope(OK, "ok", page(kept, params));
            }
            case "market/postInfo/refresh": {  // a refresh costs the user the "refresh_post_cost" coins; with too few it is refused
                if (user == null) return loginExpired();
                if (spend(user, "refresh_post_cost") < 0) return envelope(NO_COINS, "金币不足，请先充值", JsonNull.INSTANCE);
                return envelope(OK, "ok", JsonNull.INSTANCE);
            }
            case "market/apply/create": {  // a message on a post costs the sender the "apply_post_cost" coins; it is theirs (replyUser*), made now, on the list of the post's owner (creator), unread, locked
                if (user == null) return loginExpired();
                JsonObject post = store.find("market/postInfo", Map.of("id", first(params, "postId")));
                if (post == null) return envelope("A00005", "帖子不存在", JsonNull.INSTANCE);
                if (spend(user, "apply_post_cost") < 0) return envelope(NO_COINS, "金币不足，请先充值", JsonNull.INSTANCE);
                JsonObject apply = generic(verb, path, params, body, user).getAsJsonObject();
                apply.addProperty("createTime", now());
                apply.addProperty("createTimeStr", now().substring(0, 16));
                apply.add("replyUserId", user.get("userId"));
                apply.add("replyUserName", user.get("nickname"));
                apply.add("replyUserAvatar", user.get("avatar"));
                apply.addProperty("creator", Store.text(post.get("creator")));
                apply.addProperty("sendStatus", 0);
                apply.addProperty("unlock", false);
                apply.addProperty("readed", false);
                return envelope(OK, "ok", apply);
            }
            case "market/apply/page": {  // receive=true: the messages on the user's posts, else the user's own messages
                if (user == null) return loginExpired();
                JsonArray list = new JsonArray();
                String whose = first(params, "receive").equals("true") ? "creator" : "userId";
                store.list("market/apply", Map.of(whose, Store.text(user.get("userId")))).forEach(a -> list.add(applyShown(a, user)));
                return envelope(OK, "ok", onePage(list));
            }
            case "market/apply/get": {  // a message for its sender or its post's owner; the owner opening it reads it
                if (user == null) return loginExpired();
                JsonObject apply = store.find("market/apply", Map.of("id", first(params, "id")));
                String me = Store.text(user.get("userId"));
                if (apply == null || !List.of(Store.text(apply.get("creator")), Store.text(apply.get("userId"))).contains(me)) return envelope("A00005", "留言不存在", JsonNull.INSTANCE);
                if (Store.text(apply.get("creator")).equals(me)) apply.addProperty("readed", true);
                return envelope(OK, "ok", applyShown(apply, user));
            }
            case "market/apply/unlock": {  // the post's owner unlocks a message for the "unlock_apply_cost" coins; with too few it is refused
                if (user == null) return loginExpired();
                JsonObject apply = store.find("market/apply", Map.of("id", first(params, "id")));
                if (apply == null || !Store.text(apply.get("creator")).equals(Store.text(user.get("userId")))) return envelope("A00005", "留言不存在", JsonNull.INSTANCE);
                if (Store.text(apply.get("unlock")).equals("true")) return envelope(OK, "ok", JsonNull.INSTANCE);
                int paid = spend(user, "unlock_apply_cost");
                if (paid < 0) return envelope(NO_COINS, "金币不足，请先充值", JsonNull.INSTANCE);
                apply.addProperty("unlock", true);
                apply.addProperty("unlockAmount", paid);
                apply.addProperty("unlockTime", now());
                return envelope(OK, "ok", JsonNull.INSTANCE);
            }
            case "market/apply/unread/count":  // the messages on the user's posts that the owner has not opened
                if (user == null) return loginExpired();
                return envelope(OK, "ok", new JsonPrimitive(store.list("market/apply", Map.of("creator", Store.text(user.get("userId")), "readed", "false")).size()));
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
        if (kind.equals("show")) rows = rows.stream().map(row -> {  // a show's comment count, as the feed and player read it, on the answered copy
            JsonObject shown = row.deepCopy();
            shown.addProperty("commentCount", store.list("show/comment", Map.of("showId", Store.text(row.get("showId")))).size());
            return shown;
        }).toList();
        rows = narrowed(kind, rows, params);
        int page = Math.max(1, number(first(params, "current", "pageNum", "page", "pageNo"), 1));
        int size = Math.max(1, number(first(params, "size", "pageSize", "limit"), 10));
        List<JsonObject> slice = rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size));
        JsonObject out = new JsonObject();
        switch (route.shape()) {
            case "array":
                return GSON.toJsonTree(rows);
            case "page":
                return page(rows, params);
            case "mpage":
                out.addProperty("total", rows.size());
                out.addProperty("pages", (rows.size() + size - 1) / size);
                out.addProperty("current", page);
                out.addProperty("size", size);
                out.add("records", GSON.toJsonTree(slice));
                return out;
            case "mrecords": {  // an mpage whose records each carry their product in "products" (the mall's record pages)
                JsonArray records = new JsonArray();
                for (JsonObject r : slice) { JsonObject w = new JsonObject(); w.add("products", GSON.toJsonTree(List.of(r))); records.add(w); }
                out.addProperty("total", rows.size());
                out.addProperty("pages", (rows.size() + size - 1) / size);
                out.addProperty("current", page);
                out.addProperty("size", size);
                out.add("records", records);
                return out;
            }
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

    /** The replies kept under the show comment [commentId] (their headerCommentId), oldest first. */
    private List<JsonObject> showReplies(String commentId) {
        return store.all("show/comment").stream().filter(c -> Store.text(c.get("headerCommentId")).equals(commentId)).toList();
    }

    /** The user's running trips: those go/online started and no trip's end has deleted. */
    private List<JsonObject> runningTrips(JsonObject user) {
        return store.list("go/online", Map.of("userId", user == null ? "" : Store.text(user.get("userId"))));
    }

    /** Takes the coins of the market cost [key] from the user and answers them; -1, taking none, if the user has fewer. */
    private int spend(JsonObject user, String key) {
        JsonObject cost = store.find("market/postInfo/cost", Map.of("key", key));
        int price = cost == null ? 0 : number(Store.text(cost.get("cost")), 0), coins = number(Store.text(user.get("coins")), 0);
        if (coins < price) return -1;
        user.addProperty("coins", String.valueOf(coins - price));
        return price;
    }

    /**
     * A market message as its lists and detail read it: with its post's text (oriContent) and sub-type, else category (oriTitle);
     * for the post's owner ([viewer] not its sender) the sender's phone and wxNumber masked ("139****0000", "w*") until unlocked.
     */
    private JsonObject applyShown(JsonObject apply, JsonObject viewer) {
        JsonObject shown = apply.deepCopy();
        if (!Store.text(apply.get("userId")).equals(Store.text(viewer.get("userId"))) && !Store.text(apply.get("unlock")).equals("true")) {
            String phone = Store.text(apply.get("phone")), wx = Store.text(apply.get("wxNumber"));
            if (!phone.isEmpty()) shown.addProperty("phone", phone.length() < 8 ? "****" : phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4));
            if (!wx.isEmpty()) shown.addProperty("wxNumber", wx.charAt(0) + "*");
        }
        JsonObject post = store.find("market/postInfo", Map.of("id", Store.text(apply.get("postId"))));
        if (post != null) {
            shown.add("oriContent", post.get("content"));
            shown.add("oriTitle", Store.text(post.get("secondCategoryName")).isEmpty() ? post.get("categoryName") : post.get("secondCategoryName"));
        }
        return shown;
    }

    /** The GO points of the user (0 for none): their points records, "+" earned and "-" spent. */
    private int goPoints(JsonObject user) {
        int points = 0;
        for (JsonObject r : store.list("go/user/record/points", Map.of("userId", user == null ? "" : Store.text(user.get("userId")))))
            points += (Store.text(r.get("symbol")).equals("-") ? -1 : 1) * number(Store.text(r.get("points")), 0);
        return points;
    }

    // ---- lists that keep and answer more than the id, type and status filters ----

    /** The rows of a list of the kind that its search params keep, with the fields the screens read computed on answered copies. */
    private List<JsonObject> narrowed(String kind, List<JsonObject> rows, Map<String, String> params) {
        switch (kind) {
            case "prod": {  // the mall's goods search, brand zone and category tabs: the name holds the keyword, the brand is one of brandIds, the goods' category lies under primaryCategoryId; in the order of sort (1 newest first, 2/3 most/fewest sold first, 4/5 dearest/cheapest first)
                List<String> brands = first(params, "brandIds").isEmpty() ? List.of() : List.of(first(params, "brandIds").split(","));
                String top = first(params, "primaryCategoryId"), sort = first(params, "sort");
                List<JsonObject> kept = rows.stream().filter(p -> Store.text(p.get("prodName")).contains(first(params, "keyword"))
                        && (brands.isEmpty() || brands.contains(Store.text(p.get("brandId"))))
                        && (top.isEmpty() || topCategory(Store.text(p.get("categoryId"))).equals(top))).toList();
                Comparator<JsonObject> by = switch (sort) {
                    case "1" -> Comparator.comparing((JsonObject p) -> Store.text(p.get("createTime"))).reversed();
                    case "2", "3" -> Comparator.comparingDouble(p -> decimal(p, "soldNum"));
                    case "4", "5" -> Comparator.comparingDouble(p -> decimal(p, "price"));
                    default -> null;
                };
                if (by == null) return kept;
                return kept.stream().sorted(sort.equals("2") || sort.equals("4") ? by.reversed() : by).toList();
            }
            case "goods": {  // the goods lists of a filter bar: the name holds goodsName, the price is within lowestPrice and highestPrice, the sub-category is childCategoryId, the brand is brandIdFilter and the category categoryIdFilter (the brand zone's; -1 for none), one of its tagIds is in tagIdList; in the order of sort (sales or goodsPrice) and order (ascending or descending)
                String low = first(params, "lowestPrice"), high = first(params, "highestPrice"), sort = first(params, "sort"), child = first(params, "childCategoryId"), brand = first(params, "brandIdFilter"), category = first(params, "categoryIdFilter");
                List<String> tags = first(params, "tagIdList").isEmpty() ? List.of() : List.of(first(params, "tagIdList").split(","));
                List<JsonObject> kept = rows.stream().filter(g -> Store.text(g.get("goodsName")).contains(first(params, "goodsName"))
                        && (low.isEmpty() || decimal(g, "goodsPrice") >= Double.parseDouble(low)) && (high.isEmpty() || decimal(g, "goodsPrice") <= Double.parseDouble(high))
                        && (child.isEmpty() || Store.text(g.get("subCategoryId")).equals(child)) && (brand.isEmpty() || Store.text(g.get("brandId")).equals(brand))
                        && (category.isEmpty() || category.equals("-1") || Store.text(g.get("categoryId")).equals(category))
                        && (tags.isEmpty() || g.get("tagIds") instanceof JsonArray own && own.asList().stream().map(Store::text).anyMatch(tags::contains))).toList();
                if (!List.of("sales", "goodsPrice").contains(sort)) return kept;
                Comparator<JsonObject> by = Comparator.comparingDouble(g -> decimal(g, sort));
                return kept.stream().sorted(first(params, "order").equals("ascending") ? by : by.reversed()).toList();
            }
            case "apis/order/order":  // the shop's orders: the searched order number, each with the count of its goods (productNums)
                return rows.stream().filter(o -> Store.text(o.get("orderNumber")).contains(first(params, "orderNumber"))).map(o -> {
                    JsonObject shown = o.deepCopy();
                    int count = 0;
                    if (o.get("orderItems") instanceof JsonArray items) for (JsonElement item : items) count += number(Store.text(item.getAsJsonObject().get("prodCount")), 0);
                    shown.addProperty("productNums", count);
                    return shown;
                }).toList();
            case "merchant/business":  // group-buy ponds: the name holds the searched one, each with its distance from the asker
                return rows.stream().filter(m -> Store.text(m.get("merchantName")).contains(first(params, "merchantName"))).map(m -> {
                    JsonObject shown = m.deepCopy();
                    shown.addProperty("merchantDistance", distance(params, m));
                    return shown;
                }).toList();
            case "sameCityInfo":  // nearby shops of the picked city, else of the picked province, each with its distance from the asker and whether its term has ended (expire: no expirationTime, or one before now)
                return rows.stream().filter(c -> first(params, "city").isEmpty() ? first(params, "province").isEmpty() || Store.text(c.get("province")).equals(first(params, "province"))
                        : Store.text(c.get("city")).equals(first(params, "city"))).map(c -> {
                    JsonObject shown = c.deepCopy();
                    shown.addProperty("distanceStr", distance(params, c));
                    shown.addProperty("expire", Store.text(c.get("expirationTime")).isEmpty() || Store.text(c.get("expirationTime")).compareTo(now()) < 0);
                    return shown;
                }).toList();
            case "show": {  // the feed's tabs and its 同城 city: video shows for isVideo true, picture shows for false; shows of certified users (isAuthentication 1) for authPun true; a topic's shows (topicIds hold topicId, else one of subTopicIds); the shows of the city, else of the province, less those of excludeCity
                String video = first(params, "isVideo"), topic = first(params, "topicId"), subTopics = first(params, "subTopicIds"), city = first(params, "city"), province = first(params, "province"), except = first(params, "excludeCity");
                List<String> topics = !topic.isEmpty() ? List.of(topic) : subTopics.isEmpty() ? List.of() : List.of(subTopics.split(","));
                return rows.stream().filter(s -> (video.isEmpty() || video.equals(String.valueOf("true".equals(Store.text(s.get("video"))))))
                        && (!"true".equals(first(params, "authPun")) || "1".equals(Store.text(s.get("isAuthentication"))))
                        && (topics.isEmpty() || s.get("topicIds") instanceof JsonArray ids && ids.asList().stream().map(Store::text).anyMatch(topics::contains))
                        && (!city.isEmpty() ? city.equals(Store.text(s.get("city"))) : province.isEmpty() || province.equals(Store.text(s.get("province"))))
                        && (except.isEmpty() || !except.equals(Store.text(s.get("city"))))).toList();
            }
            case "equipment":  // second-hand posts: the content holds the keyword
                return rows.stream().filter(e -> Store.text(e.get("content")).contains(first(params, "content"))).toList();
            case "market/category":  // without a parent asked, the top categories
                return params.containsKey("parentCategoryId") ? rows : rows.stream().filter(c -> Store.text(c.get("parentCategoryId")).equals("0")).toList();
            case "knowledge":  // an item nobody has viewed has no learners yet
                return rows.stream().map(k -> {
                    JsonObject shown = k.deepCopy();
                    shown.addProperty("click", number(Store.text(k.get("click")), 0));
                    return shown;
                }).toList();
            case "signPostInfo": {  // paid spots: of the asked level, fishingMethod (its id, or its name in fish_method_enum), environmentId (envType, its id or name) and city; sort 0 nearest first, 1 cheapest, 3 dearest; each with its distance from the asker
                String level = first(params, "level"), method = first(params, "fishingMethod"), env = first(params, "environmentId"), city = first(params, "city"), sort = first(params, "sort");
                JsonObject methods = store.find("variableConfig", Map.of("variableKey", "fish_method_enum")), environment = store.find("punctuation/environment", Map.of("id", env));
                String methodName = method.isEmpty() || methods == null ? "" : Store.text(JsonParser.parseString(Store.text(methods.get("variableVal"))).getAsJsonObject().get(method));
                List<JsonObject> kept = rows.stream().filter(s -> (level.isEmpty() || level.equals(Store.text(s.get("level")))) && (city.isEmpty() || city.equals(Store.text(s.get("city"))))
                        && (env.isEmpty() || Store.text(s.get("envType")).equals(env) || (environment != null && Store.text(s.get("envType")).equals(Store.text(environment.get("content")))))
                        && (method.isEmpty() || holds(s, "fishingMethods", method) || holds(s, "fishingMethodResults", methodName))).map(s -> {
                    JsonObject shown = s.deepCopy();
                    shown.addProperty("distance", distance(params, s));
                    return shown;
                }).toList();
                Comparator<JsonObject> nearest = Comparator.comparingDouble(s -> km(params, s) < 0 ? Double.MAX_VALUE : km(params, s)), cheapest = Comparator.comparingDouble(s -> decimal(s, "price"));
                if (sort.equals("0")) return kept.stream().sorted(nearest).toList();
                if (sort.equals("1") || sort.equals("3")) return kept.stream().sorted(sort.equals("1") ? cheapest : cheapest.reversed()).toList();
                return kept;
            }
            case "fingerling":  // fish species: the name or the alias holds the searched content
                return rows.stream().filter(f -> Store.text(f.get("content")).contains(first(params, "content")) || Store.text(f.get("alias")).contains(first(params, "content"))).toList();
            case "prodComm":  // a goods' comments: evaluate 3 (the picture filter) keeps those with pictures (pics); -1 (all) and others keep every one
                return first(params, "evaluate").equals("3") ? rows.stream().filter(c -> !Store.text(c.get("pics")).isEmpty()).toList() : rows;
            case "apis/order/refund":  // the shop's after-sales in the state returnMoneySts asks (1 to handle, 3 to receive), all without one
                return rows.stream().filter(r -> first(params, "returnMoneySts").isEmpty() || Store.text(r.get("returnMoneySts")).equals(first(params, "returnMoneySts"))).toList();
            case "p/prizeActivity":  // treasure hunts: hisActivity true keeps the ended ones (activityStatus 3), false the others (not started, running, waiting for the draw)
                return params.containsKey("hisActivity") ? rows.stream().filter(a -> Store.text(a.get("activityStatus")).equals("3") == first(params, "hisActivity").equals("true")).toList() : rows;
            default:
                return rows;
        }
    }

    /** A copy of a mall sub-category as the filter drawer reads it: its id also as categoryId, its tags (tagList, [] if none). */
    private static JsonObject subCategory(JsonObject sub) {
        JsonObject shown = sub.deepCopy();
        shown.add("categoryId", sub.get("id"));
        if (!shown.has("tagList")) shown.add("tagList", new JsonArray());
        return shown;
    }

    /** The mall brands with goods in the category of the id (any, for "") whose name holds [name]. */
    private List<JsonObject> brandsWithGoods(String categoryId, String name) {
        List<String> brandIds = store.list("goods", categoryId.isEmpty() ? Map.of() : Map.of("categoryId", categoryId)).stream().map(g -> Store.text(g.get("brandId"))).toList();
        return store.all("mall/brand").stream().filter(b -> brandIds.contains(Store.text(b.get("id"))) && Store.text(b.get("brandName")).contains(name)).toList();
    }

    /** The top mall category (parentId 0) above the category of the id, by the "category" records' tree (categoryInfo, nested categories); the id itself if unknown. */
    private String topCategory(String id) {
        Map<String, String> parents = new HashMap<>();
        List<JsonElement> open = new ArrayList<>();
        for (JsonObject r : store.all("category")) if (r.get("categoryInfo") instanceof JsonArray infos) infos.forEach(open::add);
        while (!open.isEmpty()) {
            JsonObject c = open.remove(open.size() - 1).getAsJsonObject();
            parents.put(Store.text(c.get("categoryId")), Store.text(c.get("parentId")));
            if (c.get("categories") instanceof JsonArray children) children.forEach(open::add);
        }
        for (int up = 0; up < parents.size() && !parents.getOrDefault(id, "0").equals("0"); up++) id = parents.get(id);
        return id;
    }

    /** How far the record's place is from the asker's (params latitude and longitude), as the lists show it ("850m", "3.2km"); "" if either is unknown. */
    private static String distance(Map<String, String> params, JsonObject record) {
        double km = km(params, record);
        if (km < 0) return "";
        return km < 1 ? Math.round(km * 1000) + "m" : String.format(java.util.Locale.ROOT, "%.1fkm", km);
    }

    /** How many km the record's place is from the asker's (params latitude and longitude); -1 if either is unknown. */
    private static double km(Map<String, String> params, JsonObject record) {
        for (String f : List.of("latitude", "longitude")) if (first(params, f).isEmpty() || Store.text(record.get(f)).isEmpty()) return -1;
        double lat1 = Math.toRadians(Double.parseDouble(first(params, "latitude"))), lat2 = Math.toRadians(record.get("latitude").getAsDouble());
        double dLat = lat2 - lat1, dLon = Math.toRadians(record.get("longitude").getAsDouble() - Double.parseDouble(first(params, "longitude")));
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Whether the record's list [field] holds [value] (compared as text). */
    private static boolean holds(JsonObject record, String field, String value) {
        if (value.isEmpty() || !(record.get(field) instanceof JsonArray list)) return false;
        for (JsonElement e : list) if (Store.text(e).equals(value)) return true;
        return false;
    }

    /** The record's number field as a double; 0 when it has none. */
    private static double decimal(JsonObject record, String field) {
        try {
            return Double.parseDouble(Store.text(record.get(field)));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- mall: cart lines as one shop's order, the address an order goes to ----

    /** The lines as one shop's order: counts and totals; freight 0. */
    private JsonObject shopOrder(List<JsonObject> lines, boolean checkedOnly) {
        double total = 0;
        int count = 0;
        for (JsonObject line : lines) {
            int n = number(Store.text(line.get("prodCount")), 1);
            double price = line.has("nowPrice") ? line.get("nowPrice").getAsDouble() : 0;
            line.addProperty("actualTotal", n * price);
            if (checkedOnly || "1".equals(Store.text(line.get("isChecked")))) {
                total += n * price;
                count += n;
            }
        }
        JsonObject discounts = new JsonObject();
        discounts.add("shopCartItems", GSON.toJsonTree(lines));
        JsonArray items = new JsonArray();
        items.add(discounts);
        JsonObject shop = new JsonObject();
        shop.addProperty("shopId", "1");
        shop.addProperty("shopName", "湖畔渔具旗舰店");
        shop.add("shopCartItemDiscounts", items);
        shop.addProperty("totalCount", count);
        shop.addProperty("actualTotal", total);
        shop.addProperty("transFee", 0);
        JsonArray shops = new JsonArray();
        if (!lines.isEmpty()) shops.add(shop);
        JsonObject order = new JsonObject();
        order.add("shopCartOrders", shops);
        order.addProperty("total", total);
        order.addProperty("actualTotal", total);
        order.addProperty("finalMoney", total);
        order.addProperty("totalCount", count);
        order.addProperty("count", count);
        order.addProperty("totalTransFee", 0);
        return order;
    }

    /** The address of that addrId, else the default one, else the first; null if the user has none. */
    private JsonObject address(String addrId) {
        List<JsonObject> all = store.all("p/address");
        for (JsonObject a : all) if (Store.text(a.get("addrId")).equals(addrId)) return a;
        for (JsonObject a : all) if (Store.text(a.get("commonAddr")).equals("1")) return a;
        return all.isEmpty() ? null : all.get(0);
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

    // ---- ratings (score/*) ----

    /** A copy of the rated option of the id: a score/option record, else one of a rated item's options (its scoreId the item's); null if none. */
    private JsonObject scoreOption(String id) {
        JsonObject option = store.find("score/option", Map.of("id", id));
        if (option != null) return option.deepCopy();
        for (JsonObject item : store.all("score"))
            if (item.get("options") instanceof JsonArray options) for (JsonElement o : options)
                if (Store.text(o.getAsJsonObject().get("id")).equals(id)) {
                    JsonObject found = o.getAsJsonObject().deepCopy();
                    found.add("scoreId", item.get("id"));
                    return found;
                }
        return null;
    }

    /** A copy of the rated item whose options (each with its scoreId, the item's) carry their figures. */
    private JsonObject scoreItem(JsonObject item, JsonObject user) {
        JsonObject shown = item.deepCopy();
        JsonArray options = new JsonArray();
        if (item.get("options") instanceof JsonArray list) for (JsonElement o : list) {
            JsonObject option = o.getAsJsonObject().deepCopy();
            option.add("scoreId", item.get("id"));
            options.add(scoreFigures(option, user));
        }
        shown.add("options", options);
        return shown;
    }

    /**
     * [option] with the figures of its ratings: the average score (one decimal) and scoreCount (both left out while it
     * has none), each value's count and ratio (in %), the asker's myScore, and commCount, its comments and replies.
     */
    private JsonObject scoreFigures(JsonObject option, JsonObject user) {
        String id = Store.text(option.get("id")), me = user == null ? "" : Store.text(user.get("userId"));
        List<JsonObject> ratings = store.all("score/rating").stream().filter(r -> Store.text(r.get("optionId")).equals(id)).toList();
        JsonArray values = new JsonArray();
        for (int value = 2; value <= 10; value += 2) {
            int v = value;
            long count = ratings.stream().filter(r -> r.get("score").getAsInt() == v).count();
            JsonObject row = new JsonObject();
            row.addProperty("score", v);
            row.addProperty("count", count);
            row.addProperty("ratio", ratings.isEmpty() ? 0.0 : Math.round(count * 1000.0 / ratings.size()) / 10.0);
            values.add(row);
        }
        option.add("scoreValResults", values);
        if (!ratings.isEmpty()) {
            option.addProperty("score", Math.round(ratings.stream().mapToInt(r -> r.get("score").getAsInt()).average().orElse(0) * 10) / 10.0);
            option.addProperty("scoreCount", ratings.size());
        }
        ratings.stream().filter(r -> Store.text(r.get("userId")).equals(me)).findFirst().ifPresent(r -> option.add("myScore", r.get("score")));
        List<JsonObject> comments = store.all("score/comm").stream().filter(c -> Store.text(c.get("optionId")).equals(id)).toList();
        option.addProperty("commCount", comments.size());
        comments.stream().filter(c -> scoreTop(c).isEmpty()).max(Comparator.comparingInt(c -> scoreUpvotes(c).size()))
                .ifPresent(c -> option.add("hotContent", c.get("content")));   // its most upvoted comment
        return option;
    }

    /** The comment a reply hangs under (topCommId, else replyId); "" for a comment. */
    private static String scoreTop(JsonObject comment) {
        String top = Store.text(comment.get("topCommId"));
        return !top.isEmpty() || !Store.text(comment.get("reply")).equals("true") ? top : Store.text(comment.get("replyId"));
    }

    /** The upvotes of [comment]. */
    private List<JsonObject> scoreUpvotes(JsonObject comment) {
        return store.list("score/comm/upvote", Map.of("commId", Store.text(comment.get("id"))));
    }

    private List<JsonObject> scoreReplies(String commentId) {
        return store.all("score/comm").stream().filter(c -> scoreTop(c).equals(commentId)).toList();
    }

    /** A comment as the detail lists it: its upvoteCount and the asker's upvote; a comment's commCount (its replies) and first reply (replyResult). */
    private JsonObject scoreComment(JsonObject comment, JsonObject user) {
        JsonObject shown = comment.deepCopy();
        List<JsonObject> upvotes = scoreUpvotes(comment);
        shown.addProperty("upvoteCount", upvotes.size());
        shown.addProperty("upvote", user != null && upvotes.stream().anyMatch(u -> Store.text(u.get("userId")).equals(Store.text(user.get("userId")))));
        if (scoreTop(comment).isEmpty()) {
            List<JsonObject> replies = scoreReplies(Store.text(comment.get("id")));
            shown.addProperty("commCount", replies.size());
            if (!replies.isEmpty()) shown.add("replyResult", scoreComment(replies.get(0), user));
        }
        return shown;
    }

    // ---- login ----

    private JsonObject login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, Store.text(user.get("id")));
        return publicUser(user, token);
    }

    /** A user as others see them: no password or token; fanNum, followNum, isFollow (1 if the viewer follows them), beFollow. */
    private JsonObject centre(JsonObject target, JsonObject viewer) {
        JsonObject copy = target.deepCopy();
        copy.remove("password");
        String id = Store.text(target.get("userId")), me = viewer == null ? "" : Store.text(viewer.get("userId"));
        copy.addProperty("fanNum", store.list("userFollow", Map.of("userId", id)).size());
        copy.addProperty("followNum", store.list("userFollow", Map.of("followerId", id)).size());
        copy.addProperty("isFollow", store.list("userFollow", Map.of("followerId", me, "userId", id)).isEmpty() ? 0 : 1);
        copy.addProperty("beFollow", !store.list("userFollow", Map.of("followerId", id, "userId", me)).isEmpty());
        return copy;
    }

    /** The answer to a request that needs a login and carries none (or an expired one). */
    private static JsonObject loginExpired() {
        return envelope(LOGIN_EXPIRED, "登录已失效，请重新登录", JsonNull.INSTANCE);
    }

    /** The time now in China, as the app's date fields carry it. */
    private static String now() {
        return ZonedDateTime.now(ZoneOffset.ofHours(8)).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** The page of [rows] that [params] ask for (current, pageNum, page or pageNo; size, pageSize or limit, else 10 a page). */
    private static JsonObject page(List<JsonObject> rows, Map<String, String> params) {
        int page = Math.max(1, number(first(params, "current", "pageNum", "page", "pageNo"), 1));
        int size = Math.max(1, number(first(params, "size", "pageSize", "limit"), 10));
        JsonObject out = new JsonObject();
        out.addProperty("total", rows.size());
        out.addProperty("page", page);
        out.add("list", GSON.toJsonTree(rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size))));
        out.addProperty("hasNextPage", page * size < rows.size());
        return out;
    }

    /** [list] answered as the only page of a paged list. */
    private static JsonObject onePage(JsonArray list) {
        JsonObject out = new JsonObject();
        out.addProperty("total", list.size());
        out.addProperty("page", 1);
        out.add("list", list);
        out.addProperty("hasNextPage", false);
        return out;
    }

    /** Friends are two users who follow each other, as [centre] sees them. */
    private static boolean isFriend(JsonObject centre) {
        return centre.get("isFollow").getAsInt() == 1 && centre.get("beFollow").getAsBoolean();
    }

    /** Whether [owner] has put the user [id] on their black list. */
    private boolean onBlackList(JsonObject owner, String id) {
        return !store.list("black", Map.of("ownerId", Store.text(owner.get("userId")), "userId", id)).isEmpty();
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

    /** Reads a JSON, form or multipart body: its top-level values (a list of plain values comma-joined) go into params; a JSON object body is returned. */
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
        if (json.isJsonArray()) params.put("_array", json.toString());  // a list body, for endpoints that save several records
        if (!json.isJsonObject()) return null;
        json.getAsJsonObject().entrySet().forEach(e -> {
            if (e.getValue().isJsonPrimitive()) params.put(e.getKey(), Store.text(e.getValue()));
            else if (e.getValue() instanceof JsonArray values && values.size() > 0 && values.get(0).isJsonPrimitive()) {  // a list of plain values, comma-joined
                List<String> texts = new ArrayList<>();
                values.forEach(v -> texts.add(Store.text(v)));
                params.put(e.getKey(), String.join(",", texts));
            }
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
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.merge(key, value, (earlier, later) -> earlier + "," + later);  // a repeated name keeps each value, comma-joined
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
