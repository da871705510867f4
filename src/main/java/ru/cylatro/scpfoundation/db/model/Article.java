/*
 * A Realm-persisted article keyed by url, holding the parsed title, the rating, optional HTML text
 * and two local flags.
 */
package ru.cylatro.scpfoundation.db.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Article extends RealmObject {

    /**
     * These strings must match the field names below exactly, because DbProvider names fields by
     * string in its queries. A mismatch fails only at runtime.
     */
    public static final String FIELD_URL = "url";
    public static final String FIELD_TEXT = "text";
    public static final String FIELD_IS_IN_FAVORITE = "isInFavorite";

    /**
     * copyToRealmOrUpdate matches on this key, so saving an article whose url is already stored
     * replaces that record.
     */
    @PrimaryKey
    private String url;
    private String title;
    private int rating;
    /**
     * Null means the article has not been downloaded; DbProvider treats any non-null text as
     * offline.
     */
    private String text;
    private boolean isInFavorite;
    private boolean isInReaded;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isInFavorite() {
        return isInFavorite;
    }

    public void setInFavorite(boolean inFavorite) {
        isInFavorite = inFavorite;
    }

    public boolean isInReaded() {
        return isInReaded;
    }

    public void setInReaded(boolean inReaded) {
        isInReaded = inReaded;
    }
}
