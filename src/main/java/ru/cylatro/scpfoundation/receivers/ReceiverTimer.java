/*
 * On each broadcast, if notifications are enabled in preferences, fetches recent articles, stores
 * them, and posts a notification for the list the store call returns. The fetch and store run on
 * the IO scheduler with no observeOn, so the notification is also built on that thread. The
 * notification lists the titles, opens MainActivity on the recent-articles drawer item, and takes
 * its light, sound and vibration from preferences.
 */
package ru.cylatro.scpfoundation.receivers;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import java.util.List;

import javax.inject.Inject;

import ru.cylatro.scpfoundation.MyApplication;
import ru.cylatro.scpfoundation.R;
import ru.cylatro.scpfoundation.api.ApiClient;
import ru.cylatro.scpfoundation.db.DbProvider;
import ru.cylatro.scpfoundation.db.DbProviderFactory;
import ru.cylatro.scpfoundation.db.model.Article;
import ru.cylatro.scpfoundation.manager.MyPreferenceManager;
import ru.cylatro.scpfoundation.ui.activity.MainActivity;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class ReceiverTimer extends BroadcastReceiver {

    /**
     * Fixed id, so each new notification replaces the previous one instead of stacking.
     */
    private static final int NOTIFICATION_ID = 1;

    @Inject
    MyPreferenceManager mMyPreferenceManager;
    @Inject
    DbProviderFactory mDbProviderFactory;
    @Inject
    ApiClient mApiClient;

    @Override
    public void onReceive(final Context context, Intent intent) {
        // Injection must come first, since the preference check below reads an injected field.
        MyApplication.getAppComponent().inject(this);
        if (!mMyPreferenceManager.isNotificationEnabled()) {
            return;
        }
        mApiClient.getRecentArticles()
                .map(articles -> {
                    DbProvider dbProvider = mDbProviderFactory.getDbProvider();
                    // The list that saveArticlesList returns is what gets notified; an empty one
                    // produces no notification.
                    List<Article> newArticles = dbProvider.saveArticlesList(articles);
                    dbProvider.close();
                    return newArticles;
                })
                .subscribeOn(Schedulers.io())
                .subscribe(newArticles -> {
                    if (!newArticles.isEmpty()) {
                        // This callback runs on an IO thread after onReceive has returned; the
                        // application context is used to build and post the notification.
                        showNotification(context.getApplicationContext(), newArticles);
                    }
                }, Timber::e);
    }

    @SuppressWarnings("deprecation")
    private void showNotification(Context context, List<Article> newArticles) {
        NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle();
        StringBuilder titles = new StringBuilder();
        for (Article article : newArticles) {
            style.addLine(article.getTitle());
            // Joins titles with commas, so titles A, B and C give "A, B, C"; the separator is
            // skipped while the builder is still empty.
            titles.append(titles.length() == 0 ? "" : ", ").append(article.getTitle());
        }
        Intent intent = new Intent(context, MainActivity.class);
        // Tells MainActivity which drawer item to open when the notification is tapped.
        intent.putExtra(MainActivity.EXTRA_SELECTED_DRAWER_ITEM, R.id.mostRecentArticles);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(context.getString(R.string.new_articles_title, newArticles.size()))
                .setContentText(titles)
                .setStyle(style)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        // Starts with no defaults, and each enabled preference ORs in a flag: sound plus vibration
        // gives DEFAULT_SOUND | DEFAULT_VIBRATE, and neither gives a silent notification.
        int defaults = 0;
        if (mMyPreferenceManager.isNotificationLedEnabled()) {
            // Lights are set directly in the accent color, 500 ms on and 2000 ms off, and not
            // through the defaults flags.
            builder.setLights(ContextCompat.getColor(context, R.color.colorAccent), 500, 2000);
        }
        if (mMyPreferenceManager.isNotificationSoundEnabled()) {
            defaults |= Notification.DEFAULT_SOUND;
        }
        if (mMyPreferenceManager.isNotificationVibrationEnabled()) {
            defaults |= Notification.DEFAULT_VIBRATE;
        }
        builder.setDefaults(defaults);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }
}
