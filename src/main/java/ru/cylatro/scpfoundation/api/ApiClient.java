/*
 * Downloads wiki pages with OkHttp and uses Jsoup CSS selectors to turn their HTML into new
 * Article objects that are not yet stored anywhere. Each public method builds a URL, mostly by
 * appending path segments to the Retrofit base URL, and then maps the document returned by
 * getDocument. Every method returns a cold Observable, so no request is made until something
 * subscribes.
 */
package ru.cylatro.scpfoundation.api;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import ru.cylatro.scpfoundation.db.model.Article;
import ru.cylatro.scpfoundation.manager.MyPreferenceManager;
import rx.Observable;

public class ApiClient {

    public static final String LIST_OBJECTS_1 = "scp-list";
    public static final String LIST_OBJECTS_2 = "scp-list-2";
    public static final String LIST_OBJECTS_3 = "scp-list-3";
    public static final String LIST_OBJECTS_RU = "scp-list-ru";

    private final OkHttpClient mOkHttpClient;
    private final Retrofit mRetrofit;
    private final MyPreferenceManager mMyPreferenceManager;

    public ApiClient(OkHttpClient okHttpClient, Retrofit retrofit, MyPreferenceManager myPreferenceManager) {
        mOkHttpClient = okHttpClient;
        mRetrofit = retrofit;
        mMyPreferenceManager = myPreferenceManager;
    }

    public Observable<List<Article>> getRecentArticles() {
        return getListPagesArticles("most-recently-created");
    }

    public Observable<List<Article>> getRatedArticles() {
        return getListPagesArticles("top-rated-pages");
    }

    /**
     * List items without a link are skipped. The title is the whole text of the list item, not
     * just the link text, and the rating is set to 0.
     */
    public Observable<List<Article>> getObjectsArticles(String listName) {
        HttpUrl url = mRetrofit.baseUrl().newBuilder().addPathSegment(listName).build();
        return getDocument(url).map(document -> {
            List<Article> articles = new ArrayList<>();
            for (Element li : document.select("#page-content li")) {
                Element link = li.selectFirst("a[href]");
                if (link != null) {
                    articles.add(createArticle(link.absUrl("href"), li.text(), 0));
                }
            }
            return articles;
        });
    }

    public Observable<List<Article>> getSearchArticles(String query) {
        // The query becomes a single path segment, so OkHttp percent-encodes it: "a/b c" becomes
        // a%2Fb%20c instead of being split into two segments.
        HttpUrl url = mRetrofit.baseUrl().newBuilder()
                .addPathSegment("search:site").addPathSegment("q").addPathSegment(query).build();
        return getDocument(url).map(document -> {
            List<Article> articles = new ArrayList<>();
            for (Element link : document.select(".search-results .item .title a")) {
                articles.add(createArticle(link.absUrl("href"), link.text(), 0));
            }
            return articles;
        });
    }

    public Observable<Article> getArticle(String url) {
        // HttpUrl.get runs at call time, so a malformed url throws IllegalArgumentException from
        // this method itself rather than through the Observable's error path.
        return getDocument(HttpUrl.get(url)).map(document -> {
            Element rating = document.selectFirst(".rate-points .number");
            Article article = createArticle(url, document.select("#page-title").text(),
                    rating == null ? 0 : parseRating(rating.text()));
            // Rewrites every link to an absolute URL resolved against the page URL, so the stored
            // HTML no longer depends on that URL to resolve its links.
            for (Element link : document.select("#page-content a[href]")) {
                link.attr("href", link.absUrl("href"));
            }
            Element content = document.getElementById("page-content");
            // When there is no #page-content element the text is "", not null, so DbProvider still
            // counts the saved article as offline.
            article.setText(content == null ? "" : content.html());
            return article;
        });
    }

    private Observable<List<Article>> getListPagesArticles(String page) {
        HttpUrl url = mRetrofit.baseUrl().newBuilder().addPathSegment(page).build();
        return getDocument(url).map(document -> {
            List<Article> articles = new ArrayList<>();
            // Serves both the recent and the top-rated pages. Each item is titled by its link
            // text, and a missing .rating element gives a rating of 0.
            for (Element item : document.select("#page-content .list-pages-item")) {
                Element link = item.selectFirst("a[href]");
                Element rating = item.selectFirst(".rating");
                if (link != null) {
                    articles.add(createArticle(link.absUrl("href"), link.text(),
                            rating == null ? 0 : parseRating(rating.text())));
                }
            }
            return articles;
        });
    }

    private Observable<Document> getDocument(final HttpUrl url) {
        // The blocking call runs on whichever thread subscribes. A non-2xx status becomes an
        // IOException that is delivered as onError. The response is closed once its body has been
        // read, and passing the URL to Jsoup lets absUrl resolve relative hrefs.
        return Observable.fromCallable(() -> {
            Request request = new Request.Builder().url(url).build();
            try (Response response = mOkHttpClient.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("Unexpected code " + response.code() + " for " + url);
                }
                return Jsoup.parse(response.body().string(), url.toString());
            }
        });
    }

    private static Article createArticle(String url, String title, int rating) {
        Article article = new Article();
        article.setUrl(url);
        article.setTitle(title);
        article.setRating(rating);
        return article;
    }

    private static int parseRating(String text) {
        // Keeps only digits and hyphens: "+12" gives 12, "-3" gives -3, and text without digits
        // gives 0. A hyphen in the middle, as in "5-2", makes parseInt throw
        // NumberFormatException, which fails the Observable.
        String number = text.replaceAll("[^0-9-]", "");
        return number.isEmpty() ? 0 : Integer.parseInt(number);
    }
}
