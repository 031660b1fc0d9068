/*
 * A singleton front over one private SharedPreferences file. Every accessor reopens the file
 * through preferences(), so the instance holds no state, and SharedPreferencesHelper reads and
 * edits the same file. Writes use apply, so later reads in the process see the new value at once
 * while the disk write finishes in the background. clear drops only the signed-in user's keys.
 */
package ru.velrefen.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

import ru.velrefen.App;
import ru.velrefen.BuildConfig;
import ru.velrefen.utils.FlavorsKt;

/**
 * The signed-in user's data and the app's own flags, kept in the app's SharedPreferences. The
 * language, locale, currency and endpoint are the ones SharedPreferencesHelper keeps.
 */
public class LocalRepository {
    static final String PREFERENCES_NAME = "velrefen";
    /**
     * Package-visible because SharedPreferencesHelper.setNoRegistered removes these two keys
     * directly, so renaming them affects both classes.
     */
    static final String KEY_USER_PHONE = "user_phone";
    static final String KEY_AUTH_TOKEN = "auth_token";
    private static final String KEY_TMP_AUTH_TOKEN = "tmp_auth_token";
    private static final String KEY_PIN_CODE = "pin_code";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_APP_FIRST_TIME_STARTED = "app_first_time_started";
    private static final String KEY_ASK_TO_REVIEW_DATE = "ask_to_review_date";
    private static final String KEY_APP_REVIEW_DIALOG_SHOWN = "app_review_dialog_shown";

    private static LocalRepository instance;

    /**
     * Created lazily under the class lock, so concurrent first calls still share one instance.
     */
    public static synchronized LocalRepository getInstance() {
        if (instance == null) {
            instance = new LocalRepository();
        }
        return instance;
    }

    private LocalRepository() {
    }

    static SharedPreferences preferences() {
        // Looked up from the application context on every call, so the static methods work before
        // any instance exists; MODE_PRIVATE keeps the file to this app.
        return App.Companion.getContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static String getCurrentLocale() {
        return SharedPreferencesHelper.INSTANCE.getCurrentLocale();
    }

    public static String getCurrentLanguage() {
        return SharedPreferencesHelper.INSTANCE.getCurrentLanguage();
    }

    public static String getCurrencyCode() {
        return SharedPreferencesHelper.INSTANCE.getCurrencyCode();
    }

    public static void setUserId(long userId) {
        preferences().edit().putLong(KEY_USER_ID, userId).apply();
    }

    /**
     * -1 when no user is known.
     */
    public long getUserId() {
        return preferences().getLong(KEY_USER_ID, -1L);
    }

    public boolean isMoe() {
        // Compares the build's flavor string with the FLAVOR_MOE constant, so the answer is fixed
        // for a build.
        return FlavorsKt.FLAVOR_MOE.equals(BuildConfig.FLAVOR);
    }

    public boolean isRegistered() {
        // Registration depends only on the auth token: a stored phone without a token counts as
        // not registered, and removing the token through setNoRegistered or clear signs the user
        // out.
        return getAuthToken() != null;
    }

    public void setRegistered(String phone, String token) {
        // Phone and token are written in one edit, so they land together; a null token removes its
        // key and leaves isRegistered false.
        preferences().edit().putString(KEY_USER_PHONE, phone).putString(KEY_AUTH_TOKEN, token).apply();
    }

    public String getUserPhone() {
        return preferences().getString(KEY_USER_PHONE, null);
    }

    public String getAuthToken() {
        return preferences().getString(KEY_AUTH_TOKEN, null);
    }

    public void setAuthToken(String token) {
        preferences().edit().putString(KEY_AUTH_TOKEN, token).apply();
    }

    public String getTmpAuthToken() {
        return preferences().getString(KEY_TMP_AUTH_TOKEN, null);
    }

    public void setTmpAuthToken(String token) {
        // Passing null removes the key, which is how LoginModel drops the temporary token once a
        // full token arrives.
        preferences().edit().putString(KEY_TMP_AUTH_TOKEN, token).apply();
    }

    public String getPinCode() {
        return preferences().getString(KEY_PIN_CODE, null);
    }

    public void setPinCode(String pinCode) {
        preferences().edit().putString(KEY_PIN_CODE, pinCode).apply();
    }

    public String getEndpoint() {
        // Returns "" rather than null when no endpoint is stored.
        return SharedPreferencesHelper.getEndpoint();
    }

    public void setEndpoint(String endpoint) {
        SharedPreferencesHelper.INSTANCE.setEndpoint(endpoint);
    }

    public Boolean isAppFirstTimeStarted() {
        // Defaults to true, so a fresh install or cleared data reads as a first start until false
        // is written.
        return preferences().getBoolean(KEY_APP_FIRST_TIME_STARTED, true);
    }

    public void setAppFirstTimeStarted(Boolean appFirstTimeStarted) {
        preferences().edit().putBoolean(KEY_APP_FIRST_TIME_STARTED, appFirstTimeStarted).apply();
    }

    /**
     * Milliseconds of the date from which the review may be asked; 0 until the first start has
     * stored it.
     */
    public long getAskToReviewDate() {
        return preferences().getLong(KEY_ASK_TO_REVIEW_DATE, 0L);
    }

    public void setAskToReviewDate(Date date) {
        // Stores epoch milliseconds; a null date throws NullPointerException before anything is
        // written.
        preferences().edit().putLong(KEY_ASK_TO_REVIEW_DATE, date.getTime()).apply();
    }

    public boolean isAppReviewDialogShown() {
        return preferences().getBoolean(KEY_APP_REVIEW_DIALOG_SHOWN, false);
    }

    public void setAppReviewDialogShown(boolean shown) {
        preferences().edit().putBoolean(KEY_APP_REVIEW_DIALOG_SHOWN, shown).apply();
    }

    /**
     * Forgets the signed-in user: phone, tokens, PIN code and user id. The endpoint, the
     * settings and the first-start and review flags stay.
     */
    public void clear() {
        // Everything is removed in one edit, so readers never see a half-cleared user; unlike
        // setNoRegistered, this also drops the temporary token, the PIN and the user id.
        preferences().edit()
                .remove(KEY_USER_PHONE)
                .remove(KEY_AUTH_TOKEN)
                .remove(KEY_TMP_AUTH_TOKEN)
                .remove(KEY_PIN_CODE)
                .remove(KEY_USER_ID)
                .apply();
    }
}
