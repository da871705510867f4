/*
 * Fakes the wiki for tests by acting as a JUnit rule and as the dispatcher of a MockWebServer. For
 * each test, `apply` starts the server on the port of the `SCP_SITE_URL` environment variable and
 * shuts it down afterwards. The builder methods register HTML shaped like list pages, object lists
 * and articles under a path. `dispatch` looks up each request's decoded path and returns 404 for
 * anything not registered. `idleUntil` lets tests wait for results that background threads post
 * back to the main looper.
 */
package ru.cylatro.scpfoundation;

import android.os.Looper;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;

import static org.robolectric.Shadows.shadowOf;

/** The wiki as tests see it, a rule: a MockWebServer on the port of SCP_SITE_URL, serving the pages put in it. */
public class Site extends Dispatcher implements TestRule {

    public final MockWebServer server = new MockWebServer();
    /**
     * Keys carry a leading slash so they compare directly with request paths.
     */
    private final Map<String, String> mPages = new HashMap<>();

    public Site() {
        // Setting `this` as dispatcher routes every request through `dispatch` and so through
        // `mPages`.
        server.setDispatcher(this);
    }

    @Override
    public Statement apply(final Statement base, Description description) {
        return new Statement() {
            @Override
            public void evaluate() throws Throwable {
                // `SCP_SITE_URL` must be set, since `URI.create` throws on null; only its port is
                // used, so the app's configured base URL reaches this server.
                server.start(URI.create(System.getenv("SCP_SITE_URL")).getPort());
                try {
                    base.evaluate();
                } finally {
                    // Shutting down in `finally` frees the port even when the test fails, so the
                    // next test can bind to it.
                    server.shutdown();
                }
            }
        };
    }

    public static String url(String page) {
        // No separator is added, so with a base ending in "/", `url("scp-1")` is that base
        // followed by "scp-1", matching the path "/scp-1".
        return System.getenv("SCP_SITE_URL") + page;
    }

    public Site page(String path, String html) {
        mPages.put("/" + path, html);
        return this;
    }

    /** Recent or rated list: items of "page|title|rating". */
    public Site listPages(String path, String... items) {
        StringBuilder html = new StringBuilder("<div id=\"page-content\">");
        for (String item : items) {
            // An item with fewer than three "|"-separated fields throws
            // `ArrayIndexOutOfBoundsException` at `p[2]`.
            String[] p = item.split("\\|");
            html.append("<div class=\"list-pages-item\"><a href=\"/").append(p[0]).append("\">").append(p[1])
                    .append("</a> <span class=\"rating\">+").append(p[2]).append("</span></div>");
        }
        return page(path, html + "</div>");
    }

    /** Objects list: items of "page|title". */
    public Site objects(String path, String... items) {
        StringBuilder html = new StringBuilder("<div id=\"page-content\"><ul>");
        for (String item : items) {
            String[] p = item.split("\\|");
            // "scp-3|red lamp" becomes a link to `/scp-3` with text "SCP-3 - red lamp".
            html.append("<li><a href=\"/").append(p[0]).append("\">").append(p[0].toUpperCase())
                    .append("</a> - ").append(p[1]).append("</li>");
        }
        return page(path, html + "</ul></div>");
    }

    public Site article(String path, String title, int rating, String content) {
        return page(path, "<div id=\"page-title\">" + title + "</div><div class=\"rate-points\">rating: <span class=\"number\">+"
                + rating + "</span></div><div id=\"page-content\">" + content + "</div>");
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String html = mPages.get(decode(request.getPath()));
        // Registered fragments are wrapped in `html` and `body` tags; an unknown path, such as an
        // article never registered, gets 404.
        return html == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody("<html><body>" + html + "</body></html>");
    }

    private static String decode(String path) {
        try {
            // Decoding turns "%20" and "+" into spaces, so a query registered as
            // "search:site/q/red cup" matches its encoded request path.
            return URLDecoder.decode(path, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every JVM must support UTF-8, so this exception is not expected to occur.
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (work on Rx's io threads posts back to it). */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        // The loop polls at most 500 times, sleeping 10 ms each time, so the wait lasts about five
        // seconds plus idle time.
        for (int i = 0; i < 500 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The condition is checked once more after the loop so that a success on the last pass is
        // not reported as a timeout.
        if (!condition.call()) {
            throw new AssertionError("condition not met in time");
        }
    }
}
