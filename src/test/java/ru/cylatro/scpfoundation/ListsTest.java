/*
 * Robolectric tests for the article-list screens, each served by a `Site` rule that answers the
 * app's HTTP requests with HTML built from short "page|title|rating" or "page|title" item strings.
 * Each test registers pages, starts `MainActivity` on one drawer section through `open`, then
 * waits in `list` until the adapter holds the expected count and forces a layout so rows exist as
 * child views. `title` reads a row's title text, and `search` drives the search button's dialog.
 * The tests check ordering, filtering, site search, error recovery and the intent a row click
 * sends.
 */
package ru.cylatro.scpfoundation;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import ru.cylatro.scpfoundation.presenter.SiteSearchArticlesPresenter;
import ru.cylatro.scpfoundation.ui.activity.ArticleActivity;
import ru.cylatro.scpfoundation.ui.activity.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    @Rule
    public final Site mSite = new Site();

    @Test
    public void recentList() throws Exception {
        // Each item string is split into page path, title and rating, so `First` links to `/scp-1`
        // with rating `+5`.
        mSite.listPages("most-recently-created", "scp-1|First|5", "scp-2|Second|7");
        MainActivity activity = open(R.id.mostRecentArticles);
        RecyclerView list = list(activity, 2);
        assertEquals("First", title(list, 0));
        assertEquals("Second", title(list, 1));
        // The center progress view must be hidden once the loaded list is shown.
        assertFalse(activity.findViewById(R.id.progressCenter).isShown());
    }

    @Test
    public void ratedList() throws Exception {
        mSite.listPages("top-rated-pages", "scp-9|Best|90");
        assertEquals("Best", title(list(open(R.id.ratedArticles), 1), 0));
    }

    @Test
    public void objectsLists() throws Exception {
        // `ids` and `names` are parallel arrays, so section `ids[i]` is expected to request the
        // list served at `names[i]`.
        int[] ids = {R.id.objects_I, R.id.objects_II, R.id.objects_III, R.id.objects_RU};
        String[] names = {"scp-list", "scp-list-2", "scp-list-3", "scp-list-ru"};
        for (int i = 0; i < ids.length; i++) {
            mSite.objects(names[i], "scp-" + i + "|Object " + i);
            // The expected title is the upper-cased link text, a dash, then the item title, so for
            // `i = 2` it is "SCP-2 - Object 2".
            assertEquals("SCP-" + i + " - Object " + i, title(list(open(ids[i]), 1), 0));
        }
    }

    @Test
    public void objectsFilter() throws Exception {
        mSite.objects("scp-list", "scp-1|Red Door", "scp-2|Blue Cup", "scp-3|red lamp");
        MainActivity activity = open(R.id.objects_I);
        list(activity, 3);
        // "RED" matches "Red Door" and "red lamp" but not "Blue Cup", so the match ignores case
        // and two rows remain.
        search(activity, "RED");
        RecyclerView list = list(activity, 2);
        assertEquals("SCP-3 - red lamp", title(list, 1));
        // One request in total shows the filter worked on the loaded items without fetching the
        // list again.
        assertEquals(1, mSite.server.getRequestCount());
    }

    @Test
    public void siteSearch() throws Exception {
        mSite.page("search:site/q/red cup", "<div class=\"search-results\"><div class=\"item\"><div class=\"title\">"
                + "<a href=\"/scp-5\">Red Cup</a></div></div></div>");
        MainActivity activity = open(R.id.siteSearch);
        search(activity, "");
        // An empty query must be rejected with a toast, and no request may reach the server.
        assertEquals(SiteSearchArticlesPresenter.EMPTY_QUERY_MESSAGE, ShadowToast.getTextOfLatestToast());
        // The test expects two toasts by now, with the empty-query message as the latest.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(0, mSite.server.getRequestCount());
        // The query with a space reaches `Site` percent-encoded, and `Site` decodes it so it
        // matches the key registered above.
        search(activity, "red cup");
        assertEquals("Red Cup", title(list(activity, 1), 0));
    }

    @Test
    public void failedLoadShowsError() throws Exception {
        // No page is registered yet, so the load gets a 404 from `Site` and the error toast must
        // mention that code.
        MainActivity activity = open(R.id.ratedArticles);
        Site.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("404"));
        assertFalse(activity.findViewById(R.id.progressCenter).isShown());
        mSite.listPages("top-rated-pages", "scp-9|Best|90");
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeRefresh);
        swipe.setRefreshing(true);
        // `setRefreshing(true)` alone does not call the refresh listener, so the private listener
        // field is read and invoked the way a swipe gesture would invoke it.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        list(activity, 1);
        // After the reload succeeds the refresh spinner has to be stopped.
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void clickOpensArticle() throws Exception {
        mSite.listPages("most-recently-created", "scp-1|First|5", "scp-2|Second|7");
        MainActivity activity = open(R.id.mostRecentArticles);
        list(activity, 2).getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), intent.getComponent().getClassName());
        // The intent carries the URLs of every list item plus the clicked index, not only the
        // clicked article.
        assertEquals(Arrays.asList(Site.url("scp-1"), Site.url("scp-2")),
                intent.getStringArrayListExtra(ArticleActivity.EXTRA_ARTICLES_URLS_LIST));
        assertEquals(1, intent.getIntExtra(ArticleActivity.EXTRA_POSITION, -1));
    }

    /**
     * `setup()` takes the activity through create, start and resume, so the section named in the
     * extra is already loading when this returns.
     */
    private static MainActivity open(int section) {
        return Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_SELECTED_DRAWER_ITEM, section)).setup().get();
    }

    private static RecyclerView list(MainActivity activity, int count) throws Exception {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Loading finishes on background threads, so the test polls until the adapter reaches
        // exactly `count` items.
        Site.idleUntil(() -> list.getAdapter().getItemCount() == count);
        // A RecyclerView creates no child views until it is measured and laid out, and the 480×800
        // box gives room for the rows these tests read.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list;
    }

    private static String title(RecyclerView list, int position) {
        // `position` indexes the laid-out child views, which matches the adapter position only
        // while every row fits on screen.
        return ((TextView) list.getChildAt(position).findViewById(R.id.title)).getText().toString();
    }

    private static void search(MainActivity activity, String query) {
        activity.findViewById(R.id.searchFAB).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(R.id.custom)).getChildAt(0)).setText(query);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the work posted by the positive button run before the test
        // checks results.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
