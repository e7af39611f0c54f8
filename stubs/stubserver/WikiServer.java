/*
 * Reads the article files at construction, numbering page ids up from 1001 in sorted file-name
 * order, along with the redirect list. start runs a JDK HttpServer on an ephemeral loopback port
 * behind a FrontDoor on the public port, so port and baseUrl need start to have run first. handle
 * records each request, then routes it by path to the API actions, load.php modules, /w/ pages,
 * images, prices or feedback, and send writes the answer. A RuntimeException in a handler becomes
 * a 500 carrying its text.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Stream;

/**
 * Stand-in for the hosts the app reads, which can't be had here: the wiki's MediaWiki API (api.php), its
 * load.php modules and /w/ pages, the prices time-series API and the feedback worker. It serves the articles,
 * images, modules and prices kept as data files in stubs/data, on a loopback port.
 *
 * Start: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubserver.WikiServer -Dexec.args="8080 stubs/data"
 */
public final class WikiServer {
    /** One stored article: title, page id, HTML text. */
    public static final class Article {
        public final String title;
        public final int pageId;
        public final String html;
        public final String text;
        public final String image;

        Article(String title, int pageId, String html) {
            this.title = title;
            this.pageId = pageId;
            this.html = html;
            this.text = html.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\[\\[File:([^\\]]+)\\]\\]|src=\"/images/([^\"]+)\"").matcher(html);
            this.image = m.find() ? (m.group(1) != null ? m.group(1) : m.group(2)) : null;
        }
    }

    private final Path data;
    private final Map<String, Article> articles = new TreeMap<>();
    private final Map<String, String> redirects = new LinkedHashMap<>();
    private final Random random = new Random();
    private final Gson gson = new com.google.gson.GsonBuilder().disableHtmlEscaping().create();
    private HttpServer server;
    /** The public port; it escapes what the HttpServer would reject and hands each request on. */
    private FrontDoor front;
    /** The feedback issues received, in order. */
    public final List<JsonObject> issues = new CopyOnWriteArrayList<>();
    /** Every request received, as "path?query", in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    public WikiServer(Path data) throws IOException {
        this.data = data;
        int id = 1001;
        try (Stream<Path> files = Files.list(data.resolve("articles")).sorted()) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String title = file.getFileName().toString().replaceAll("\\.html$", "").replace('_', ' ');
                articles.put(title, new Article(title, id++, Files.readString(file)));
            }
        }
        Path redirectFile = data.resolve("redirects.txt");
        if (Files.exists(redirectFile)) {
            for (String line : Files.readAllLines(redirectFile)) {
                String[] parts = line.split("\\s*->\\s*");
                if (parts.length == 2) redirects.put(parts[0].trim(), parts[1].trim());
            }
        }
    }

    public WikiServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        front = new FrontDoor(port, server.getAddress().getPort());
        return this;
    }

    public int port() {
        return front.port();
    }

    /** The base URL the app is pointed at, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        try {
            front.close();
        } catch (IOException ignored) {
        }
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/data");
        WikiServer server = new WikiServer(data).start(port);
        System.out.println("Stub wiki server on " + server.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            requests.add(path + "?" + exchange.getRequestURI().getRawQuery());
            Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
            if (path.endsWith("/api.php")) {
                api(exchange, q);
            } else if (path.endsWith("/load.php")) {
                load(exchange, q);
            } else if (path.startsWith("/w/")) {
                page(exchange, URLDecoder.decode(path.substring(3), StandardCharsets.UTF_8).replace('_', ' '));
            } else if (path.startsWith("/images/")) {
                Path file = data.resolve("images").resolve(path.substring(8)).normalize();
                if (file.startsWith(data.resolve("images")) && Files.isRegularFile(file)) {
                    send(exchange, 200, "image/png", Files.readAllBytes(file));
                } else {
                    send(exchange, 404, "text/plain", "no such image".getBytes(StandardCharsets.UTF_8));
                }
            } else if (path.endsWith("/timeseries")) {
                prices(exchange, q);
            } else if (path.endsWith("/createGithubIssue") && "POST".equals(exchange.getRequestMethod())) {
                feedback(exchange);
            } else {
                send(exchange, 404, "text/plain", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            out.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static int intParam(Map<String, String> q, String key, int fallback) {
        String v = q.get(key);
        return v == null || v.isEmpty() ? fallback : Integer.parseInt(v);
    }

    private String resolve(String title, JsonArray redirected) {
        String normal = title.replace('_', ' ').trim();
        // Only the first letter is capitalised and one redirect hop is followed; MediaWiki's
        // fuller title normalisation and the normalized list it adds to query answers are not
        // given here.
        if (!normal.isEmpty()) normal = Character.toUpperCase(normal.charAt(0)) + normal.substring(1);
        String target = redirects.get(normal);
        if (target != null && redirected != null) {
            JsonObject r = new JsonObject();
            r.addProperty("from", normal);
            r.addProperty("to", target);
            redirected.add(r);
        }
        return target != null ? target : normal;
    }

    private Article byId(int pageId) {
        return articles.values().stream().filter(a -> a.pageId == pageId).findFirst().orElse(null);
    }

    private void api(HttpExchange exchange, Map<String, String> q) throws IOException {
        JsonElement body;
        switch (q.getOrDefault("action", "")) {
            case "parse": body = parse(q); break;
            case "query": body = query(q); break;
            case "opensearch": body = openSearch(q); break;
            default: body = error("badvalue", "Unrecognized value for parameter \"action\"."); break;
        }
        sendJson(exchange, 200, body);
    }

    private static JsonObject error(String code, String info) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("info", info);
        JsonObject out = new JsonObject();
        out.add("error", error);
        return out;
    }

    private JsonObject parse(Map<String, String> q) {
        if (q.containsKey("text")) {
            // Wikitext is given back as one escaped paragraph; templates are not expanded.
            JsonObject parse = new JsonObject();
            parse.addProperty("title", q.getOrDefault("title", "API"));
            parse.addProperty("text", "<div class=\"mw-parser-output\"><p>" + q.get("text").replace("&", "&amp;").replace("<", "&lt;") + "</p></div>");
            JsonObject out = new JsonObject();
            out.add("parse", parse);
            return out;
        }
        Article article = q.containsKey("pageid") ? byId(intParam(q, "pageid", -1))
                : articles.get(resolve(q.getOrDefault("page", ""), null));
        if (article == null) {
            return q.containsKey("pageid") ? error("nosuchpageid", "There is no page with ID " + q.get("pageid") + ".")
                    : error("missingtitle", "The page you specified doesn't exist.");
        }
        JsonObject parse = new JsonObject();
        parse.addProperty("title", article.title);
        parse.addProperty("pageid", article.pageId);
        // The revision id is fixed at 5000 plus the page id, for example 6001 for page 1001.
        parse.addProperty("revid", 5000 + article.pageId);
        parse.addProperty("displaytitle", article.title);
        parse.addProperty("text", "<div class=\"mw-parser-output\">" + article.html + "</div>");
        JsonObject out = new JsonObject();
        out.add("parse", parse);
        return out;
    }

    private JsonObject query(Map<String, String> q) {
        JsonArray redirected = new JsonArray();
        List<Article> found = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        JsonObject out = new JsonObject();
        String generator = q.getOrDefault("generator", "");
        if (generator.equals("search")) {
            // A trailing * asks for words starting with the term, which a substring match covers.
            String term = q.getOrDefault("gsrsearch", "").replace("*", "").trim().toLowerCase(Locale.ROOT);
            List<Article> hits = new ArrayList<>();
            // Hits come ordered as title matches first, then body-text matches, each in title
            // order, rather than by MediaWiki's relevance ranking.
            articles.values().stream().filter(a -> a.title.toLowerCase(Locale.ROOT).contains(term)).forEach(hits::add);
            articles.values().stream().filter(a -> !hits.contains(a) && a.text.toLowerCase(Locale.ROOT).contains(term)).forEach(hits::add);
            int offset = intParam(q, "gsroffset", 0);
            int limit = intParam(q, "gsrlimit", 10);
            found.addAll(hits.subList(Math.min(offset, hits.size()), Math.min(offset + limit, hits.size())));
            if (offset + limit < hits.size()) {
                JsonObject cont = new JsonObject();
                cont.addProperty("gsroffset", offset + limit);
                out.add("continue", cont);
            }
        } else if (generator.equals("prefixsearch")) {
            String prefix = q.getOrDefault("gpssearch", "").toLowerCase(Locale.ROOT);
            articles.values().stream().filter(a -> a.title.toLowerCase(Locale.ROOT).startsWith(prefix))
                    .limit(intParam(q, "gpslimit", 10)).forEach(found::add);
        } else if (generator.equals("recentchanges")) {
            // New pages, newest first: a later page id is a later creation. grccontinue is the offset of the next batch.
            List<Article> created = new ArrayList<>(articles.values());
            created.removeIf(a -> intParam(q, "grcnamespace", 0) != 0);
            created.sort((a, b) -> b.pageId - a.pageId);
            int offset = intParam(q, "grccontinue", 0);
            int limit = intParam(q, "grclimit", 10);
            found.addAll(created.subList(Math.min(offset, created.size()), Math.min(offset + limit, created.size())));
            if (offset + limit < created.size()) {
                JsonObject cont = new JsonObject();
                cont.addProperty("grccontinue", String.valueOf(offset + limit));
                out.add("continue", cont);
            }
        } else if (q.containsKey("pageids")) {
            for (String id : q.get("pageids").split("\\|")) {
                Article a = byId(Integer.parseInt(id.trim()));
                if (a != null) found.add(a); else missing.add(id);
            }
        } else if (q.containsKey("titles")) {
            for (String title : q.get("titles").split("\\|")) {
                Article a = articles.get(resolve(title, redirected));
                if (a != null) found.add(a); else missing.add(title);
            }
        }
        String prop = q.getOrDefault("prop", "");
        // pages is an array whatever formatversion asks for, as MediaWiki gives with
        // formatversion=2.
        JsonArray pages = new JsonArray();
        int index = 1;
        for (Article a : found) {
            JsonObject page = new JsonObject();
            page.addProperty("pageid", a.pageId);
            page.addProperty("ns", 0);
            page.addProperty("title", a.title);
            page.addProperty("index", index++);
            if (generator.equals("search")) {
                page.addProperty("snippet", snippet(a, q.getOrDefault("gsrsearch", "").replace("*", "").trim()));
                page.addProperty("size", a.html.length());
                page.addProperty("wordcount", a.text.split(" ").length);
                // The timestamp is one fixed value for every hit, not the page's last edit time.
                page.addProperty("timestamp", "2024-01-01T00:00:00Z");
            }
            if (prop.contains("extracts")) {
                int chars = intParam(q, "exchars", 280);
                page.addProperty("extract", a.text.length() <= chars ? a.text : a.text.substring(0, chars) + "...");
            }
            if (prop.contains("pageimages") && a.image != null) {
                JsonObject thumb = new JsonObject();
                thumb.addProperty("source", baseUrl() + "images/" + a.image);
                // Width and height both take pithumbsize, so the thumbnail is reported square,
                // unlike MediaWiki, which keeps the image's aspect ratio.
                thumb.addProperty("width", intParam(q, "pithumbsize", 50));
                thumb.addProperty("height", intParam(q, "pithumbsize", 50));
                page.add("thumbnail", thumb);
            }
            pages.add(page);
        }
        for (String title : missing) {
            JsonObject page = new JsonObject();
            page.addProperty("title", title);
            if (prop.contains("imageinfo") && title.startsWith("File:")) {
                Path file = data.resolve("images").resolve(title.substring(5).replace(' ', '_'));
                if (Files.isRegularFile(file)) {
                    JsonObject info = new JsonObject();
                    info.addProperty("url", baseUrl() + "images/" + file.getFileName());
                    info.addProperty("size", file.toFile().length());
                    JsonArray infos = new JsonArray();
                    infos.add(info);
                    // File pages get a made-up id from the title's hash, between 9000 and 9999, in
                    // namespace 6.
                    page.addProperty("pageid", 9000 + Math.abs(title.hashCode() % 1000));
                    page.addProperty("ns", 6);
                    page.add("imageinfo", infos);
                    pages.add(page);
                    continue;
                }
            }
            page.addProperty("missing", true);
            pages.add(page);
        }
        JsonObject result = new JsonObject();
        if (redirected.size() > 0) result.add("redirects", redirected);
        result.add("pages", pages);
        out.addProperty("batchcomplete", true);
        out.add("query", result);
        return out;
    }

    private static String snippet(Article a, String term) {
        int at = a.text.toLowerCase(Locale.ROOT).indexOf(term.toLowerCase(Locale.ROOT));
        if (at < 0 || term.isEmpty()) return a.text.substring(0, Math.min(100, a.text.length()));
        int from = Math.max(0, at - 40);
        int to = Math.min(a.text.length(), at + term.length() + 40);
        return a.text.substring(from, at) + "<span class=\"searchmatch\">" + a.text.substring(at, at + term.length())
                + "</span>" + a.text.substring(at + term.length(), to);
    }

    private JsonArray openSearch(Map<String, String> q) {
        String prefix = q.getOrDefault("search", "").toLowerCase(Locale.ROOT);
        JsonArray titles = new JsonArray();
        JsonArray descriptions = new JsonArray();
        JsonArray urls = new JsonArray();
        articles.values().stream().filter(a -> a.title.toLowerCase(Locale.ROOT).startsWith(prefix))
                .limit(intParam(q, "limit", 10)).forEach(a -> {
                    titles.add(a.title);
                    descriptions.add("");
                    urls.add(baseUrl() + "w/" + a.title.replace(' ', '_'));
                });
        JsonArray out = new JsonArray();
        out.add(q.getOrDefault("search", ""));
        out.add(titles);
        out.add(descriptions);
        out.add(urls);
        return out;
    }

    private void load(HttpExchange exchange, Map<String, String> q) throws IOException {
        boolean styles = "styles".equals(q.get("only"));
        StringBuilder out = new StringBuilder();
        for (String module : q.getOrDefault("modules", "").split("\\|")) {
            Path file = data.resolve("modules").resolve(module + (styles ? ".css" : ".js")).normalize();
            if (!module.isEmpty() && file.startsWith(data.resolve("modules")) && Files.isRegularFile(file)) {
                out.append(Files.readString(file)).append('\n');
            } else {
                out.append("/* No such module: ").append(module).append(" */\n");
            }
        }
        send(exchange, 200, styles ? "text/css; charset=utf-8" : "text/javascript; charset=utf-8",
                out.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void page(HttpExchange exchange, String title) throws IOException {
        if (title.startsWith("Special:Random")) {
            List<Article> all = new ArrayList<>(articles.values());
            Article pick = all.get(random.nextInt(all.size()));
            exchange.getResponseHeaders().add("Location", baseUrl() + "w/" + pick.title.replace(' ', '_'));
            send(exchange, 302, "text/plain", new byte[0]);
            return;
        }
        Article article = articles.get(resolve(title, null));
        if (article == null) {
            send(exchange, 404, "text/html", ("<html><body>No page " + title + "</body></html>").getBytes(StandardCharsets.UTF_8));
            return;
        }
        String html = "<!DOCTYPE html><html><head><title>" + article.title + "</title></head><body><h1 id=\"firstHeading\">"
                + article.title + "</h1><div id=\"mw-content-text\"><div class=\"mw-parser-output\">" + article.html
                + "</div></div></body></html>";
        send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private void prices(HttpExchange exchange, Map<String, String> q) throws IOException {
        String id = q.getOrDefault("id", "");
        JsonArray points = new JsonArray();
        for (String line : Files.readAllLines(data.resolve("prices.tsv"))) {
            String[] f = line.split("\t");
            if (f.length == 4 && f[0].equals(id)) {
                JsonObject p = new JsonObject();
                p.addProperty("timestamp", Long.parseLong(f[1]));
                p.addProperty("avgHighPrice", Long.parseLong(f[2]));
                p.addProperty("avgLowPrice", Long.parseLong(f[3]));
                points.add(p);
            }
        }
        JsonObject out = new JsonObject();
        out.add("data", points);
        out.addProperty("itemId", id);
        sendJson(exchange, 200, out);
    }

    private void feedback(HttpExchange exchange) throws IOException {
        JsonObject issue;
        try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            issue = gson.fromJson(reader, JsonObject.class);
        }
        JsonObject out = new JsonObject();
        if (issue == null || !issue.has("title") || issue.get("title").getAsString().isBlank()
                || !issue.has("body") || issue.get("body").getAsString().isBlank()) {
            out.addProperty("message", "Title and body are required");
            sendJson(exchange, 400, out);
            return;
        }
        issues.add(issue);
        out.addProperty("message", "Issue #" + issues.size() + " created: " + issue.get("title").getAsString());
        sendJson(exchange, 201, out);
    }

    private void sendJson(HttpExchange exchange, int status, JsonElement body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
