/*
 * Tests of the forgot-password screen against the test server. They cover the server's message for
 * a known or an unknown address, the blank-address toast shown without waiting, and the
 * ready-to-login link closing the screen.
 */
package com.e.ifazig.facilityfeedback.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.e.facilityfeedback.R;
import com.e.ifazig.facilityfeedback.AppTestBase;
import com.e.ifazig.facilityfeedback.utility.LanguageConstants;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ForgotPasswordTest extends AppTestBase {

    private ForgotPassword ask(String address) {
        // Bundle.EMPTY is passed because the screen reads no extras here.
        ForgotPassword activity = start(ForgotPassword.class, Bundle.EMPTY);
        ((EditText) activity.findViewById(R.id.edEmail)).setText(address);
        activity.findViewById(R.id.llForgotPassword).performClick();
        return activity;
    }

    @Test
    public void registeredAddressGetsTheServersMessage() {
        // Surrounding spaces are trimmed before sending, as the echoed address shows.
        ask(" admin@example.com ");
        waitForToast("Your password has been sent to admin@example.com");
    }

    @Test
    public void blankOrUnknownAddressIsRefused() {
        ask("  ");
        // Checked synchronously: no wait is needed because no request is made.
        assertEquals(LanguageConstants.emailcantblank, ShadowToast.getTextOfLatestToast());
        ask("nobody@example.com");
        waitForToast("No user is registered as nobody@example.com");
    }

    @Test
    public void readyToLoginClosesTheScreen() {
        ForgotPassword activity = start(ForgotPassword.class, Bundle.EMPTY);
        activity.findViewById(R.id.llReadytoLogin).performClick();
        assertTrue(activity.isFinishing());
    }
}
