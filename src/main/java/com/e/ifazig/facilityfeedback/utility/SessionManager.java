package com.e.ifazig.facilityfeedback.utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The kiosk's stored session: plain strings in SharedPreferences, "" for a key never stored.
 */
public class SessionManager {
    private static final String PREFERENCE_NAME = "facility_feedback_session";
    private static SessionManager sessionManager;
    private SharedPreferences preferences;

    public static synchronized SessionManager getInstance() {
        if (sessionManager == null) {
            sessionManager = new SessionManager();
        }
        return sessionManager;
    }

    /**
     * This must run before getFromPreference or Logout, which use the field set here and throw on
     * null until then.
     */
    public void init(Context context) {
        preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /** A null value removes the key, so it reads back as "". */
    public void insertIntoPreference(Context context, String key, String value) {
        // This opens the file through the given context, so writes work even before init. apply()
        // saves in the background.
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public String getFromPreference(String key) {
        return preferences.getString(key, "");
    }

    public void Logout() {
        // This clears every key, not just the login.
        preferences.edit().clear().apply();
    }
}
