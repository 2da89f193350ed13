/*
 * Shared UI helpers reached through one lazily created instance: toasts for results and validation
 * messages, screen navigation that can finish the caller, and regex checks on email, mobile and
 * digit-only input.
 */
package com.e.ifazig.facilityfeedback.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.widget.Toast;

public class CommonFunctions {
    private static CommonFunctions commonFunctions;

    /**
     * Synchronized, so two threads that call it first cannot each create an instance.
     */
    public static synchronized CommonFunctions getInstance() {
        if (commonFunctions == null) {
            commonFunctions = new CommonFunctions();
        }
        return commonFunctions;
    }

    public void successResponseToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void validationEmptyError(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Differs from the two helpers above only in the long toast duration.
     */
    public void validationWarningError(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /** Starts cls with the bundle as extras; with isFinish the calling activity closes. */
    public void newIntent(Context context, Class<?> cls, Bundle bundle, boolean isFinish) {
        context.startActivity(new Intent(context, cls).putExtras(bundle));
        // The cast requires context to be an Activity whenever isFinish is true; any other Context
        // throws ClassCastException here, after the new screen has already been started.
        if (isFinish) {
            ((Activity) context).finish();
        }
    }

    public void newIntentForRelts(Activity activity, Class<?> cls, Bundle bundle, boolean isFinish) {
        newIntentForRelt(activity, cls, bundle, isFinish, 0);
    }

    public void newIntentForRelt(Activity activity, Class<?> cls, Bundle bundle, boolean isFinish, int requestCode) {
        activity.startActivityForResult(new Intent(activity, cls).putExtras(bundle), requestCode);
        if (isFinish) {
            activity.finish();
        }
    }

    public boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** 10 to 13 digits, with or without a leading +. */
    public boolean isValidMobile(String mobile) {
        // For example, "+919876543210" has 13 digits and passes, "98765" has too few digits and
        // fails, and any space or dash fails.
        return mobile.matches("\\+?[0-9]{10,13}");
    }

    public boolean isNumbersOnly(String text) {
        // The + needs at least one digit, so an empty string fails.
        return text.matches("[0-9]+");
    }
}
