/*
 * Extends the list contract for articles: the view receives lists through updateData. The
 * view-typed presenter exposes its data, loading, and per-article favorite and offline toggles.
 */
package ru.cylatro.scpfoundation.mvp.base;

import java.util.List;

import ru.cylatro.scpfoundation.db.model.Article;

public interface BaseArticlesListMvp {

    interface View extends BaseListMvp.View {
        void updateData(List<Article> data);
    }

    interface Presenter<V extends View> extends BaseListMvp.Presenter<V> {
        List<Article> getData();

        void loadData();

        void toggleFavoriteState(Article article);

        void toggleOfflineState(Article article);
    }
}
