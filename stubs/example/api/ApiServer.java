// Stand-in for the app's web API (api.example / service.example): a small in-process JDK HTTP
// server that computes every answer from the data files in stubs/data/ and the request. The caller
// points the JVM's http.proxyHost/http.proxyPort at it, so requests arrive with absolute URLs.
package example.api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiServer {
    private static HttpServer server;
    private static Path dataDir;
    private static JSONArray categories;
    private static JSONArray articles;
    private static JSONArray pics;
    private static final List<Object[]> uploads = new ArrayList<>(); // {LocalDate, Double}

    public static synchronized int start() {
        if (server != null) {
            return server.getAddress().getPort();
        }
        try {
            dataDir = Path.of(System.getProperty("user.dir"), "stubs", "data");
            categories = new JSONArray(Files.readString(dataDir.resolve("categories.json")));
            articles = new JSONArray(Files.readString(dataDir.resolve("articles.json")));
            pics = new JSONArray(Files.readString(dataDir.resolve("pics.json")));
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (Exception e) {
            throw new RuntimeException("ApiServer could not start", e);
        }
        server.createContext("/", ApiServer::handle);
        server.start();
        return server.getAddress().getPort();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        Object answer = null;
        try {
            if (path.equals("/json_categories.php")) {
                answer = categories;
            } else if (path.equals("/json_articles.php")) {
                answer = query.containsKey("articleid") ? article(query.get("articleid")) : articleList(query);
            } else if (path.equals("/json_images.php")) {
                answer = query.containsKey("picid") ? pic(query.get("picid")) : picList(query);
            } else if (path.equals("/record_sound_volume.php")) {
                answer = recordVolume(query.get("volume"));
            } else if (path.startsWith("/pics/") && path.endsWith(".gif")) {
                String id = path.substring("/pics/".length(), path.length() - ".gif".length());
                if (indexOf(pics, id) >= 0) {
                    send(exchange, 200, "image/gif", Files.readAllBytes(dataDir.resolve("pics").resolve(id + ".gif")));
                    return;
                }
            }
            if (answer == null) {
                send(exchange, 404, "text/plain; charset=utf-8", "Not Found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (JSONException e) {
            throw new IOException(e);
        } finally {
            exchange.close();
        }
    }

    private static JSONObject articleList(Map<String, String> query) throws JSONException {
        JSONArray page = new JSONArray();
        String cid = query.get("cid");
        if (isInt(cid)) {
            List<JSONObject> inCategory = inCategory(cid);
            for (JSONObject a : page(inCategory, query)) {
                page.put(new JSONObject()
                        .put("ID", a.getString("ID"))
                        .put("Title", a.getString("Title"))
                        .put("AddTime", a.getString("AddTime"))
                        .put("Hits", a.getString("Hits")));
            }
        }
        return new JSONObject().put("Articles", page);
    }

    private static JSONObject article(String id) throws JSONException {
        JSONArray result = new JSONArray();
        int i = indexOf(articles, id);
        if (i >= 0) {
            JSONObject a = articles.getJSONObject(i);
            List<JSONObject> inCategory = inCategory(a.getString("CID"));
            int k = indexOfId(inCategory, id);
            result.put(new JSONObject()
                    .put("ID", a.getString("ID"))
                    .put("Title", a.getString("Title"))
                    .put("AddTime", a.getString("AddTime"))
                    .put("Content", a.getString("Content"))
                    .put("PreviousID", neighbour(inCategory, k - 1))
                    .put("NextID", neighbour(inCategory, k + 1)));
        }
        return new JSONObject().put("Articles", result);
    }

    private static JSONObject picList(Map<String, String> query) throws JSONException {
        JSONArray page = new JSONArray();
        for (JSONObject p : page(all(pics), query)) {
            page.put(new JSONObject()
                    .put("ID", p.getString("ID"))
                    .put("ThumbUrl", "http://api.example/pics/" + p.getString("ID") + ".gif")
                    .put("Hits", p.getString("Hits")));
        }
        return new JSONObject().put("Pics", page);
    }

    private static JSONObject pic(String id) throws JSONException {
        JSONArray result = new JSONArray();
        int i = indexOf(pics, id);
        if (i >= 0) {
            List<JSONObject> list = all(pics);
            JSONObject p = list.get(i);
            result.put(new JSONObject()
                    .put("ID", p.getString("ID"))
                    .put("Title", p.getString("Title"))
                    .put("PicUrl", "http://api.example/pics/" + p.getString("ID") + ".gif")
                    .put("PreviousID", neighbour(list, i - 1))
                    .put("NextID", neighbour(list, i + 1)));
        }
        return new JSONObject().put("Pics", result);
    }

    private static JSONObject recordVolume(String volume) throws JSONException {
        if (volume == null || !volume.matches("-?\\d+(\\.\\d+)?")) {
            return null;
        }
        double v = Double.parseDouble(volume);
        LocalDate today = LocalDate.now();
        int rank = 1;
        synchronized (uploads) {
            for (Object[] u : uploads) {
                if (u[0].equals(today) && (Double) u[1] > v) {
                    rank++;
                }
            }
            uploads.add(new Object[] {today, v});
        }
        return new JSONObject()
                .put("Rank", rank)
                .put("ForUser", "您的嗓门是 " + volume + "，在今天所有上传中排名第 " + rank + "。")
                .put("ForShare", "我用猫语翻译测了嗓门：" + volume + "，今天排名第 " + rank + "，你也来试试！");
    }

    private static List<JSONObject> page(List<JSONObject> list, Map<String, String> query) {
        String pagesize = query.get("pagesize");
        String page = query.get("page");
        if (!isInt(pagesize) || !isInt(page)) {
            return List.of();
        }
        long size = Long.parseLong(pagesize);
        long from = (Long.parseLong(page) - 1) * size;
        if (from < 0 || from >= list.size()) {
            return List.of();
        }
        return list.subList((int) from, (int) Math.min(list.size(), from + size));
    }

    private static List<JSONObject> inCategory(String cid) throws JSONException {
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject a : all(articles)) {
            if (Long.parseLong(a.getString("CID")) == Long.parseLong(cid)) {
                result.add(a);
            }
        }
        return result;
    }

    private static List<JSONObject> all(JSONArray array) throws JSONException {
        List<JSONObject> result = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            result.add(array.getJSONObject(i));
        }
        return result;
    }

    private static int indexOf(JSONArray array, String id) throws JSONException {
        return indexOfId(all(array), id);
    }

    private static int indexOfId(List<JSONObject> list, String id) throws JSONException {
        if (!isInt(id)) {
            return -1;
        }
        for (int i = 0; i < list.size(); i++) {
            if (Long.parseLong(list.get(i).getString("ID")) == Long.parseLong(id)) {
                return i;
            }
        }
        return -1;
    }

    private static int neighbour(List<JSONObject> list, int i) throws JSONException {
        return i >= 0 && i < list.size() ? Integer.parseInt(list.get(i).getString("ID")) : 0;
    }

    private static boolean isInt(String s) {
        return s != null && s.matches("\\d{1,9}");
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
