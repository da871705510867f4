/*
 * Reads and writes Article records through one Realm instance, held until close is called; as with
 * any Realm instance, it must be used on the thread that opened it. Reads return live managed
 * objects, and getArticle returns null for an unknown url. Each write runs inside
 * executeTransaction and first looks the record up by url. That lookup is what keeps the locally
 * held favorite and read flags when fresh network data replaces a record.
 */
package ru.cylatro.scpfoundation.db;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import ru.cylatro.scpfoundation.db.model.Article;

public class DbProvider {

    private final Realm mRealm;

    public DbProvider(Realm realm) {
        mRealm = realm;
    }

    public Article getArticle(String url) {
        return mRealm.where(Article.class).equalTo(Article.FIELD_URL, url).findFirst();
    }

    public List<Article> getFavoriteArticles() {
        return mRealm.where(Article.class).equalTo(Article.FIELD_IS_IN_FAVORITE, true).findAll();
    }

    /**
     * An article counts as offline whenever its text is not null, so an empty string still counts.
     */
    public List<Article> getOfflineArticles() {
        return mRealm.where(Article.class).isNotNull(Article.FIELD_TEXT).findAll();
    }

    /**
     * @return the given articles that were not stored before
     */
    public List<Article> saveArticlesList(final List<Article> articles) {
        // If one call contains the same url twice, the first copy is stored inside the
        // transaction. Later copies then find it and are not reported as new.
        final List<Article> newArticles = new ArrayList<>();
        mRealm.executeTransaction(realm -> {
            for (Article article : articles) {
                Article stored = getArticle(article.getUrl());
                if (stored == null) {
                    newArticles.add(article);
                    realm.copyToRealmOrUpdate(article);
                } else {
                    stored.setTitle(article.getTitle());
                    // A rating of 0, as produced by object lists and search, leaves the stored
                    // rating unchanged: a stored 45 plus an incoming 0 keeps 45.
                    if (article.getRating() != 0) {
                        stored.setRating(article.getRating());
                    }
                    realm.copyToRealmOrUpdate(stored);
                    // Copies the stored text and flags back into the caller's object, so the
                    // caller's list carries the local state.
                    article.setText(stored.getText());
                    article.setInFavorite(stored.isInFavorite());
                    article.setInReaded(stored.isInReaded());
                }
            }
        });
        return newArticles;
    }

    public void saveArticle(final Article article) {
        mRealm.executeTransaction(realm -> {
            // A freshly parsed article has both flags false. Copying them from the stored record
            // keeps them, while the title, rating and text come from the new article.
            Article stored = getArticle(article.getUrl());
            if (stored != null) {
                article.setInFavorite(stored.isInFavorite());
                article.setInReaded(stored.isInReaded());
            }
            realm.copyToRealmOrUpdate(article);
        });
    }

    /**
     * @return the new favorite state
     */
    public boolean toggleFavorite(final String url) {
        // The array lets the lambda write the result. If the url is not stored, the result stays
        // false.
        final boolean[] isInFavorite = new boolean[1];
        mRealm.executeTransaction(realm -> {
            Article stored = getArticle(url);
            if (stored != null) {
                stored.setInFavorite(!stored.isInFavorite());
                isInFavorite[0] = stored.isInFavorite();
                realm.copyToRealmOrUpdate(stored);
            }
        });
        return isInFavorite[0];
    }

    public void deleteArticleText(final String url) {
        mRealm.executeTransaction(realm -> {
            Article stored = getArticle(url);
            if (stored != null) {
                // Setting the text to null drops the article from getOfflineArticles.
                stored.setText(null);
                realm.copyToRealmOrUpdate(stored);
            }
        });
    }

    public void setArticleIsReaded(final String url) {
        mRealm.executeTransaction(realm -> {
            Article stored = getArticle(url);
            if (stored != null) {
                stored.setInReaded(true);
                realm.copyToRealmOrUpdate(stored);
            }
        });
    }

    public void close() {
        mRealm.close();
    }
}
