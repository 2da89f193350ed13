package com.e.ifazig.facilityfeedback;

import android.app.Application;

import com.e.ifazig.facilityfeedback.utility.SessionManager;

/**
 * Hands the session its context as the app starts, since getFromPreference and Logout take none.
 */
public class FeedbackApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before any activity is created, so the session already holds a context when a
        // screen uses it.
        SessionManager.getInstance().init(this);
    }
}
