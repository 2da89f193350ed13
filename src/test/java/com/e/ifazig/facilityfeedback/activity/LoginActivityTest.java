/*
 * Tests of the login screen. The manifest's launcher is LoginActivity with both inputs shown, and
 * valid credentials start SettingsSetup with the user and country ids. Blank inputs and refused
 * logins explain why, and the forgot-password link opens its screen.
 */
package com.e.ifazig.facilityfeedback.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.e.facilityfeedback.R;
import com.e.ifazig.facilityfeedback.AppTestBase;
import com.e.ifazig.facilityfeedback.utility.LanguageConstants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTestBase {

    /**
     * Types both inputs and taps the button, then returns without waiting for any answer.
     */
    private LoginActivity login(String userName, String password) {
        LoginActivity activity = start(LoginActivity.class, Bundle.EMPTY);
        ((EditText) activity.findViewById(R.id.edUserName)).setText(userName);
        ((EditText) activity.findViewById(R.id.edPassword)).setText(password);
        activity.findViewById(R.id.btnLogin).performClick();
        return activity;
    }

    @Test
    public void launcherShowsUserNameAndPassword() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolving the launcher through the package manager tests the manifest entry, not only
        // the class.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class named by the manifest is built, so the instanceof check below fails if the
        // launcher changes.
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();

        assertTrue(activity instanceof LoginActivity);
        assertTrue(activity.findViewById(R.id.edUserName).isShown());
        assertTrue(activity.findViewById(R.id.edPassword).isShown());
        assertEquals(LanguageConstants.username, ((EditText) activity.findViewById(R.id.edUserName)).getHint());
    }

    @Test
    public void loginOpensSettingsSetupForThatUser() {
        // These are credentials the test server accepts; it answers with user 1 and country 91.
        LoginActivity activity = login("admin", "admin@123");
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsSetup.class.getName(), next.getComponent().getClassName());
        // Both ids are passed on as string extras, not ints.
        assertEquals("1", next.getStringExtra("USERID"));
        assertEquals("91", next.getStringExtra("COUNTRYID"));
    }

    @Test
    public void refusedLoginsShowWhy() {
        LoginActivity activity = login("admin", "wrong");
        waitForToast("Invalid user name or password");
        // A refused login starts no screen.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A single space counts as blank, and blank checks toast at once without a request, so no
        // wait follows.
        login(" ", "admin@123");
        assertEquals(LanguageConstants.usernamecantblank, ShadowToast.getTextOfLatestToast());
        login("admin", "");
        assertEquals(LanguageConstants.passwordcantblank, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgotPasswordLinkOpensItsScreen() {
        LoginActivity activity = start(LoginActivity.class, Bundle.EMPTY);
        activity.findViewById(R.id.tvForgotPassword).performClick();
        follow(activity, ForgotPassword.class);
    }
}
