/*
 * Presents one article identified by a URL, which must be set before loadData. loadData prefers a
 * stored copy that has text, marking it read. Otherwise it fetches from the API on an IO thread,
 * delivers on the main thread, and carries the stored favorite flag over. toggleFavorite and
 * toggleOffline write through DbProvider and then show the cached mData again, so both need a
 * prior successful load. Each DbProvider is taken from the factory and closed right after its
 * calls.
 */
package ru.cylatro.scpfoundation.presenter;

import ru.cylatro.scpfoundation.api.ApiClient;
import ru.cylatro.scpfoundation.db.DbProvider;
import ru.cylatro.scpfoundation.db.DbProviderFactory;
import ru.cylatro.scpfoundation.db.model.Article;
import ru.cylatro.scpfoundation.manager.MyPreferenceManager;
import ru.cylatro.scpfoundation.mvp.contract.ArticleMvp;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class ArticlePresenter extends BasePresenter<ArticleMvp.View> implements ArticleMvp.Presenter {

    /**
     * Set by setArticleUrl; every database and API call in this class keys on it.
     */
    private String mArticleUrl;
    /**
     * Last article shown or loaded; null until a load succeeds.
     */
    private Article mData;

    public ArticlePresenter(MyPreferenceManager myPreferencesManager, DbProviderFactory dbProviderFactory, ApiClient apiClient) {
        super(myPreferencesManager, dbProviderFactory, apiClient);
    }

    @Override
    public void setArticleUrl(String url) {
        mArticleUrl = url;
    }

    @Override
    public Article getData() {
        return mData;
    }

    @Override
    public void loadData() {
        DbProvider dbProvider = mDbProviderFactory.getDbProvider();
        Article stored = dbProvider.getArticle(mArticleUrl);
        // The read mark is written before the stored copy is checked, so the article is recorded
        // as read whether it then comes from storage or from the network.
        dbProvider.setArticleIsReaded(mArticleUrl);
        dbProvider.close();
        // A stored row whose text is null does not count as offline and falls through to the
        // network fetch.
        if (stored != null && stored.getText() != null) {
            // The database write above does not touch this in-memory object, so its read flag is
            // set here to match.
            stored.setInReaded(true);
            showData(stored);
            return;
        }
        // The center progress is shown only on the network path; the stored path returns before
        // reaching it.
        if (mView != null) {
            mView.showCenterProgress(true);
        }
        mApiClient.getArticle(mArticleUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        article -> {
                            // When a row already exists, the fetched article takes its favorite
                            // flag and gets the read flag that was written above.
                            if (stored != null) {
                                article.setInFavorite(stored.isInFavorite());
                                article.setInReaded(true);
                            }
                            showData(article);
                        },
                        e -> {
                            Timber.e(e);
                            if (mView != null) {
                                mView.showCenterProgress(false);
                                mView.showError(e);
                            }
                        });
    }

    /**
     * Caches the article for getData, then hides the center progress and shows the article if a
     * view is attached; with no view the article is only cached.
     */
    private void showData(Article article) {
        mData = article;
        if (mView != null) {
            mView.showCenterProgress(false);
            mView.showData(mData);
        }
    }

    @Override
    public void toggleFavorite() {
        DbProvider dbProvider = mDbProviderFactory.getDbProvider();
        // The database call returns the new favorite state, which is copied onto the cached
        // article; mData must be non-null here.
        mData.setInFavorite(dbProvider.toggleFavorite(mArticleUrl));
        dbProvider.close();
        showData(mData);
    }

    @Override
    public boolean isOffline() {
        DbProvider dbProvider = mDbProviderFactory.getDbProvider();
        Article stored = dbProvider.getArticle(mArticleUrl);
        dbProvider.close();
        // Offline means a stored row with non-null text, the same test loadData uses.
        return stored != null && stored.getText() != null;
    }

    @Override
    public void toggleOffline() {
        // The current state is read through its own short-lived DbProvider before a second one is
        // opened for the write.
        boolean isOffline = isOffline();
        DbProvider dbProvider = mDbProviderFactory.getDbProvider();
        if (isOffline) {
            dbProvider.deleteArticleText(mArticleUrl);
        } else {
            // Saves the cached article that loadData delivered, so mData must already be loaded.
            dbProvider.saveArticle(mData);
        }
        dbProvider.close();
        // Shows the same article again so the view can refresh its offline indicator.
        showData(mData);
    }
}
