/*
 * Stand-in for the app's back end, which can't be reached here: an HTTP server on 127.0.0.1 (the
 * JDK's com.sun.net.httpserver) that keeps accounts, a small catalog, shares and help articles in
 * memory and computes each answer from that state and the request. What the real service would
 * e-mail (passwords, verification codes) is printed on its log.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StandInServer {
    public static final int PAGE_SIZE = 5;
    static final long DAY = 24L * 60 * 60 * 1000;
    static final byte[] THUMBNAIL = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAGAAAABACAIAAABqVuVZAAAAaklEQVR42u3QMQ0AAAgDsLlCAif+3eCAm6NJFTTVwyEKBAkSJEiQIEGCECRIkCBBggQJQpAgQYIECRIkCEGCBAkSJEiQIEEIEiRIkCBBggQhSJAgQYIECRKEIEGCBAkSJEiQIAQJEiTonwW4ozke9mtflQAAAABJRU5ErkJggg==");

    /** One account; the share log holds the shares it made. A hospital account names its hospital. */
    public static class Account {
        public String email, password, firstName, lastName, phone, bio, notes, specialization, code, hospital;
        public final String id = UUID.randomUUID().toString();
        public String token = UUID.randomUUID().toString();
        public boolean verified;
        public String freeVideos;
        public Date subscribedTill;
        public String purchaseToken;
        public final List<JSONObject> shares = new ArrayList<>();
    }

    /** A request's answer: status and JSON body. */
    static class Answer extends Exception {
        final int status;
        final JSONObject body;

        Answer(int status, JSONObject body) {
            this.status = status;
            this.body = body;
        }
    }

    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    final String[][] playlists = {{"1", "Laparoscopy"}, {"2", "Arthroscopy"}, {"3", "Cardiac surgery"}};
    final String[][] languages = {{"en", "English"}, {"es", "Spanish"}};
    /** id, name, playlist, language */
    final String[][] videos = {{"101", "Laparoscopic cholecystectomy", "1", "en"}, {"102", "Laparoscopic appendectomy", "1", "es"},
            {"201", "Knee arthroscopy", "2", "en"}, {"202", "Shoulder arthroscopy", "2", "en"}, {"301", "Coronary bypass", "3", "es"}};
    /** topic, title, body */
    final String[][] articles = {{"Getting started", "Searching the library", "<p>Type a word and pick a playlist and a language.</p>"},
            {"Getting started", "Sharing a video", "<p>Tap Share on a video and give your colleague's e-mail address. 100% of the video is shown: see #free-videos.</p>"},
            {"Account", "Free videos", "<p>Pick two videos to watch for free.</p>"}};
    final SecureRandom random = new SecureRandom();
    final HttpServer http;

    /** Starts on the port given, or a free one for 0. */
    public StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public String address() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] data;
        int status = 200;
        String type = "application/json";
        if (path.startsWith("/images/")) {
            data = THUMBNAIL;
            type = "image/png";
        } else {
            JSONObject body;
            try {
                body = answer(exchange.getRequestMethod() + " " + path, exchange, query(exchange.getRequestURI().getRawQuery()));
            } catch (Answer a) {
                status = a.status;
                body = a.body;
            } catch (JSONException e) {
                status = 400;
                body = message("The request is not valid JSON.");
            }
            data = body.toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }

    JSONObject answer(String route, HttpExchange exchange, Map<String, String> query) throws Answer, JSONException, IOException {
        byte[] raw = exchange.getRequestBody().readAllBytes();
        JSONObject in = raw.length == 0 ? new JSONObject() : new JSONObject(new String(raw, StandardCharsets.UTF_8));
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        switch (route) {
            case "GET /api/data/playlist-and-languages":
                return result(catalog(base, null, null, null, false));
            case "GET /api/explore/library":
                return result(catalog(base, query.get("playlist"), query.get("language"), query.get("q"), true));
            case "GET /api/explore/video":
                return result(new JSONObject().put("video", video(base, query.get("id"))));
            case "GET /api/free-videos":
                account(exchange);
                return result(catalog(base, query.get("playlist"), query.get("language"), null, true));
            case "GET /api/account/profile":
                return signIn(account(exchange));
            case "POST /api/account/profile":
                return editProfile(account(exchange), in);
            case "POST /api/account/login":
                Account known = accounts.get(in.optString("email"));
                if (known == null || !known.password.equals(in.optString("password"))) {
                    throw new Answer(400, message("Wrong e-mail address or password."));
                }
                return signIn(known);
            case "POST /api/account/register":
                return register(in);
            case "POST /api/account/resend-code":
                sendCode(account(exchange));
                return result(message("A new code has been sent."));
            case "POST /api/account/verify":
                Account verifying = accounts.get(in.optString("email"));
                if (verifying == null || verifying.code == null || !verifying.code.equals(in.optString("code"))) {
                    throw new Answer(400, message("The code is not right."));
                }
                verifying.verified = true;
                return result(message("Your e-mail address is verified."));
            case "POST /api/account/recover":
                Account forgetful = accounts.get(in.optString("email"));
                if (forgetful == null) {
                    throw new Answer(400, message("No account has this e-mail address."));
                }
                sendPassword(forgetful);
                return result(message("A new password has been sent to " + forgetful.email + "."));
            case "POST /api/account/password":
                Account changing = account(exchange);
                if (!changing.password.equals(in.optString("old_password")) || in.optString("new_password").isEmpty()) {
                    throw new Answer(400, message("The current password is wrong, or the new one is empty."));
                }
                changing.password = in.getString("new_password");
                changing.token = UUID.randomUUID().toString();
                return result(message("Your password has been changed."));
            case "POST /api/account/free-videos":
                return pickFreeVideos(account(exchange), in.optString("videos"));
            case "POST /api/account/purchase":
                Account buyer = account(exchange);
                if (query.getOrDefault("token", "").isEmpty()) {
                    throw new Answer(400, message("The purchase has no token."));
                }
                buyer.purchaseToken = query.get("token");
                buyer.subscribedTill = new Date(System.currentTimeMillis() + 30 * DAY);
                return result(message("Subscribed till " + format(buyer.subscribedTill) + "."));
            case "POST /api/share":
                return share(account(exchange), in);
            case "GET /api/share/logs":
                return shareLogs(account(exchange), query.get("page"));
            case "GET /api/help/topics":
                return helpTopics();
            case "GET /api/help/article":
                for (String[] article : articles) {
                    if (article[1].equals(query.get("title"))) {
                        return new JSONObject().put("article", article(article).put("body", article[2]));
                    }
                }
                throw new Answer(404, message("No such article."));
            default:
                throw new Answer(404, message("Not found: " + route));
        }
    }

    Account account(HttpExchange exchange) throws Answer {
        String token = exchange.getRequestHeaders().getFirst("Authorization");
        for (Account account : accounts.values()) {
            if (account.token.equals(token)) {
                return account;
            }
        }
        throw new Answer(401, message("Please sign in."));
    }

    JSONObject catalog(String base, String playlist, String language, String text, boolean withVideos) throws JSONException {
        JSONObject catalog = new JSONObject();
        JSONArray lists = new JSONArray();
        for (String[] p : playlists) {
            lists.put(new JSONObject().put("id", p[0]).put("name", p[1]));
        }
        JSONArray langs = new JSONArray();
        for (String[] l : languages) {
            langs.put(new JSONObject().put("iso", l[0]).put("nice_name", l[1]));
        }
        catalog.put("playlists", lists).put("languages", langs);
        if (withVideos) {
            JSONArray found = new JSONArray();
            for (String[] v : videos) {
                if ((playlist == null || playlist.isEmpty() || playlist.equals("-1") || playlist.equals(v[2]))
                        && (language == null || language.isEmpty() || language.equals(v[3]))
                        && (text == null || v[1].toLowerCase().contains(text.toLowerCase()))) {
                    found.put(video(base, v[0]));
                }
            }
            catalog.put("videos", found);
        }
        return catalog;
    }

    /** The video of the id, or null when there is none. */
    Object video(String base, String id) throws JSONException {
        for (String[] v : videos) {
            if (v[0].equals(id)) {
                String picture = base + "/images/" + v[0] + ".png";
                return new JSONObject().put("id", v[0]).put("name", v[1]).put("picture", picture).put("picture_with_play", picture);
            }
        }
        return JSONObject.NULL;
    }

    JSONObject signIn(Account account) throws JSONException {
        JSONObject answer = new JSONObject().put("user", user(account)).put("profile", profile(account));
        boolean subscribed = account.subscribedTill != null && account.subscribedTill.after(new Date());
        answer.put("subscribed", subscribed);
        if (account.hospital != null) {
            answer.put("hospital", new JSONObject().put("name", account.hospital));
        }
        answer.put("subscription", account.subscribedTill == null ? JSONObject.NULL : new JSONObject()
                .put("valid_till", format(account.subscribedTill)).put("renewed_at", format(new Date(account.subscribedTill.getTime() - 30 * DAY)))
                .put("auto_renew", true).put("billing_cycle", 1).put("payment_method", 1));
        return result(answer);
    }

    JSONObject user(Account account) throws JSONException {
        return new JSONObject().put("id", account.id).put("name", account.firstName + " " + account.lastName)
                .put("email", account.email).put("email_verified", account.verified)
                .put("free_videos", account.freeVideos == null ? JSONObject.NULL : account.freeVideos)
                .put("user_access", account.hospital == null ? 1 : 2).put("phone", account.phone).put("token", account.token);
    }

    JSONObject profile(Account account) throws JSONException {
        return new JSONObject().put("first_name", account.firstName).put("last_name", account.lastName)
                .put("office_email", account.email).put("specialization", account.specialization)
                .put("bio", account.bio).put("notes", account.notes);
    }

    JSONObject register(JSONObject in) throws Answer, JSONException {
        String email = in.optString("email");
        if (email.isEmpty() || in.optString("first_name").isEmpty() || in.optString("last_name").isEmpty()) {
            throw new Answer(400, message("Please give your first name, last name and e-mail address."));
        }
        if (accounts.containsKey(email)) {
            throw new Answer(400, message("An account with this e-mail address exists already."));
        }
        Account account = new Account();
        account.email = email;
        account.firstName = in.getString("first_name");
        account.lastName = in.getString("last_name");
        account.phone = in.optString("phone");
        account.bio = in.optString("bio");
        account.notes = in.optString("notes");
        account.specialization = in.optString("specialization");
        sendPassword(account);
        sendCode(account);
        accounts.put(email, account);
        JSONObject answer = signIn(account).getJSONObject("result");
        return result(answer.put("message", "Welcome! Your password and a verification code have been sent to " + email + "."));
    }

    JSONObject editProfile(Account account, JSONObject in) throws Answer, JSONException {
        String email = in.optString("email");
        Account other = accounts.get(email);
        if (email.isEmpty() || (other != null && other != account)) {
            throw new Answer(400, message("This e-mail address can't be used."));
        }
        accounts.remove(account.email);
        account.email = email;
        account.firstName = in.optString("first_name");
        account.lastName = in.optString("last_name");
        accounts.put(email, account);
        return result(message("Your profile has been saved."));
    }

    JSONObject pickFreeVideos(Account account, String picks) throws Answer, JSONException {
        String[] ids = picks.split(",");
        if (ids.length != 2 || ids[0].equals(ids[1]) || video("", ids[0]) == JSONObject.NULL || video("", ids[1]) == JSONObject.NULL) {
            throw new Answer(400, message("Please pick two different videos."));
        }
        account.freeVideos = picks;
        return result(new JSONObject().put("free_videos", picks));
    }

    JSONObject share(Account account, JSONObject in) throws Answer, JSONException {
        if (in.optString("email").isEmpty()) {
            throw new Answer(400, message("Please give the e-mail address to share with."));
        }
        if (video("", in.optString("video")) == JSONObject.NULL) {
            throw new Answer(400, message("There is no such video."));
        }
        Date now = new Date();
        account.shares.add(new JSONObject().put("id", UUID.randomUUID().toString()).put("video", in.getString("video"))
                .put("name", in.optString("name")).put("email", in.getString("email")).put("phone", in.optString("phone"))
                .put("view_count", 0).put("created_at", format(now)).put("valid_till", format(new Date(now.getTime() + 7 * DAY))));
        return result(message("Shared with " + in.getString("email") + "."));
    }

    JSONObject shareLogs(Account account, String page) throws Answer, JSONException {
        int number;
        try {
            number = Integer.parseInt(page);
        } catch (NumberFormatException e) {
            throw new Answer(400, message("Which page?"));
        }
        int count = (account.shares.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        JSONArray logs = new JSONArray();
        for (int i = (number - 1) * PAGE_SIZE; i >= 0 && i < Math.min(number * PAGE_SIZE, account.shares.size()); i++) {
            logs.put(account.shares.get(i));
        }
        return result(new JSONObject().put("page", new JSONObject().put("page", number).put("pageCount", count)).put("share_logs", logs));
    }

    JSONObject helpTopics() throws JSONException {
        Map<String, JSONArray> topics = new HashMap<>();
        JSONArray answer = new JSONArray();
        for (String[] article : articles) {
            if (!topics.containsKey(article[0])) {
                topics.put(article[0], new JSONArray());
                answer.put(new JSONObject().put("topic", article[0]).put("articles", topics.get(article[0])));
            }
            topics.get(article[0]).put(article(article));
        }
        return new JSONObject().put("topics", answer);
    }

    JSONObject article(String[] article) throws JSONException {
        int id = 1;
        while (articles[id - 1] != article) {
            id++;
        }
        return new JSONObject().put("id", id).put("title", article[1]).put("topic", article[0]).put("updated_at", format(new Date()));
    }

    void sendPassword(Account account) {
        account.password = Long.toString(random.nextLong() & Long.MAX_VALUE, 36).substring(0, 8);
        System.out.println("[server] e-mail to " + account.email + ": your password is " + account.password);
    }

    void sendCode(Account account) {
        account.code = String.format("%06d", random.nextInt(1000000));
        System.out.println("[server] e-mail to " + account.email + ": your verification code is " + account.code);
    }

    static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(date);
    }

    static JSONObject message(String text) {
        try {
            return new JSONObject().put("message", text);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static JSONObject result(JSONObject result) throws JSONException {
        return new JSONObject().put("result", result);
    }

    static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }
}
