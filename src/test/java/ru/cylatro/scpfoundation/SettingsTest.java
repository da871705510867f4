/*
 * Robolectric tests for the text-size dialog, the settings bottom sheet and the what's-new dialog.
 * Each change is checked both in `MyPreferenceManager` and in the views it affects. `setUp`
 * registers one recent-list item and its article page, so the main list and an `ArticleActivity`
 * both have rows to measure. The static helpers start activities, open menu dialogs by fragment
 * tag, and wait for and lay out RecyclerView rows. Several helpers are package-visible for reuse
 * by other tests.
 */
package ru.cylatro.scpfoundation;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.Collections;

import ru.cylatro.scpfoundation.manager.MyPreferenceManager;
import ru.cylatro.scpfoundation.ui.activity.ArticleActivity;
import ru.cylatro.scpfoundation.ui.activity.MainActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Rule
    public final Site mSite = new Site();
    private MyPreferenceManager mPrefs;

    @Before
    public void setUp() {
        // The article page holds a single `<p>` block, which `block()` later reads to check text
        // size and font.
        mSite.listPages("most-recently-created", "scp-1|First|5").article("scp-1", "First", 5, "<p>Block</p>");
        mPrefs = new MyPreferenceManager(RuntimeEnvironment.getApplication());
    }

    @Test
    public void textSizeChangesListAndArticle() throws Exception {
        ActivityController<MainActivity> c = main();
        View d = open(c.get(), R.id.textSize, "TextSizeDialogFragment");
        for (int id : new int[]{R.id.seekbarUi, R.id.seekbarArticle}) {
            SeekBar bar = d.findViewById(id);
            bar.setProgress(100);
            // The stored value is expected to change only when the listener's stop-tracking
            // callback fires, as it would when a drag ends, so the test calls it after
            // `setProgress`.
            shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        }
        // At full progress the sample text in the dialog is expected to be 24 pixels.
        assertEquals(24f, ((TextView) d.findViewById(R.id.textSizeUi)).getTextSize(), 0);
        // The test expects the two stored scales, for the UI and for articles, to add up to 3 at
        // maximum progress.
        assertEquals(3f, mPrefs.getUiTextScale() + mPrefs.getArticleTextScale(), 0);
        assertEquals(24f, ((TextView) item(c, 0).findViewById(R.id.title)).getTextSize(), 0);
        // The article's text block must also pick up the new size; it is read from a newly started
        // `ArticleActivity`.
        assertEquals(24f, block().getTextSize(), 0);
    }

    @Test
    public void settingsSheetStoresEachControl() throws Exception {
        ActivityController<MainActivity> c = main();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) c.get().getSystemService(Context.ALARM_SERVICE));
        // Notifications start enabled, so an alarm is already scheduled after the first start.
        assertNotNull(alarms.peekNextScheduledAlarm());
        // With the default list design the rating view in a row is hidden.
        assertEquals(View.GONE, item(c, 0).findViewById(R.id.rating).getVisibility());
        View d = open(c.get(), R.id.settings, "SetttingsBottomSheetDialogFragment");
        for (int id : new int[]{R.id.notifIsOnSwitch, R.id.notifLedisOnSwitch, R.id.notifSoundIsOnSwitch, R.id.notifVibrateIsOnSwitch}) {
            // One click on each switch turns it off, which assumes all four settings start
            // enabled.
            d.findViewById(id).performClick();
        }
        assertFalse(mPrefs.isNotificationEnabled() || mPrefs.isNotificationLedEnabled() || mPrefs.isNotificationSoundEnabled()
                || mPrefs.isNotificationVibrationEnabled());
        // Turning the main switch off must cancel the scheduled alarm, and turning it back on must
        // schedule one again.
        assertNull(alarms.peekNextScheduledAlarm());
        d.findViewById(R.id.notifIsOnSwitch).performClick();
        assertNotNull(alarms.peekNextScheduledAlarm());
        ((Spinner) d.findViewById(R.id.listItemSpinner)).setSelection(1);
        ((Spinner) d.findViewById(R.id.fontPreferedSpinner)).setSelection(2);
        // Spinner selection callbacks are delivered through the main looper, so it is idled before
        // the stored values are read.
        idle();
        assertEquals(1, mPrefs.getListDesignType());
        assertEquals(2, mPrefs.getFontPrefered());
        // List design 1 shows the rating in each row.
        assertEquals(View.VISIBLE, item(c, 0).findViewById(R.id.rating).getVisibility());
        // Font choice 2 is expected to give the article block the monospace typeface.
        assertEquals(Typeface.MONOSPACE, block().getTypeface());
    }

    @Test
    public void whatsNewShownOnce() {
        // The first start shows the what's-new dialog and records the current app version, which
        // is 1 here.
        assertNotNull(find(main().get(), "NewVersionDialogFragment"));
        assertEquals(1, mPrefs.getCurAppVersion());
        // A second start, with that version already stored, must not show the dialog.
        assertNull(find(main().get(), "NewVersionDialogFragment"));
    }

    static ActivityController<MainActivity> main() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    static View open(MainActivity a, int item, String tag) {
        shadowOf(a).clickMenuItem(item);
        // Clicking the menu item adds the dialog fragment by tag, and its view is returned so
        // controls can be found in it.
        return find(a, tag).getView();
    }

    private static Fragment find(MainActivity a, String tag) {
        // Fragment transactions are committed asynchronously, so pending ones are run before the
        // lookup or the fragment is not yet there.
        a.getSupportFragmentManager().executePendingTransactions();
        return a.getSupportFragmentManager().findFragmentByTag(tag);
    }

    static ActivityController<ArticleActivity> article(String page) {
        // The extra is an `ArrayList` holding one article URL, so the activity opens with a single
        // page.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ArticleActivity.class).putStringArrayListExtra(
                ArticleActivity.EXTRA_ARTICLES_URLS_LIST, new ArrayList<>(Collections.singletonList(Site.url(page))));
        return Robolectric.buildActivity(ArticleActivity.class, i).setup();
    }

    private static TextView block() throws Exception {
        // The row at position 1 of the article's list is cast to `TextView`; the test treats it as
        // the content block.
        return (TextView) item(article("scp-1"), 1);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View item(ActivityController<?> c, int n) throws Exception {
        idle();
        // The test waits until the adapter has more than `n` items, so position `n` exists before
        // layout.
        Site.idleUntil(() -> ((RecyclerView) c.get().findViewById(R.id.recyclerView)).getAdapter().getItemCount() > n);
        return laidOut(c.get().findViewById(R.id.recyclerView)).getChildAt(n);
    }

    static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        // Measuring and laying out in a 480×800 box creates the child views that `getChildAt`
        // returns.
        list.layout(0, 0, 480, 800);
        return list;
    }
}
