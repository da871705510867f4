// Stand-in for the wiki site that the app reads,
// used for trying the app locally. Pages come from .txt files in the pages
// directory, re-read on every request.
// Run: java stubs/site/SiteStub.java PORT [PAGES_DIR]

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class SiteStub {

    static class Page {
        String name, title = "", date = "", list = "none", body = "";
        int rating;
    }

    static File dir;

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        dir = new File(args.length > 1 ? args[1] : "stubs/site/pages");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", SiteStub::handle);
        server.start();
        System.out.println("SiteStub on http://127.0.0.1:" + port + "/ serving " + dir.getAbsolutePath());
    }

    static List<Page> load() throws IOException {
        List<Page> pages = new ArrayList<>();
        File[] files = dir.listFiles((d, n) -> n.endsWith(".txt"));
        if (files == null) return pages;
        for (File f : files) {
            String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).replace("\r", "");
            Page p = new Page();
            p.name = f.getName().substring(0, f.getName().length() - 4);
            int split = text.indexOf("\n\n");
            String head = split < 0 ? text : text.substring(0, split);
            p.body = split < 0 ? "" : text.substring(split + 2).trim();
            for (String line : head.split("\n")) {
                int c = line.indexOf(':');
                if (c < 0) continue;
                String key = line.substring(0, c).trim(), value = line.substring(c + 1).trim();
                if (key.equals("title")) p.title = value;
                else if (key.equals("rating")) p.rating = Integer.parseInt(value);
                else if (key.equals("date")) p.date = value;
                else if (key.equals("list")) p.list = value;
            }
            pages.add(p);
        }
        pages.sort(Comparator.comparing(p -> p.name));
        return pages;
    }

    static void handle(HttpExchange ex) throws IOException {
        try {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath().replace("+", "%2B"), "UTF-8");
            String html = route(path, load());
            send(ex, html == null ? 404 : 200, html == null ? page("Not found", "<p>No such page.</p>") : html);
        } catch (Exception e) {
            send(ex, 500, page("Error", "<p>" + esc(String.valueOf(e)) + "</p>"));
        }
    }

    static String route(String path, List<Page> pages) {
        StringBuilder sb = new StringBuilder();
        if (path.equals("/most-recently-created") || path.equals("/top-rated-pages")) {
            List<Page> sorted = new ArrayList<>(pages);
            if (path.equals("/top-rated-pages")) sorted.sort((a, b) -> b.rating - a.rating);
            else sorted.sort((a, b) -> b.date.compareTo(a.date));
            sb.append("<div id=\"page-content\">\n");
            for (Page p : sorted) {
                sb.append("<div class=\"list-pages-item\"><p>").append(link(p, esc(p.title)))
                        .append(" <span class=\"rating\">").append(signed(p.rating)).append("</span></p></div>\n");
            }
            return page(path.substring(1), sb.append("</div>").toString());
        }
        if (path.matches("/scp-list(-2|-3|-ru)?")) {
            sb.append("<div id=\"page-content\"><ul>\n");
            for (Page p : pages) {
                if (p.list.equals(path.substring(1))) {
                    sb.append("<li>").append(link(p, esc(p.name.toUpperCase()))).append(" - ")
                            .append(esc(p.title)).append("</li>\n");
                }
            }
            return page(path.substring(1), sb.append("</ul></div>").toString());
        }
        if (path.startsWith("/search:site/q/")) {
            String q = path.substring("/search:site/q/".length()).toLowerCase();
            sb.append("<div class=\"search-results\">\n");
            for (Page p : pages) {
                if (p.title.toLowerCase().contains(q) || p.body.replaceAll("<[^>]*>", " ").toLowerCase().contains(q)) {
                    sb.append("<div class=\"item\"><div class=\"title\">").append(link(p, esc(p.title)))
                            .append("</div></div>\n");
                }
            }
            return page("Search", sb.append("</div>").toString());
        }
        for (Page p : pages) {
            if (path.equals("/" + p.name)) {
                return page(p.title, "<div id=\"page-title\">" + esc(p.title) + "</div>"
                        + "<div class=\"rate-points\">rating: <span class=\"number\">" + signed(p.rating) + "</span></div>"
                        + "<div id=\"page-content\">" + p.body + "</div>");
            }
        }
        return null;
    }

    static String link(Page p, String text) {
        return "<a href=\"/" + p.name + "\">" + text + "</a>";
    }

    static String signed(int n) {
        return n > 0 ? "+" + n : String.valueOf(n);
    }

    static String page(String title, String content) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + esc(title)
                + "</title></head><body>\n" + content + "\n</body></html>\n";
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static void send(HttpExchange ex, int code, String html) throws IOException {
        byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
