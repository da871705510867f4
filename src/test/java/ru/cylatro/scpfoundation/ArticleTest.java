/*
 * Robolectric tests for reading articles, paging between them, toggling favourite and offline
 * state from lists, and how the database merges stored articles with new list copies. A Site rule
 * serves the pages, and setUp registers two articles, the first of which links to the second. The
 * helpers wait on list item counts through Site.idleUntil, then lay the RecyclerView out by hand
 * so its child rows can be read.
 */
package ru.cylatro.scpfoundation;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import ru.cylatro.scpfoundation.db.DbProvider;
import ru.cylatro.scpfoundation.db.DbProviderFactory;
import ru.cylatro.scpfoundation.db.model.Article;
import ru.cylatro.scpfoundation.ui.activity.ArticleActivity;
import ru.cylatro.scpfoundation.ui.activity.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    @Rule
    public final Site mSite = new Site();

    @Before
    public void setUp() {
        mSite.article("scp-1", "One", 5, "<p><a href=\"/scp-2\">Alpha</a></p><p>Beta</p>").article("scp-2", "Two", 3, "<p>Gamma</p>");
    }

    @Test
    public void readFromSiteThenFromStoredCopy() throws Exception {
        // Position 1 in the URL list opens scp-1; its rows are the title followed by one per
        // paragraph, three in all.
        ArticleActivity activity = article(1);
        assertEquals("One", text(row(shown(activity), 3, 0)));
        assertEquals("Beta", text(row(shown(activity), 3, 2)));
        shadowOf(activity).clickMenuItem(R.id.offline);
        // With the page removed from the site, reopening still shows three rows, which must come
        // from the copy saved by the offline toggle.
        mSite.page("scp-1", null);
        TextView alpha = (TextView) row(shown(article(1)), 3, 1);
        assertEquals("Alpha", text(alpha));
        // The relative href is turned into an absolute site URL; the span covers the five
        // characters of "Alpha".
        assertEquals(Site.url("scp-2"), ((Spanned) alpha.getText()).getSpans(0, 5, URLSpan.class)[0].getURL());
    }

    @Test
    public void swipeShowsNextArticle() throws Exception {
        // Position 0 is scp-2: its title plus one paragraph gives two rows.
        ArticleActivity activity = article(0);
        assertEquals("Two", text(row(shown(activity), 2, 0)));
        ((ViewPager) activity.findViewById(R.id.content)).setCurrentItem(1);
        assertEquals("One", text(row(shown(activity), 3, 0)));
    }

    @Test
    public void favouriteOnAndOff() throws Exception {
        toggleThroughLists(R.id.favorite, R.id.favoriteArticles, "Remove from favourites");
    }

    @Test
    public void offlineCopySavedAndDeleted() throws Exception {
        toggleThroughLists(R.id.offline, R.id.offlineArticles, "Delete offline copy");
    }

    @Test
    public void firstMainScreenStillUpdatesAfterSecondCloses() throws Exception {
        // The two activities' lifecycles are interleaved so that the second is destroyed while the
        // first is in front; the first one's favourite button must still update afterwards.
        mSite.listPages("most-recently-created", "scp-1|One|5");
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        View content = first.get().findViewById(R.id.content);
        row(content, 1, 0);
        first.pause().stop();
        ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class).setup().pause();
        first.restart().resume();
        second.stop().destroy();
        row(content, 1, 0).findViewById(R.id.favorite).performClick();
        Site.idleUntil(() -> "Remove from favourites".equals(text(row(content, 1, 0).findViewById(R.id.favorite))));
    }

    @Test
    public void storedDataSurvivesNewRealmAndListsKeepStoredFlags() {
        RealmConfiguration config = new RealmConfiguration.Builder().name("t").build();
        DbProvider db = new DbProviderFactory(config).getDbProvider();
        Article first = article("1", "A");
        first.setRating(87);
        // Saving a list returns only articles that were not stored before: the first call returns
        // A, and the second returns only the unknown C.
        assertEquals(Collections.singletonList(first), db.saveArticlesList(Collections.singletonList(first)));
        assertTrue(db.toggleFavorite("1"));
        first.setText("x");
        db.saveArticle(first);
        Article known = article("1", "B");
        Article unknown = article("2", "C");
        assertEquals(Collections.singletonList(unknown), db.saveArticlesList(Arrays.asList(known, unknown)));
        // The known copy picks up the stored favourite flag and text while keeping its new title;
        // the stored rating of 87 survives even though the new copy never set one.
        assertTrue(known.isInFavorite());
        assertEquals("x", known.getText());
        Article read = Realm.getInstance(config).where(Article.class).equalTo(Article.FIELD_URL, "1").findFirst();
        assertEquals("B", read.getTitle());
        assertEquals("x", read.getText());
        assertTrue(read.isInFavorite());
        assertEquals(87, read.getRating());
    }

    private void toggleThroughLists(int button, int section, String word) throws Exception {
        mSite.listPages("most-recently-created", "scp-1|One|5");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View content = activity.findViewById(R.id.content);
        row(content, 1, 0).findViewById(button).performClick();
        // Waits until the button label flips to the remove or delete wording, which shows the
        // state change has reached the list.
        Site.idleUntil(() -> word.equals(text(row(content, 1, 0).findViewById(button))));
        ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(section, 0);
        // Runs the section switch now, so the next lookup sees the new list.
        activity.getSupportFragmentManager().executePendingTransactions();
        View item = row(content, 1, 0);
        assertEquals("One", text(item.findViewById(R.id.title)));
        assertEquals(word, text(item.findViewById(button)));
        item.findViewById(button).performClick();
        // Toggling off must remove the article from this section, so this waits until the list is
        // empty.
        row(content, 0, 0);
    }

    private static ArticleActivity article(int position) {
        // URLs are ordered scp-2 then scp-1, so position 0 shows scp-2 and position 1 shows scp-1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleActivity.class)
                .putStringArrayListExtra(ArticleActivity.EXTRA_ARTICLES_URLS_LIST, new ArrayList<>(Arrays.asList(Site.url("scp-2"), Site.url("scp-1"))))
                .putExtra(ArticleActivity.EXTRA_POSITION, position);
        return Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
    }

    private static Article article(String url, String title) {
        Article article = new Article();
        article.setUrl(url);
        article.setTitle(title);
        return article;
    }

    private static View shown(ArticleActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // The ViewPager marks only its current page as visible to the user, so this returns
            // the page on screen, or null if there is none.
            if (fragment.getUserVisibleHint()) {
                return fragment.getView();
            }
        }
        return null;
    }

    private static View row(View root, int count, int i) throws Exception {
        RecyclerView list = root.findViewById(R.id.recyclerView);
        // Waits until exactly count items exist; without the manual measure and layout after it,
        // the RecyclerView would have created no children and getChildAt would return null.
        Site.idleUntil(() -> list.getAdapter().getItemCount() == count);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list.getChildAt(i);
    }

    private static String text(View view) {
        // Trimmed so comparisons ignore leading and trailing whitespace in the rendered text.
        return ((TextView) view).getText().toString().trim();
    }
}
