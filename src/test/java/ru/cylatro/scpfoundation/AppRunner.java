/*
 * Walks three screens in order, starting each from the intent the previous one fired, and dumps
 * every visible text to standard output. Each wait uses Site.idleUntil with a condition for that
 * screen, and print lays the window out at a fixed size first so that list rows exist before they
 * are read.
 */
package ru.cylatro.scpfoundation;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.cylatro.scpfoundation.ui.activity.LicenceActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app from its launcher activity against the site at SCP_SITE_URL (run the site stand-in
 * first, see README), accepts the licence, opens the first article of the recent list and prints
 * what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {

    @Test
    public void run() throws Exception {
        Activity licence = Robolectric.buildActivity(LicenceActivity.class).setup().get();
        print("Licence", licence);
        licence.findViewById(R.id.accept).performClick();

        Activity main = open(shadowOf(licence).getNextStartedActivity());
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // Stops waiting once rows arrive or the progress spinner is hidden, so an empty list does
        // not stall the run.
        Site.idleUntil(() -> list.getAdapter().getItemCount() > 0 || main.findViewById(R.id.progressCenter).getVisibility() != View.VISIBLE);
        print("Main", main);
        list.getChildAt(0).performClick();

        Activity article = open(shadowOf(main).getNextStartedActivity());
        RecyclerView blocks = article.findViewById(R.id.recyclerView);
        Site.idleUntil(() -> blocks.getAdapter().getItemCount() > 0);
        print("Article", article);
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The target class is looked up from the intent's component, so only explicit intents can
        // be opened this way.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    private static void print(String screen, Activity activity) {
        View root = activity.getWindow().getDecorView();
        // A fixed 480 by 1600 px layout gives the RecyclerView a size, without which it creates no
        // rows to print.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 1600);
        System.out.println("==== " + screen + " (" + activity.getTitle() + ")");
        print(root);
    }

    private static void print(View view) {
        // A hidden or gone view ends the walk for its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
