// In-memory state and the endpoint logic of ApiServer, the stand-in for the app's real backend,
// which cannot be had here. Seeded from stubs/server/seed.json; JSON keys are the app's field names.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Craftsmen ("users"), customers, demands (with every craftsman's quotations), cities and QR codes
 * as Gson trees. Server-only keys: users' password and qrCodes (used codes), demands' hiddenBy and
 * quotations' craftsmanId and note. Every method runs under the caller's lock on this object and
 * either returns the reply's data or throws {@link ApiError}.
 */
public class ServerState {

    /** An error reply: errorCode (EnumClass.ErrorMessages value) and errorMessage. */
    public static class ApiError extends RuntimeException {
        public final String code;

        ApiError(int code, String message) {
            super(message);
            this.code = String.valueOf(code);
        }
    }

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final Locale TR = new Locale("tr");
    private static final String[] HOURS = {"workdayStart", "workdayEnd", "saturdayStart", "saturdayEnd", "sundayStart", "sundayEnd"};

    public final JsonObject versions;
    public final JsonArray cities, users, customers, demands, qrCodes;
    public final JsonArray devices = new JsonArray(), contacts = new JsonArray(), invites = new JsonArray();
    /** token -> craftsman id. Tokens stay valid; login adds a new one. */
    public final Map<String, Integer> tokens = new HashMap<>();
    /** phone -> the last password "sent by SMS" (printed on the console). */
    public final Map<String, String> sentPasswords = new HashMap<>();
    /** uploaded image name -> bytes, served under /images/. */
    public final Map<String, byte[]> uploads = new HashMap<>();

    private final String imageBase;
    private final SecureRandom random = new SecureRandom();
    private int nextId;

    /** imageBase: absolute URL ending in "/" under which image names are served. */
    public ServerState(Path seedFile, String imageBase) throws IOException {
        this.imageBase = imageBase;
        JsonObject seed = JsonParser.parseString(Files.readString(seedFile, StandardCharsets.UTF_8)).getAsJsonObject();
        versions = seed.getAsJsonObject("versions");
        cities = seed.getAsJsonArray("cities");
        users = seed.getAsJsonArray("users");
        customers = seed.getAsJsonArray("customers");
        demands = seed.getAsJsonArray("demands");
        qrCodes = seed.getAsJsonArray("qrCodes");
        nextId = 1000;
        for (JsonElement c : customers) {
            JsonObject o = c.getAsJsonObject();
            o.addProperty("avatar", imageUrl(str(o, "avatar")));
        }
        for (JsonElement u : users) {
            for (JsonElement a : u.getAsJsonObject().getAsJsonArray("addresses")) {
                JsonObject o = a.getAsJsonObject();
                o.addProperty("userId", num(u.getAsJsonObject(), "id"));
                fillAddress(o, o);
            }
        }
        for (JsonElement d : demands) {
            JsonObject o = d.getAsJsonObject();
            JsonArray photos = new JsonArray();
            for (JsonElement p : o.getAsJsonArray("photos")) {
                photos.add(imageUrl(p.getAsString()));
            }
            o.add("photos", photos);
            o.addProperty("photoCount", photos.size());
            JsonObject a = o.getAsJsonObject("address");
            JsonObject district = district(num(a, "districtId"));
            a.addProperty("districtName", str(district, "name"));
            a.addProperty("cityName", str(cityOf(num(district, "id")), "name"));
            a.addProperty("lat", district.get("lat").getAsFloat());
            a.addProperty("lon", district.get("lon").getAsFloat());
            o.add("hiddenBy", new JsonArray());
        }
    }

    // ---- membership ------------------------------------------------------------------------

    /** membership/register: {data:{name, phone, isAllowedIYS}} -> true; the password is "sent". */
    public JsonElement register(JsonObject body) {
        JsonObject data = obj(body, "data");
        String phone = str(data, "phone");
        if (phone.isEmpty()) {
            throw new ApiError(505, "Telefon numarası gerekli.");
        }
        if (userByPhone(phone) != null) {
            throw new ApiError(505, "Bu telefon numarası zaten kayıtlı.");
        }
        JsonObject u = new JsonObject();
        u.addProperty("id", nextId++);
        u.addProperty("fullname", str(data, "name"));
        u.addProperty("phone", phone);
        u.addProperty("email", "");
        u.addProperty("avatar", "");
        u.addProperty("isAllowedIYS", bool(data, "isAllowedIYS"));
        u.addProperty("isQrAvailable", true);
        u.add("jobTypes", new JsonArray());
        u.addProperty("canApplyEffect", false);
        u.addProperty("hasCleaner", false);
        u.addProperty("isAvailable", true);
        u.addProperty("isGuaranteed", false);
        u.addProperty("rating", 0);
        u.addProperty("status", 1);
        u.add("qrCodes", new JsonArray());
        u.add("addresses", new JsonArray());
        users.add(u);
        sendPassword(u);
        return new JsonPrimitive(true);
    }

    /** membership/forgotPassword: {data:{phone}}; a new password is "sent", or 105. */
    public JsonElement forgotPassword(JsonObject body) {
        JsonObject u = userByPhone(str(obj(body, "data"), "phone"));
        if (u == null) {
            throw new ApiError(105, "Bu telefon numarası kayıtlı değil.");
        }
        sendPassword(u);
        return null;
    }

    /** membership/login: {uuid, data:{email: phone, password}} -> {token, user}, or 100-105/108. */
    public JsonElement login(JsonObject body) {
        JsonObject data = obj(body, "data");
        String phone = str(data, "email"), password = str(data, "password");
        if (phone.isEmpty() && password.isEmpty()) {
            throw new ApiError(100, "Telefon ve şifre gerekli.");
        }
        if (phone.isEmpty()) {
            throw new ApiError(101, "Telefon gerekli.");
        }
        if (password.isEmpty()) {
            throw new ApiError(102, "Şifre gerekli.");
        }
        JsonObject u = userByPhone(phone);
        if (u == null) {
            throw new ApiError(105, "Bu telefon numarası kayıtlı değil.");
        }
        if (!password.equals(str(u, "password"))) {
            throw new ApiError(108, "Şifre yanlış.");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("token", newToken(u));
        reply.add("user", profile(u));
        return reply;
    }

    /** membership/loginCheck: {token, uuid} -> the profile, flat, with the token; or 401. */
    public JsonElement loginCheck(JsonObject body) {
        JsonObject u = auth(str(body, "token"));
        JsonObject reply = profile(u);
        reply.addProperty("token", str(body, "token"));
        return reply;
    }

    /** membership/updateInfo: {token, data:{email, phone, isAvailable, isAllowedIYS, hasCleaner, canApplyEffect, jobTypes}}. */
    public JsonElement updateInfo(JsonObject body) {
        JsonObject u = auth(str(body, "token"));
        JsonObject data = obj(body, "data");
        for (String k : new String[]{"email", "phone", "isAvailable", "isAllowedIYS", "hasCleaner", "canApplyEffect"}) {
            if (data.has(k)) {
                u.add(k, data.get(k));
            }
        }
        u.add("jobTypes", data.has("jobTypes") && data.get("jobTypes").isJsonArray() ? data.getAsJsonArray("jobTypes") : new JsonArray());
        return null;
    }

    /** membership/avatar: raw image bytes, token in x-token -> {filename: absolute URL}. */
    public JsonElement uploadAvatar(String token, byte[] bytes) {
        JsonObject u = auth(token);
        if (bytes.length == 0) {
            throw new ApiError(505, "Resim gönderilmedi.");
        }
        removeUpload(u);
        String name = "avatar-" + num(u, "id") + "-" + (nextId++) + ".jpg";
        uploads.put(name, bytes);
        u.addProperty("avatar", imageUrl(name));
        JsonObject reply = new JsonObject();
        reply.addProperty("filename", str(u, "avatar"));
        return reply;
    }

    /** membership/deleteAvatar: {token}; clears the avatar. */
    public JsonElement deleteAvatar(JsonObject body) {
        JsonObject u = auth(str(body, "token"));
        removeUpload(u);
        u.addProperty("avatar", "");
        return null;
    }

    /** membership/invite: {token, data:{firstname, lastname, phone}}; kept and printed. */
    public JsonElement invite(JsonObject body) {
        return keep(invites, "invite", body);
    }

    /** contact/add: {token, data:{fullname, phone, message, isAllowedIYS}}; kept and printed. */
    public JsonElement contact(JsonObject body) {
        return keep(contacts, "contact form", body);
    }

    /** device/register: {uuid, token, data:{...}} -> {id}; the same uuid keeps its id. */
    public JsonElement registerDevice(JsonObject body) {
        String uuid = str(body, "uuid");
        JsonObject device = null;
        for (JsonElement e : devices) {
            if (str(e.getAsJsonObject(), "uuid").equals(uuid)) {
                device = e.getAsJsonObject();
            }
        }
        if (device == null) {
            device = new JsonObject();
            device.addProperty("id", nextId++);
            device.addProperty("uuid", uuid);
            devices.add(device);
        }
        device.add("data", obj(body, "data"));
        System.out.println("[api-server] device registered: " + device);
        JsonObject reply = new JsonObject();
        reply.addProperty("id", num(device, "id"));
        return reply;
    }

    /** version: the seed's {androidCurrent, androidOld}. */
    public JsonElement version() {
        return versions.deepCopy();
    }

    // ---- addresses -------------------------------------------------------------------------

    /** address/cities: {token} -> [{id, name}]. */
    public JsonElement cities(JsonObject body) {
        auth(str(body, "token"));
        return idsAndNames(cities);
    }

    /** address/districts: {token, cityId} -> [{id, name}]. */
    public JsonElement districts(JsonObject body) {
        auth(str(body, "token"));
        for (JsonElement c : cities) {
            if (num(c.getAsJsonObject(), "id") == num(body, "cityId")) {
                return idsAndNames(c.getAsJsonObject().getAsJsonArray("districts"));
            }
        }
        throw new ApiError(505, "İl bulunamadı.");
    }

    /** address/geocoding: {token, address} -> {lat, lon} of the district (and its city) named in the text, or 199. */
    public JsonElement geocoding(JsonObject body) {
        auth(str(body, "token"));
        String text = str(body, "address").toLowerCase(TR);
        for (JsonElement c : cities) {
            JsonObject city = c.getAsJsonObject();
            if (!text.contains(str(city, "name").toLowerCase(TR))) {
                continue;
            }
            for (JsonElement d : city.getAsJsonArray("districts")) {
                JsonObject district = d.getAsJsonObject();
                if (text.contains(str(district, "name").toLowerCase(TR))) {
                    JsonObject reply = new JsonObject();
                    reply.addProperty("lat", district.get("lat").getAsFloat());
                    reply.addProperty("lon", district.get("lon").getAsFloat());
                    return reply;
                }
            }
        }
        throw new ApiError(199, "Adres bulunamadı.");
    }

    /** address/list: {token, uuid} -> [Address]. */
    public JsonElement addressList(JsonObject body) {
        return auth(str(body, "token")).getAsJsonArray("addresses").deepCopy();
    }

    /** address/add: {token, data:{title, cityId, districtId, distance, lat, lon, open, hours}} -> {id}. */
    public JsonElement addressAdd(JsonObject body) {
        JsonObject u = auth(str(body, "token"));
        JsonObject a = new JsonObject();
        a.addProperty("id", nextId++);
        a.addProperty("userId", num(u, "id"));
        fillAddress(a, obj(body, "data"));
        u.getAsJsonArray("addresses").add(a);
        JsonObject reply = new JsonObject();
        reply.addProperty("id", num(a, "id"));
        return reply;
    }

    /** address/update: {token, data:{id, ...as add}}. */
    public JsonElement addressUpdate(JsonObject body) {
        JsonObject data = obj(body, "data");
        fillAddress(address(auth(str(body, "token")), num(data, "id")), data);
        return null;
    }

    /** address/delete: {token, data:{id}}. */
    public JsonElement addressDelete(JsonObject body) {
        JsonObject u = auth(str(body, "token"));
        u.getAsJsonArray("addresses").remove(address(u, num(obj(body, "data"), "id")));
        return null;
    }

    // ---- demands ---------------------------------------------------------------------------

    /** demand/status/{status}: {token, uuid} -> [Demand], or for "all" {started, waitingQuotation, quoted, old}. */
    public JsonElement demandList(String status, JsonObject body) {
        JsonObject u = auth(str(body, "token"));
        JsonObject all = new JsonObject();
        for (String list : new String[]{"started", "waitingQuotation", "quoted", "old"}) {
            all.add(list, new JsonArray());
        }
        for (JsonElement e : demands) {
            String list = listOf(e.getAsJsonObject(), u);
            if (list != null) {
                all.getAsJsonArray(list).add(view(e.getAsJsonObject(), u));
            }
        }
        if (status.equals("all")) {
            return all;
        }
        if (!all.has(status)) {
            throw new ApiError(505, "Bilinmeyen talep durumu: " + status);
        }
        return all.get(status);
    }

    /** demand/quotation/add: {token, uuid, data:{demandId, price, userId, note}}; the demand moves to quoted. */
    public JsonElement quotationAdd(JsonObject body) {
        JsonObject u = auth(str(body, "token"));
        JsonObject data = obj(body, "data");
        JsonObject d = demand(num(data, "demandId"));
        if (d == null || !"waitingQuotation".equals(listOf(d, u))) {
            throw new ApiError(505, "Bu talebe teklif verilemez.");
        }
        JsonObject q = new JsonObject();
        q.addProperty("id", nextId++);
        q.addProperty("craftsmanId", num(u, "id"));
        q.addProperty("status", 0);
        q.addProperty("price", num(data, "price"));
        q.addProperty("note", str(data, "note"));
        q.addProperty("created", now());
        d.getAsJsonArray("quotations").add(q);
        return null;
    }

    /** tr/demand/quotation/update: {token, data:{id: quotation id, demandId, price, note}}. */
    public JsonElement quotationUpdate(JsonObject body) {
        JsonObject data = obj(body, "data");
        JsonObject q = ownQuotation(auth(str(body, "token")), num(data, "id"));
        q.addProperty("price", num(data, "price"));
        q.addProperty("note", str(data, "note"));
        return null;
    }

    /** tr/demand/quotation/delete: {token, data:{id: quotation id}}; the demand goes back to waiting. */
    public JsonElement quotationDelete(JsonObject body) {
        JsonObject q = ownQuotation(auth(str(body, "token")), num(obj(body, "data"), "id"));
        for (JsonElement d : demands) {
            d.getAsJsonObject().getAsJsonArray("quotations").remove(q);
        }
        return null;
    }

    /** tr/demand/hide: {token, data:{id: demand id}}; drops it from the caller's lists. */
    public JsonElement hide(JsonObject body) {
        JsonObject u = auth(str(body, "token"));
        JsonObject d = demand(num(obj(body, "data"), "id"));
        if (d == null) {
            throw new ApiError(505, "Talep bulunamadı.");
        }
        d.getAsJsonArray("hiddenBy").add(num(u, "id"));
        return null;
    }

    /** demand/completeRequest: {token, data:{demandId, userId}}; sets completedAt on his started job. */
    public JsonElement completeRequest(JsonObject body) {
        JsonObject u = auth(str(body, "token"));
        JsonObject d = demand(num(obj(body, "data"), "demandId"));
        if (d == null || !"started".equals(listOf(d, u))) {
            throw new ApiError(505, "Bu iş tamamlanamaz.");
        }
        if (!d.has("completedAt")) {
            d.addProperty("completedAt", now());
        }
        return null;
    }

    // ---- QR --------------------------------------------------------------------------------

    /** qr/add: {token, data:{qrCode}} -> {qr:{point, title, message}, total}; once per craftsman. */
    public JsonElement qrAdd(JsonObject body) {
        JsonObject u = auth(str(body, "token"));
        String code = str(obj(body, "data"), "qrCode").trim();
        JsonObject qr = qrCode(code);
        if (qr == null) {
            throw new ApiError(505, "Geçersiz QR kod.");
        }
        if (u.getAsJsonArray("qrCodes").contains(new JsonPrimitive(code))) {
            throw new ApiError(505, "Bu QR kodu daha önce kullandınız.");
        }
        u.getAsJsonArray("qrCodes").add(code);
        JsonObject reply = new JsonObject();
        reply.add("qr", pick(qr, "point", "title", "message"));
        reply.addProperty("total", points(u));
        return reply;
    }

    /** qr/list: {token} -> {codes:[{point, title, message}], total}. */
    public JsonElement qrList(JsonObject body) {
        JsonObject u = auth(str(body, "token"));
        JsonArray codes = new JsonArray();
        for (JsonElement c : u.getAsJsonArray("qrCodes")) {
            codes.add(pick(qrCode(c.getAsString()), "point", "title", "message"));
        }
        JsonObject reply = new JsonObject();
        reply.add("codes", codes);
        reply.addProperty("total", points(u));
        return reply;
    }

    // ---- lookups for tests -----------------------------------------------------------------

    public JsonObject userByPhone(String phone) {
        for (JsonElement u : users) {
            if (str(u.getAsJsonObject(), "phone").equals(phone)) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    public JsonObject demand(int id) {
        for (JsonElement d : demands) {
            if (num(d.getAsJsonObject(), "id") == id) {
                return d.getAsJsonObject();
            }
        }
        return null;
    }

    /** The craftsman of a token, or 401. */
    public JsonObject auth(String token) {
        Integer id = token == null ? null : tokens.get(token);
        if (id != null) {
            for (JsonElement u : users) {
                if (num(u.getAsJsonObject(), "id") == id) {
                    return u.getAsJsonObject();
                }
            }
        }
        throw new ApiError(401, "Oturum geçerli değil, lütfen tekrar giriş yapın.");
    }

    /**
     * The list a demand belongs to for this craftsman, or null. Status 0: no quotation of his =
     * waitingQuotation (if it is one of his job types), his quotation = quoted (canceled one: old);
     * 1: his accepted quotation = started (other: old); 2 and 3 = old if he quoted.
     */
    public String listOf(JsonObject d, JsonObject u) {
        if (d.getAsJsonArray("hiddenBy").contains(u.get("id"))) {
            return null;
        }
        JsonObject q = quotationOf(d, u);
        int status = num(d, "status");
        if (status == 0) {
            if (q == null) {
                return u.getAsJsonArray("jobTypes").contains(d.get("jobType")) ? "waitingQuotation" : null;
            }
            return num(q, "status") == -1 ? "old" : "quoted";
        }
        if (q == null) {
            return null;
        }
        return status == 1 && num(q, "status") == 2 ? "started" : "old";
    }

    // ---- helpers ---------------------------------------------------------------------------

    /** The demand as this craftsman sees it: only his quotation; open address and customer only once he got the job. */
    private JsonObject view(JsonObject d, JsonObject u) {
        JsonObject v = d.deepCopy();
        v.remove("hiddenBy");
        JsonObject q = quotationOf(d, u);
        JsonArray quotations = new JsonArray();
        if (q != null) {
            quotations.add(pick(q, "id", "status", "price", "created"));
        }
        v.add("quotations", quotations);
        boolean won = q != null && num(q, "status") == 2 && (num(d, "status") == 1 || num(d, "status") == 2);
        if (won) {
            for (JsonElement c : customers) {
                if (num(c.getAsJsonObject(), "id") == num(d, "userId")) {
                    JsonObject user = c.getAsJsonObject().deepCopy();
                    user.remove("id");
                    v.add("user", user);
                }
            }
        } else {
            v.getAsJsonObject("address").addProperty("open", "");
        }
        return v;
    }

    private JsonObject quotationOf(JsonObject d, JsonObject u) {
        for (JsonElement q : d.getAsJsonArray("quotations")) {
            if (num(q.getAsJsonObject(), "craftsmanId") == num(u, "id")) {
                return q.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject ownQuotation(JsonObject u, int id) {
        for (JsonElement d : demands) {
            JsonObject q = quotationOf(d.getAsJsonObject(), u);
            if (q != null && num(q, "id") == id) {
                return q;
            }
        }
        throw new ApiError(505, "Teklif bulunamadı.");
    }

    /** login and loginCheck payload; login reads the email, loginCheck's reply class has none and ignores it. */
    private JsonObject profile(JsonObject u) {
        JsonObject p = new JsonObject();
        for (String k : new String[]{"id", "fullname", "email", "phone", "avatar", "isAllowedIYS", "isQrAvailable", "jobTypes",
                "canApplyEffect", "hasCleaner", "isAvailable", "isGuaranteed", "rating", "status", "addresses"}) {
            if (u.has(k)) {
                p.add(k, u.get(k).deepCopy());
            }
        }
        p.addProperty("point", points(u));
        return p;
    }

    private int points(JsonObject u) {
        int total = 0;
        for (JsonElement c : u.getAsJsonArray("qrCodes")) {
            total += num(qrCode(c.getAsString()), "point");
        }
        return total;
    }

    private JsonObject qrCode(String code) {
        for (JsonElement q : qrCodes) {
            if (str(q.getAsJsonObject(), "code").equals(code)) {
                return q.getAsJsonObject();
            }
        }
        return null;
    }

    /** A new object with these keys of from, holding the same values. */
    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            o.add(k, from.get(k));
        }
        return o;
    }

    private JsonObject address(JsonObject u, int id) {
        for (JsonElement a : u.getAsJsonArray("addresses")) {
            if (num(a.getAsJsonObject(), "id") == id) {
                return a.getAsJsonObject();
            }
        }
        throw new ApiError(505, "Adres bulunamadı.");
    }

    /** Copies an address's fields from data into a, names from the ids, hours as "HH:mm:ss" or absent. */
    private void fillAddress(JsonObject a, JsonObject data) {
        JsonObject district = district(num(data, "districtId"));
        JsonObject city = district == null ? null : cityOf(num(district, "id"));
        if (city == null || num(city, "id") != num(data, "cityId")) {
            throw new ApiError(505, "İl veya ilçe bulunamadı.");
        }
        a.addProperty("title", str(data, "title"));
        a.addProperty("cityId", num(city, "id"));
        a.addProperty("cityName", str(city, "name"));
        a.addProperty("districtId", num(district, "id"));
        a.addProperty("districtName", str(district, "name"));
        a.addProperty("distance", num(data, "distance"));
        a.addProperty("lat", data.has("lat") ? data.get("lat").getAsFloat() : 0f);
        a.addProperty("lon", data.has("lon") ? data.get("lon").getAsFloat() : 0f);
        a.addProperty("open", str(data, "open"));
        for (String k : HOURS) {
            String h = str(data, k).trim();
            if (h.isEmpty()) {
                a.remove(k);
            } else {
                a.addProperty(k, h.length() == 5 && h.charAt(2) == ':' ? h + ":00" : h);
            }
        }
    }

    private JsonObject district(int id) {
        for (JsonElement c : cities) {
            for (JsonElement d : c.getAsJsonObject().getAsJsonArray("districts")) {
                if (num(d.getAsJsonObject(), "id") == id) {
                    return d.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private JsonObject cityOf(int districtId) {
        for (JsonElement c : cities) {
            for (JsonElement d : c.getAsJsonObject().getAsJsonArray("districts")) {
                if (num(d.getAsJsonObject(), "id") == districtId) {
                    return c.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonArray idsAndNames(JsonArray items) {
        JsonArray list = new JsonArray();
        for (JsonElement e : items) {
            list.add(pick(e.getAsJsonObject(), "id", "name"));
        }
        return list;
    }

    private JsonElement keep(JsonArray into, String what, JsonObject body) {
        JsonObject u = auth(str(body, "token"));
        JsonObject entry = obj(body, "data").deepCopy();
        entry.addProperty("craftsmanId", num(u, "id"));
        entry.addProperty("created", now());
        into.add(entry);
        System.out.println("[api-server] " + what + " from craftsman " + num(u, "id") + ": " + entry);
        return null;
    }

    private void sendPassword(JsonObject u) {
        String password = String.format("%06d", random.nextInt(1_000_000));
        u.addProperty("password", password);
        sentPasswords.put(str(u, "phone"), password);
        System.out.println("[api-server] SMS to " + str(u, "phone") + ": your password is " + password);
    }

    private String newToken(JsonObject u) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, num(u, "id"));
        return token;
    }

    private void removeUpload(JsonObject u) {
        String avatar = str(u, "avatar");
        if (avatar.startsWith(imageBase)) {
            uploads.remove(avatar.substring(imageBase.length()));
        }
    }

    private String imageUrl(String name) {
        return name.isEmpty() ? "" : imageBase + name;
    }

    private static String now() {
        return LocalDateTime.now().format(DATE);
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsNumber().intValue() : 0;
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }
}
