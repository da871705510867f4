/*
 * Downloads every article of a named list for offline reading, on the IntentService worker thread,
 * where blocking calls are allowed. It fetches the list and stores it, then fetches and saves each
 * article whose text is null. One notification shows progress and then a final count. A failure
 * fetching the list ends the run with an error notification; a failure on a single article is
 * logged and skipped.
 */
package ru.cylatro.scpfoundation.service;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import java.util.List;

import javax.inject.Inject;

import ru.cylatro.scpfoundation.MyApplication;
import ru.cylatro.scpfoundation.R;
import ru.cylatro.scpfoundation.api.ApiClient;
import ru.cylatro.scpfoundation.db.DbProvider;
import ru.cylatro.scpfoundation.db.DbProviderFactory;
import ru.cylatro.scpfoundation.db.model.Article;
import ru.cylatro.scpfoundation.manager.MyPreferenceManager;
import timber.log.Timber;

public class DownloadAllService extends IntentService {

    private static final String EXTRA_LIST_NAME = "EXTRA_LIST_NAME";
    /**
     * One id for the progress, error and done states, so each update replaces the same
     * notification.
     */
    private static final int NOTIFICATION_ID = 42;

    @Inject
    MyPreferenceManager mMyPreferenceManager;
    @Inject
    ApiClient mApiClient;
    @Inject
    DbProviderFactory mDbProviderFactory;

    public DownloadAllService() {
        super(DownloadAllService.class.getSimpleName());
    }

    /**
     * IntentService queues each started intent and handles them one at a time on its worker
     * thread.
     */
    public static void startDownloadAll(Context context, String listName) {
        Intent intent = new Intent(context, DownloadAllService.class);
        intent.putExtra(EXTRA_LIST_NAME, listName);
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injected in onCreate, which runs before any onHandleIntent call, so the fields are ready
        // there.
        MyApplication.getAppComponent().inject(this);
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onHandleIntent(Intent intent) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(getString(R.string.download_all_title));

        List<Article> articles;
        try {
            // toBlocking().first() waits on this worker thread and rethrows a stream error as a
            // RuntimeException, which the catch below turns into an error notification.
            articles = mApiClient.getObjectsArticles(intent.getStringExtra(EXTRA_LIST_NAME)).toBlocking().first();
        } catch (RuntimeException e) {
            Timber.e(e);
            builder.setSmallIcon(android.R.drawable.stat_notify_error).setContentText(getString(R.string.error, e.getMessage()));
            notificationManager.notify(NOTIFICATION_ID, builder.build());
            return;
        }
        DbProvider dbProvider = mDbProviderFactory.getDbProvider();
        // One provider stays open for the whole loop and is closed after it.
        dbProvider.saveArticlesList(articles);
        int downloaded = 0;
        for (int i = 0; i < articles.size(); i++) {
            Article article = articles.get(i);
            // The bar uses the zero-based index, so with 10 articles it shows 0 of 10 for the
            // first and 9 of 10 for the last.
            builder.setProgress(articles.size(), i, false).setContentText(article.getTitle());
            notificationManager.notify(NOTIFICATION_ID, builder.build());
            // Articles that already carry text are skipped and not counted, so the final count can
            // be below the total.
            if (article.getText() != null) {
                continue;
            }
            try {
                dbProvider.saveArticle(mApiClient.getArticle(article.getUrl()).toBlocking().first());
                downloaded++;
            } catch (RuntimeException e) {
                // A failed article is logged and the loop goes on to the next one.
                Timber.e(e, "failed to download %s", article.getUrl());
            }
        }
        dbProvider.close();
        builder.setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setProgress(0, 0, false)
                .setContentText(getString(R.string.download_all_done, downloaded, articles.size()));
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }
}
