/*
 * Contract for a single-article screen. The presenter takes an article URL, loads the article, and
 * toggles its favorite and offline state. The view receives the article, errors, messages and
 * center progress.
 */
package ru.cylatro.scpfoundation.mvp.contract;

import ru.cylatro.scpfoundation.db.model.Article;
import ru.cylatro.scpfoundation.mvp.base.BaseMvp;

public interface ArticleMvp {

    interface View extends BaseMvp.View {
        void showData(Article article);

        void showCenterProgress(boolean show);
    }

    interface Presenter extends BaseMvp.Presenter<View> {
        void setArticleUrl(String url);

        Article getData();

        void loadData();

        boolean isOffline();

        void toggleFavorite();

        void toggleOffline();
    }
}
