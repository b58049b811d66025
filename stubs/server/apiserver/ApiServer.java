// A small in-memory stand-in for the app's real backend, which cannot be had here. It serves
// every path of ApiService the app calls on loopback, with its state seeded from stubs/server/seed.json.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * POST /api/v1.0/tr/... and /api/tr/demand/{hide,quotation/delete,quotation/update} (GET for
 * version) answer HTTP 200 with {error, errorCode, errorMessage, data}; GET /images/NAME serves an
 * uploaded avatar or a generated solid-colour PNG. Start with {@link #start(int)}; the README runs
 * {@link #main(String[])}. The seed file is stubs/server/seed.json under the working directory, or
 * main's second argument.
 */
public class ApiServer {

    private static final String AVATAR = "v1.0/tr/membership/avatar";
    private static final JsonElement NOT_FOUND = new JsonObject();

    private final HttpServer http;
    private final ExecutorService executor;
    private final Path seed;
    private ServerState state;
    private final Map<String, String> lastBodies = new HashMap<>();
    private final Gson gson = new Gson();

    private ApiServer(int port, Path seed) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.seed = seed;
        state = freshState();
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/api/", this::handleApi);
        http.createContext("/images/", this::handleImage);
        http.start();
    }

    /** Starts on 127.0.0.1 (port 0 = a free port) with the default seed file. */
    public static ApiServer start(int port) throws IOException {
        return start(port, Paths.get("stubs/server/seed.json"));
    }

    public static ApiServer start(int port, Path seed) throws IOException {
        return new ApiServer(port, seed);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/" */
    public String rootUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The value for api.base.url: "http://127.0.0.1:PORT/api/". */
    public String baseUrl() {
        return rootUrl() + "api/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Starts again from the seed file, forgetting every change and request. */
    public synchronized void reset() throws IOException {
        state = freshState();
        lastBodies.clear();
    }

    private ServerState freshState() throws IOException {
        return new ServerState(seed, rootUrl() + "images/");
    }

    /** The state; lock on it while reading it from another thread. */
    public synchronized ServerState state() {
        return state;
    }

    /** The last request body sent to a path below /api/, e.g. "v1.0/tr/membership/login", or null. */
    public synchronized String lastBody(String path) {
        return lastBodies.get(path);
    }

    /** {@link #lastBody} parsed, or null. */
    public JsonObject lastJson(String path) {
        String body = lastBody(path);
        return body == null ? null : JsonParser.parseString(body).getAsJsonObject();
    }

    private void handleApi(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/api/".length());
        byte[] raw = ex.getRequestBody().readAllBytes();
        String text = new String(raw, StandardCharsets.UTF_8);
        synchronized (this) {
            lastBodies.put(path, path.equals(AVATAR) ? raw.length + " bytes" : text);
        }
        JsonObject reply = new JsonObject();
        ServerState state = state();
        try {
            JsonElement data;
            synchronized (state) {
                data = route(state, path, ex, raw, text);
            }
            if (data == NOT_FOUND) {
                send(ex, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            reply.addProperty("error", false);
            reply.addProperty("errorCode", "0");
            reply.addProperty("errorMessage", "");
            if (data != null) {
                reply.add("data", data);
            }
        } catch (ServerState.ApiError e) {
            reply.addProperty("error", true);
            reply.addProperty("errorCode", e.code);
            reply.addProperty("errorMessage", e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply.addProperty("error", true);
            reply.addProperty("errorCode", "500");
            reply.addProperty("errorMessage", "Sunucu hatası: " + e);
        }
        send(ex, 200, "application/json; charset=UTF-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private JsonElement route(ServerState state, String path, HttpExchange ex, byte[] raw, String text) {
        if (path.equals(AVATAR)) {
            return state.uploadAvatar(ex.getRequestHeaders().getFirst("x-token"), raw);
        }
        JsonObject body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        if (path.startsWith("v1.0/tr/demand/status/")) {
            return state.demandList(path.substring("v1.0/tr/demand/status/".length()), body);
        }
        switch (path) {
            case "v1.0/tr/version": return state.version();
            case "v1.0/tr/device/register": return state.registerDevice(body);
            case "v1.0/tr/membership/register": return state.register(body);
            case "v1.0/tr/membership/login": return state.login(body);
            case "v1.0/tr/membership/forgotPassword": return state.forgotPassword(body);
            case "v1.0/tr/membership/loginCheck": return state.loginCheck(body);
            case "v1.0/tr/membership/updateInfo": return state.updateInfo(body);
            case "v1.0/tr/membership/deleteAvatar": return state.deleteAvatar(body);
            case "v1.0/tr/membership/invite": return state.invite(body);
            case "v1.0/tr/address/cities": return state.cities(body);
            case "v1.0/tr/address/districts": return state.districts(body);
            case "v1.0/tr/address/geocoding": return state.geocoding(body);
            case "v1.0/tr/address/add": return state.addressAdd(body);
            case "v1.0/tr/address/update": return state.addressUpdate(body);
            case "v1.0/tr/address/list": return state.addressList(body);
            case "v1.0/tr/address/delete": return state.addressDelete(body);
            case "v1.0/tr/demand/quotation/add": return state.quotationAdd(body);
            case "tr/demand/quotation/update": return state.quotationUpdate(body);
            case "tr/demand/quotation/delete": return state.quotationDelete(body);
            case "tr/demand/hide": return state.hide(body);
            case "v1.0/tr/demand/completeRequest": return state.completeRequest(body);
            case "v1.0/tr/qr/add": return state.qrAdd(body);
            case "v1.0/tr/qr/list": return state.qrList(body);
            case "v1.0/tr/contact/add": return state.contact(body);
            default: return NOT_FOUND;
        }
    }

    /** An uploaded image as stored, or for any other NAME.png a 160x120 PNG of a colour taken from the name. */
    private void handleImage(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/images/".length());
        ServerState state = state();
        byte[] upload;
        synchronized (state) {
            upload = state.uploads.get(name);
        }
        if (upload != null) {
            send(ex, 200, "image/jpeg", upload);
        } else if (name.endsWith(".png")) {
            BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
            for (int y = 0; y < image.getHeight(); y++) {
                for (int x = 0; x < image.getWidth(); x++) {
                    image.setRGB(x, y, rgb);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            send(ex, 200, "image/png", png.toByteArray());
        } else {
            send(ex, 404, "text/plain", ("no image " + name).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Arguments: [port] [seed file]. Without a port a free one is taken. */
    public static void main(String[] args) throws IOException {
        System.setProperty("java.awt.headless", "true");
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        ApiServer server = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println("Base URL to use: -Dapi.base.url=" + server.baseUrl());
    }
}
