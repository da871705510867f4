/*
 * Shared loading and toggling for article list screens. loadData takes the subclass observable and
 * stores each received list with saveArticlesList on the IO thread. Then, on the main thread, it
 * caches the list in mData and hands it to the view. showProgress uses center progress before the
 * first list and swipe progress after it. The favorite and offline toggles write to the database,
 * update the given article, and call onArticleStateChanged, which subclasses may override.
 */
package ru.cylatro.scpfoundation.presenter;

import java.util.List;

import ru.cylatro.scpfoundation.api.ApiClient;
import ru.cylatro.scpfoundation.db.DbProvider;
import ru.cylatro.scpfoundation.db.DbProviderFactory;
import ru.cylatro.scpfoundation.db.model.Article;
import ru.cylatro.scpfoundation.manager.MyPreferenceManager;
import ru.cylatro.scpfoundation.mvp.base.BaseArticlesListMvp;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public abstract class BaseListArticlesPresenter<V extends BaseArticlesListMvp.View>
        extends BasePresenter<V> implements BaseArticlesListMvp.Presenter<V> {

    /**
     * Last list delivered; null until the first load succeeds, which is how showProgress tells a
     * first load from a refresh.
     */
    protected List<Article> mData;

    public BaseListArticlesPresenter(MyPreferenceManager myPreferencesManager, DbProviderFactory dbProviderFactory, ApiClient apiClient) {
        super(myPreferencesManager, dbProviderFactory, apiClient);
    }

    /**
     * Source of the list; it is subscribed on the IO scheduler, so blocking work inside it stays
     * off the main thread.
     */
    protected abstract Observable<List<Article>> getApiObservable();

    @Override
    public List<Article> getData() {
        return mData;
    }

    @Override
    public void loadData() {
        showProgress(true);
        getApiObservable()
                .map(articles -> {
                    DbProvider dbProvider = mDbProviderFactory.getDbProvider();
                    dbProvider.saveArticlesList(articles);
                    dbProvider.close();
                    return articles;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        articles -> {
                            // Progress is hidden before mData is assigned, so on a first load
                            // showProgress(false) still sees null and hides the center spinner
                            // too.
                            showProgress(false);
                            mData = articles;
                            if (mView != null) {
                                mView.updateData(mData);
                            }
                        },
                        e -> {
                            Timber.e(e);
                            showProgress(false);
                            if (mView != null) {
                                mView.showError(e);
                            }
                        });
    }

    /**
     * Cases: a first load showing (mData null) uses center only; a refresh showing uses swipe
     * only; hiding always stops swipe, and also stops center while mData is null.
     */
    private void showProgress(boolean show) {
        if (mView == null) {
            return;
        }
        if (mData == null) {
            mView.showCenterProgress(show);
        }
        if (mData != null || !show) {
            mView.showSwipeProgress(show);
        }
    }

    @Override
    public void toggleFavoriteState(Article article) {
        DbProvider dbProvider = mDbProviderFactory.getDbProvider();
        // The database returns the new favorite state, which is copied onto the list item so the
        // redrawn list matches.
        article.setInFavorite(dbProvider.toggleFavorite(article.getUrl()));
        dbProvider.close();
        onArticleStateChanged();
    }

    /**
     * The default redraws the cached list in place; the toggled article is an element of it, so
     * its change shows up without a reload.
     */
    protected void onArticleStateChanged() {
        if (mView != null) {
            mView.updateData(mData);
        }
    }

    @Override
    public void toggleOfflineState(final Article article) {
        // Non-null text means the article is held offline; this branch removes the text without
        // any network call.
        if (article.getText() != null) {
            DbProvider dbProvider = mDbProviderFactory.getDbProvider();
            dbProvider.deleteArticleText(article.getUrl());
            dbProvider.close();
            // The text is cleared on the item too, so the redrawn list reflects the removal at
            // once.
            article.setText(null);
            onArticleStateChanged();
            return;
        }
        mApiClient.getArticle(article.getUrl())
                .map(loaded -> {
                    DbProvider dbProvider = mDbProviderFactory.getDbProvider();
                    dbProvider.saveArticle(loaded);
                    dbProvider.close();
                    return loaded;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        loaded -> {
                            article.setText(loaded.getText());
                            onArticleStateChanged();
                        },
                        e -> {
                            // On failure the item keeps null text and the list is not redrawn.
                            Timber.e(e);
                            if (mView != null) {
                                mView.showError(e);
                            }
                        });
    }
}
