/*
 * Wraps the default SharedPreferences with typed getters and setters, one pair per key, each with
 * a default for when the key is absent. Setters use apply(), which updates the in-memory value at
 * once and writes to disk in the background, so a getter called right after a setter sees the new
 * value. isTimeToShowAds combines three stored values into the rule for showing ads.
 */
package ru.cylatro.scpfoundation.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.concurrent.TimeUnit;

public class MyPreferenceManager {

    /**
     * These key strings are what is stored on disk: changing one makes saved values unreachable,
     * and the getter falls back to its default. Each key is read and written with a single type,
     * because reading it as another type throws ClassCastException.
     */
    public interface Keys {
        String LICENCE_ACCEPTED = "LICENCE_ACCEPTED";
        String TEXT_SCALE_UI = "TEXT_SCALE_UI";
        String TEXT_SCALE_ARTICLE = "TEXT_SCALE_ARTICLE";
        String LIST_DESIGN_TYPE = "LIST_DESIGN_TYPE";
        String FONT_PREFERED = "FONT_PREFERED";
        String NOTIFICATION_IS_ON = "NOTIFICATION_IS_ON";
        String NOTIFICATION_LED_IS_ON = "NOTIFICATION_LED_IS_ON";
        String NOTIFICATION_SOUND_IS_ON = "NOTIFICATION_SOUND_IS_ON";
        String NOTIFICATION_VIBRATE_IS_ON = "NOTIFICATION_VIBRATE_IS_ON";
        String CUR_APP_VERSION = "CUR_APP_VERSION";
        String ADS_LAST_TIME_SHOWS = "ADS_LAST_TIME_SHOWS";
        String ADS_DISABLED_UNTIL = "ADS_DISABLED_UNTIL";
        String HAS_SUBSCRIPTION = "HAS_SUBSCRIPTION";
    }

    /**
     * Values stored under LIST_DESIGN_TYPE; 0 is also the default.
     */
    public static final int LIST_DESIGN_TYPE_TITLE = 0;
    public static final int LIST_DESIGN_TYPE_TITLE_AND_RATING = 1;

    /**
     * Values stored under FONT_PREFERED; FONT_DEFAULT is the default.
     */
    public static final int FONT_DEFAULT = 0;
    public static final int FONT_SERIF = 1;
    public static final int FONT_MONOSPACE = 2;

    /**
     * 30 minutes, which is 1,800,000 ms.
     */
    public static final long PERIOD_BETWEEN_ADS_IN_MILLIS = TimeUnit.MINUTES.toMillis(30);

    private final SharedPreferences mPreferences;

    public MyPreferenceManager(Context context) {
        mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public boolean isLicenceAccepted() {
        return mPreferences.getBoolean(Keys.LICENCE_ACCEPTED, false);
    }

    public void setLicenceAccepted(boolean accepted) {
        mPreferences.edit().putBoolean(Keys.LICENCE_ACCEPTED, accepted).apply();
    }

    public float getUiTextScale() {
        // Both text scales default to 1f.
        return mPreferences.getFloat(Keys.TEXT_SCALE_UI, 1f);
    }

    public void setUiTextScale(float scale) {
        mPreferences.edit().putFloat(Keys.TEXT_SCALE_UI, scale).apply();
    }

    public float getArticleTextScale() {
        return mPreferences.getFloat(Keys.TEXT_SCALE_ARTICLE, 1f);
    }

    public void setArticleTextScale(float scale) {
        mPreferences.edit().putFloat(Keys.TEXT_SCALE_ARTICLE, scale).apply();
    }

    public int getListDesignType() {
        return mPreferences.getInt(Keys.LIST_DESIGN_TYPE, LIST_DESIGN_TYPE_TITLE);
    }

    public void setListDesignType(int type) {
        mPreferences.edit().putInt(Keys.LIST_DESIGN_TYPE, type).apply();
    }

    public int getFontPrefered() {
        return mPreferences.getInt(Keys.FONT_PREFERED, FONT_DEFAULT);
    }

    public void setFontPrefered(int font) {
        mPreferences.edit().putInt(Keys.FONT_PREFERED, font).apply();
    }

    public boolean isNotificationEnabled() {
        // All four notification switches default to on, so on a fresh install checkAlarm schedules
        // the check alarm.
        return mPreferences.getBoolean(Keys.NOTIFICATION_IS_ON, true);
    }

    public void setNotificationEnabled(boolean enabled) {
        mPreferences.edit().putBoolean(Keys.NOTIFICATION_IS_ON, enabled).apply();
    }

    public boolean isNotificationLedEnabled() {
        return mPreferences.getBoolean(Keys.NOTIFICATION_LED_IS_ON, true);
    }

    public void setNotificationLedEnabled(boolean enabled) {
        mPreferences.edit().putBoolean(Keys.NOTIFICATION_LED_IS_ON, enabled).apply();
    }

    public boolean isNotificationSoundEnabled() {
        return mPreferences.getBoolean(Keys.NOTIFICATION_SOUND_IS_ON, true);
    }

    public void setNotificationSoundEnabled(boolean enabled) {
        mPreferences.edit().putBoolean(Keys.NOTIFICATION_SOUND_IS_ON, enabled).apply();
    }

    public boolean isNotificationVibrationEnabled() {
        return mPreferences.getBoolean(Keys.NOTIFICATION_VIBRATE_IS_ON, true);
    }

    public void setNotificationVibrationEnabled(boolean enabled) {
        mPreferences.edit().putBoolean(Keys.NOTIFICATION_VIBRATE_IS_ON, enabled).apply();
    }

    public int getCurAppVersion() {
        return mPreferences.getInt(Keys.CUR_APP_VERSION, 0);
    }

    public void setCurAppVersion(int versionCode) {
        mPreferences.edit().putInt(Keys.CUR_APP_VERSION, versionCode).apply();
    }

    public long getLastTimeAdsShows() {
        // The default of 0 means no ad time has been recorded yet, so the 30-minute gap check
        // passes the first time.
        return mPreferences.getLong(Keys.ADS_LAST_TIME_SHOWS, 0);
    }

    public void setLastTimeAdsShows(long timeInMillis) {
        mPreferences.edit().putLong(Keys.ADS_LAST_TIME_SHOWS, timeInMillis).apply();
    }

    public long getAdsDisabledUntil() {
        // The default of 0 lies in the past, so ads are not held back until a time is stored.
        return mPreferences.getLong(Keys.ADS_DISABLED_UNTIL, 0);
    }

    public void setAdsDisabledUntil(long timeInMillis) {
        mPreferences.edit().putLong(Keys.ADS_DISABLED_UNTIL, timeInMillis).apply();
    }

    public boolean isHasSubscription() {
        return mPreferences.getBoolean(Keys.HAS_SUBSCRIPTION, false);
    }

    public void setHasSubscription(boolean hasSubscription) {
        mPreferences.edit().putBoolean(Keys.HAS_SUBSCRIPTION, hasSubscription).apply();
    }

    public boolean isTimeToShowAds() {
        // Ads are due only when there is no subscription, the disable-until time has passed, and
        // at least 30 minutes have gone by since the last recorded show. For example, with the
        // last show at t=0 and now t=20 min, 20 < 30 gives false; at t=31 min it gives true if the
        // other two checks hold. A future adsDisabledUntil blocks ads whatever the gap.
        long now = System.currentTimeMillis();
        return !isHasSubscription()
                && now >= getAdsDisabledUntil()
                && now - getLastTimeAdsShows() >= PERIOD_BETWEEN_ADS_IN_MILLIS;
    }
}
