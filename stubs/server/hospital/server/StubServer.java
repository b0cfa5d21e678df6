/*
 * Stand-in for the hospital's API server, which cannot be had: a small working replacement on the
 * JDK's HTTP server. It answers the api names that the app calls from the data in data.json beside
 * it and from what the requests store (users, codes, bookings, feedback), and serves the pictures in
 * img/ that the data's urls name. Not part of the app.
 */
package hospital.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StubServer implements HttpHandler {

    /** One api: the answer's data for a request, or Refused. */
    public interface Api {
        JSONObject handle(Request r) throws Exception;
    }

    /** A refusal: return_code 1 with the message. */
    public static class Refused extends Exception {
        public Refused(String message) {
            super(message);
        }
    }

    /** A request: its parameters and session. */
    public static class Request {
        public final JSONObject params;
        public final String session;
        int totalPage = 1;

        Request(JSONObject body) {
            JSONObject p = body.optJSONObject("params");
            params = p == null ? new JSONObject() : p;
            session = body.optString("session");
        }

        public String str(String key) {
            return params.isNull(key) ? "" : params.optString(key);
        }

        public long num(String key) {
            return params.optLong(key);
        }
    }

    private final Map<String, Api> apis = new HashMap<String, Api>();
    private final JSONObject data;
    private final File images;
    private final JSONObject users = new JSONObject();
    private final Map<String, String> sessions = new HashMap<String, String>();
    private final JSONArray bookings = new JSONArray();
    private HttpServer http;

    public StubServer(File dataFile) throws IOException, JSONException {
        data = new JSONObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
        images = new File(dataFile.getParentFile(), "img");
        Registry.registerAll(this);
    }

    public void api(String name, Api api) {
        apis.put(name, api);
    }

    public JSONObject data() {
        return data;
    }

    /** The users that signed up, keyed by phone. */
    public JSONObject users() {
        return users;
    }

    /** The bookings made through api.reservation, in order. */
    public JSONArray bookings() {
        return bookings;
    }

    /** Starts a session for the phone and returns its token. */
    public synchronized String newSession(String phone) {
        String session = UUID.randomUUID().toString();
        sessions.put(session, phone);
        return session;
    }

    /** The logged-in user of the request. */
    public synchronized JSONObject user(Request r) throws Refused {
        String phone = sessions.get(r.session);
        if (phone == null || users.optJSONObject(phone) == null) {
            throw new Refused("Please log in first");
        }
        return users.optJSONObject(phone);
    }

    /**
     * The page that the request asks for (page_no from 1, page_size 0 for all rows) in the data's
     * "list"; sets total_page.
     */
    public static JSONObject page(Request r, JSONArray all) throws JSONException {
        int size = r.params.optInt("page_size", 0);
        int no = Math.max(1, r.params.optInt("page_no", 1));
        JSONArray list = new JSONArray();
        if (size <= 0) {
            list = all;
            r.totalPage = 1;
        } else {
            for (int i = (no - 1) * size; i < Math.min(all.length(), no * size); i++) {
                list.put(all.get(i));
            }
            r.totalPage = Math.max(1, (all.length() + size - 1) / size);
        }
        return new JSONObject().put("list", list);
    }

    public void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api", this);
        http.createContext("/img/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                File file = new File(images, new File(exchange.getRequestURI().getPath()).getName());
                if (file.isFile()) {
                    send(exchange, Files.readAllBytes(file.toPath()), "image/png");
                } else {
                    exchange.sendResponseHeaders(404, -1);
                    exchange.close();
                }
            }
        });
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        JSONObject answer = new JSONObject();
        try {
            JSONObject body = new JSONObject(read(exchange.getRequestBody()));
            answer = answer(body.optString("api_name"), new Request(body));
        } catch (JSONException e) {
            answer = error("Bad request");
        }
        send(exchange, answer.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static void send(HttpExchange exchange, byte[] bytes, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private JSONObject answer(String name, Request r) throws JSONException {
        Api api = apis.get(name);
        if (api == null) {
            return error("Unknown api " + name);
        }
        try {
            JSONObject result = api.handle(r);
            return new JSONObject().put("return_code", 0).put("return_msg", "")
                    .put("data", result == null ? new JSONObject() : result).put("total_page", r.totalPage);
        } catch (Refused e) {
            return error(e.getMessage());
        } catch (Exception e) {
            return error(String.valueOf(e));
        }
    }

    private static JSONObject error(String message) {
        try {
            return new JSONObject().put("return_code", 1).put("return_msg", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Starts the server on the given port (default 8765) with stubs/server/data.json. */
    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer(new File("stubs/server/data.json"));
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Server stand-in on port " + server.http.getAddress().getPort());
    }
}
