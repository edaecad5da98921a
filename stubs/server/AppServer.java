/*
 * A stand-in for the app's own server, which can't be had here. It serves the
 * catalogue (catalogue.tsv), the ad config (config.json), the placeholder
 * thumbnail (thumb.png) and the audio files (audio/) kept beside this file.
 * It listens on 127.0.0.1 only and uses nothing but the JDK.
 *
 * Run from the repo root: java stubs/server/AppServer.java <port> [configFile]
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;

public class AppServer {
    /** Folder holding the catalogue, config, thumbnail and audio folder. */
    public static final Path DIR = Path.of(System.getProperty("server.dir", "stubs/server"));

    private final HttpServer http;
    private final ExecutorService pool;
    private final Path config;

    private AppServer(int port, Path config) throws IOException {
        this.config = config;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "app-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    /** Binds (port 0 = any free port) and starts serving. */
    public static AppServer start(int port, Path configFile) throws IOException {
        AppServer s = new AppServer(port, configFile);
        s.http.start();
        return s;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        Path cfg = args.length > 1 ? Path.of(args[1]) : DIR.resolve("config.json");
        AppServer s = start(port, cfg);
        System.out.println("serving " + DIR.toAbsolutePath() + " at " + s.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            String base = baseUrl();
            Map<String, String> in = form(ex.getRequestURI().getRawQuery());
            if ("POST".equals(ex.getRequestMethod())) {
                in.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            }
            if (path.equals("/status.php")) {
                String json = Files.readString(config, StandardCharsets.UTF_8);
                json = json.replaceFirst("\"j\"\\s*:\\s*\"[^\"]*\"",
                        Matcher.quoteReplacement("\"j\": " + quote(base)));
                send(ex, 200, "application/json", json);
            } else if (path.equals("/message.php")) {
                List<String> words = new ArrayList<>();
                for (String w : in.getOrDefault("s", "").toLowerCase(Locale.ROOT).split("\\s+")) {
                    if (!w.isEmpty()) words.add(w);
                }
                StringBuilder sb = new StringBuilder("[");
                if (!words.isEmpty()) {
                    for (String[] e : catalogue()) {
                        String title = e[1].toLowerCase(Locale.ROOT);
                        if (!words.stream().allMatch(title::contains)) continue;
                        if (sb.length() > 1) sb.append(", ");
                        sb.append("{\"id\": ").append(quote(e[0]))
                          .append(", \"title\": ").append(quote(e[1]))
                          .append(", \"thumb\": ").append(quote(base + "/thumb/" + e[0] + ".png")).append('}');
                    }
                }
                send(ex, 200, "application/json", sb.append(']').toString());
            } else if (path.equals("/info.php")) {
                String[] e = find(in.get("v"));
                if (e == null) { send(ex, 404, "text/plain", "no such entry"); return; }
                send(ex, 200, "application/json",
                        "{\"v\": " + quote(base + "/get_info?id=" + enc(e[0])) + "}");
            } else if (path.equals("/get_info")) {
                String[] e = find(in.get("id"));
                if (e == null) { send(ex, 404, "text/plain", "no such entry"); return; }
                String body = "status=ok&title=" + enc(e[1]);
                if (!e[2].isEmpty()) {
                    String map = "itag=140&url=" + enc(base + "/audio/" + e[2]) + "&type=" + enc("audio/wav");
                    body += "&url_encoded_fmt_stream_map=" + enc(map);
                }
                send(ex, 200, "text/plain", body);
            } else if (path.startsWith("/thumb/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", Files.readAllBytes(DIR.resolve("thumb.png")));
            } else if (path.startsWith("/audio/")) {
                String name = path.substring("/audio/".length());
                Path f = DIR.resolve("audio").resolve(name.isEmpty() ? "-" : name);
                if (name.isEmpty() || name.contains("/") || name.contains("\\") || name.contains("..")
                        || !Files.isRegularFile(f)) {
                    send(ex, 404, "text/plain", "no such file");
                } else {
                    send(ex, 200, "audio/wav", Files.readAllBytes(f));
                }
            } else {
                send(ex, 404, "text/plain", "not found");
            }
        } catch (RuntimeException | IOException err) {
            err.printStackTrace();
            throw err;
        }
    }

    /** Catalogue rows: id, title, audio file name (possibly empty). */
    private static List<String[]> catalogue() throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(DIR.resolve("catalogue.tsv"), StandardCharsets.UTF_8)) {
            if (line.isBlank()) continue;
            String[] p = line.split("\t", -1);
            rows.add(new String[] {p[0].trim(), p.length > 1 ? p[1].trim() : "", p.length > 2 ? p[2].trim() : ""});
        }
        return rows;
    }

    private static String[] find(String id) throws IOException {
        if (id == null) return null;
        for (String[] e : catalogue()) if (e[0].equals(id.trim())) return e;
        return null;
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null) return m;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static String quote(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                    else sb.append(c);
            }
        }
        return sb.append('"').toString();
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        send(ex, code, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
