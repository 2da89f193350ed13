/*
 * Base for Robolectric screen tests that run the real app against one FeedbackApiServer shared by
 * every test. The helpers start a screen, follow the intent it launched, and run the main looper
 * until asynchronous answers arrive. They also tap list rows after forcing a layout.
 */
package com.e.ifazig.facilityfeedback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

import stubs.FeedbackApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app against one stand-in API for the whole test run, as the README's start does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Started once per JVM, so records such as posted complaints build up across tests. Tests
     * therefore compare counts instead of assuming an empty log.
     */
    protected static final FeedbackApiServer SERVER;

    static {
        try {
            SERVER = FeedbackApiServer.start(0);
        } catch (IOException e) {
            // A static initialiser cannot throw a checked exception, so the IOException is
            // wrapped.
            throw new UncheckedIOException(e);
        }
        System.setProperty("facilityfeedback.baseUrl", SERVER.baseUrl());
    }

    protected static <T extends Activity> T start(Class<T> screen, Bundle extras) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras)).setup().get();
    }

    /** Opens the screen that the activity started last, as the system would. */
    protected static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // getNextStartedActivity removes the intent it returns, so a later call sees the next
        // intent or null.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError("expected " + screen.getSimpleName() + " to start, got " + next);
        }
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Runs the main looper until the condition holds, as answers from the stand-in arrive. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Idling runs whatever has been posted to the main thread, and the condition is
            // checked only afterwards. The 10 ms sleep gives other threads time between rounds, up
            // to the 15 s deadline.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void waitForToast(String text) {
        // Only the latest toast is compared, so a matching toast that is followed by another
        // before the check is missed.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits for the list to fill, lays it out and taps row i. */
    protected static void tapRow(RecyclerView list, int i) {
        // Waits until the adapter holds row i; for example, i = 1 needs at least two items.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > i);
        // An unlaid RecyclerView has no child views, so getChildAt would return null without this.
        layout(list);
        list.getChildAt(i).performClick();
        layout(list);
    }

    protected static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 2400);
    }
}
