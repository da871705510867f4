/*
 * Robolectric tests for app start-up. They cover the licence screen's accept and decline paths,
 * the drawer in `MainActivity` and the section chosen by an intent extra, and theme attribute
 * lookups through `AttributeGetter`. Each test builds a fresh activity with `setup()` and checks
 * the started intent, the finishing state, the fragment in the content container or the toolbar
 * title.
 */
package ru.cylatro.scpfoundation;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.cylatro.scpfoundation.ui.activity.LicenceActivity;
import ru.cylatro.scpfoundation.ui.activity.MainActivity;
import ru.cylatro.scpfoundation.ui.fragment.Objects3ArticlesFragment;
import ru.cylatro.scpfoundation.ui.fragment.RatedArticlesFragment;
import ru.cylatro.scpfoundation.ui.fragment.RecentArticlesFragment;
import ru.cylatro.scpfoundation.util.AttributeGetter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void licenceIsShownAndDeclineFinishes() {
        LicenceActivity activity = Robolectric.buildActivity(LicenceActivity.class).setup().get();
        TextView text = activity.findViewById(R.id.licenceText);
        // The licence text must be loaded into the view and include the Creative Commons wording.
        assertTrue(text.getText().toString().contains("Creative Commons"));
        activity.findViewById(R.id.decline).performClick();
        assertTrue(activity.isFinishing());
        // Declining only finishes the screen; no other activity may start.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The application's component must exist even though the user declined.
        assertNotNull(MyApplication.getAppComponent());
    }

    @Test
    public void acceptStoresAndOpensMain() {
        LicenceActivity activity = Robolectric.buildActivity(LicenceActivity.class).setup().get();
        activity.findViewById(R.id.accept).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Accepting starts `MainActivity` and also finishes the licence screen, so back does not
        // return to it.
        assertTrue(activity.isFinishing());

        LicenceActivity second = Robolectric.buildActivity(LicenceActivity.class).setup().get();
        // A second licence screen goes straight to `MainActivity`, so the earlier acceptance was
        // stored.
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertTrue(second.isFinishing());
    }

    @Test
    public void mainDrawerShowsSections() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Menu menu = ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu();
        // The drawer menu is expected to have exactly 9 items.
        assertEquals(9, menu.size());
        // With no extra, the recent-articles section is opened first and the toolbar is titled
        // accordingly.
        assertTrue(current(activity) instanceof RecentArticlesFragment);
        Toolbar toolbar = activity.findViewById(R.id.toolBar);
        assertEquals("Recent articles", toolbar.getTitle().toString());

        menu.performIdentifierAction(R.id.ratedArticles, 0);
        // The drawer action commits a fragment transaction asynchronously, so pending ones are run
        // before the current fragment is checked.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(current(activity) instanceof RatedArticlesFragment);
        assertEquals("Top rated", toolbar.getTitle().toString());
    }

    @Test
    public void intentExtraOpensSection() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_SELECTED_DRAWER_ITEM, R.id.objects_III);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertTrue(current(activity) instanceof Objects3ArticlesFragment);
    }

    @Test
    public void attributeGetterResolvesThemeValues() {
        LicenceActivity activity = Robolectric.buildActivity(LicenceActivity.class).setup().get();
        // Each helper must resolve the theme attribute to the same value read directly from the
        // color resources.
        assertEquals(activity.getResources().getColor(R.color.colorPrimaryDark), AttributeGetter.getColor(activity, R.attr.colorPrimaryDark));
        assertEquals(activity.getResources().getColor(R.color.colorAccent), AttributeGetter.getAttrColor(activity, R.attr.colorAccent));
        assertEquals(R.color.colorPrimary, AttributeGetter.getColorResId(activity, R.attr.colorPrimary));
        // A drawable id of 0 would mean the attribute did not resolve.
        assertTrue(AttributeGetter.getDrawableId(activity, R.attr.homeAsUpIndicator) != 0);
    }

    private static Fragment current(MainActivity activity) {
        // The current section is whichever fragment occupies the `content` container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }
}
