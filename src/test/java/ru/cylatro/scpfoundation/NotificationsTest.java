/*
 * Robolectric tests for new-article notifications, the check alarm and the download-all service.
 * The `Site` rule serves the recent list and article pages. The tests call `ReceiverBoot`,
 * `ReceiverTimer` and `DownloadAllService` directly and inspect the shadow alarm and notification
 * managers. `mPrefs` wraps the same application the app code runs in, so settings changed here
 * steer what those receivers do.
 */
package ru.cylatro.scpfoundation;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.Duration;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import ru.cylatro.scpfoundation.db.DbProvider;
import ru.cylatro.scpfoundation.db.model.Article;
import ru.cylatro.scpfoundation.manager.MyPreferenceManager;
import ru.cylatro.scpfoundation.receivers.ReceiverBoot;
import ru.cylatro.scpfoundation.receivers.ReceiverTimer;
import ru.cylatro.scpfoundation.service.DownloadAllService;
import ru.cylatro.scpfoundation.ui.activity.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    private final Application mApp = RuntimeEnvironment.getApplication();
    private final MyPreferenceManager mPrefs = new MyPreferenceManager(mApp);
    @Rule
    public final Site mSite = new Site();

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) mApp.getSystemService(Context.ALARM_SERVICE));
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) mApp.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private ShadowNotificationManager notifications() {
        return shadowOf(notificationManager());
    }

    @Test
    public void alarmSetAtStartCancelledWhenOffAndRescheduledAtBoot() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The first activity start must schedule an alarm; its trigger time is kept to compare
        // after a later start.
        long at = alarms().peekNextScheduledAlarm().triggerAtTime;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        Robolectric.buildActivity(MainActivity.class).setup();
        // An hour later a second start must leave the trigger time unchanged rather than pushing
        // it back.
        assertEquals(at, alarms().peekNextScheduledAlarm().triggerAtTime);
        // `getNextScheduledAlarm` removes the alarm it returns, so the later null and non-null
        // checks show only what the boot receiver itself scheduled.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
        assertEquals(ReceiverTimer.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        mPrefs.setNotificationEnabled(false);
        // With notifications off, the boot receiver must not schedule anything.
        new ReceiverBoot().onReceive(mApp, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNull(alarms().getNextScheduledAlarm());

        mPrefs.setNotificationEnabled(true);
        new ReceiverBoot().onReceive(mApp, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNotNull(alarms().getNextScheduledAlarm());
    }

    @Test
    public void newArticlesNotifiedOnce() throws Exception {
        mSite.listPages("most-recently-created", "scp-1|Quiet Door|3", "scp-2|Loud Door|4");
        mPrefs.setNotificationSoundEnabled(false);
        new ReceiverTimer().onReceive(mApp, new Intent());
        // The check runs asynchronously, so the test polls until exactly one notification is
        // posted.
        Site.idleUntil(() -> notifications().size() == 1);
        Notification notification = notifications().getAllNotifications().get(0);
        // Every new title in the list is joined with ", " in list order.
        assertEquals("Quiet Door, Loud Door", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // With sound turned off, the expected defaults hold only the vibrate flag.
        assertEquals(Notification.DEFAULT_VIBRATE, notification.defaults);

        notificationManager().cancelAll();
        new ReceiverTimer().onReceive(mApp, new Intent());
        // The second timer run still fetches the list, making the request count 2.
        Site.idleUntil(() -> mSite.server.getRequestCount() == 2);
        // The sleep gives any late notification time to appear; none may, since both articles were
        // already reported.
        Thread.sleep(300);
        assertEquals(0, notifications().size());

        mPrefs.setNotificationEnabled(false);
        new ReceiverTimer().onReceive(mApp, new Intent());
        Thread.sleep(300);
        // With notifications disabled, the timer must not even fetch the list, so the count stays
        // at 2.
        assertEquals(2, mSite.server.getRequestCount());
    }

    @Test
    public void downloadAllStoresEveryArticleOfList() throws Exception {
        // `scp-1002` has no article page, so its request gets a 404 while the other two download.
        mSite.objects("scp-list-2", "scp-1001|Kept", "scp-1002|Missing", "scp-1003|Also kept")
                .article("scp-1001", "SCP-1001", 5, "<p>one</p>")
                .article("scp-1003", "SCP-1003", 6, "<p>three</p>");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.downloadAll);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog item at index 1 is the choice this test expects to map to the `scp-list-2`
        // list.
        dialog.getListView().performItemClick(null, 1, 1);
        Intent service = shadowOf(mApp).getNextStartedService();
        // The started service intent is replayed through `handleIntent`, so the download runs
        // synchronously on the test thread.
        Robolectric.buildIntentService(DownloadAllService.class, service).create().handleIntent();

        // The Realm named "scp.realm" is opened to read what the service stored.
        DbProvider db = new DbProvider(Realm.getInstance(new RealmConfiguration.Builder().name("scp.realm").build()));
        List<Article> offline = db.getOfflineArticles();
        assertEquals(2, offline.size());
        assertEquals("<p>three</p>", db.getArticle(Site.url("scp-1003")).getText());
        // The failed article still has a row, but its text is null.
        assertNull(db.getArticle(Site.url("scp-1002")).getText());
        // The progress notification reports how many of the list's articles were stored, here 2 of
        // 3.
        assertTrue(notifications().getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("2 of 3"));
    }
}
