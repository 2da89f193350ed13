/*
 * Checks that the success screen plays its Lottie animation and then finishes itself about three
 * seconds later, by moving the main looper's clock by hand.
 */
package com.e.ifazig.facilityfeedback.activity;

import android.os.Bundle;
import android.os.Looper;

import com.airbnb.lottie.LottieAnimationView;
import com.e.facilityfeedback.R;
import com.e.ifazig.facilityfeedback.AppTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SuccessAcitivityTest extends AppTestBase {

    @Test
    public void playsTheAnimationThenClosesAfterThreeSeconds() {
        // Frames only as the test moves the clock on, so the animation is seen part way.
        ShadowChoreographer.setPaused(true);
        SuccessAcitivity activity = start(SuccessAcitivity.class, Bundle.EMPTY);
        LottieAnimationView animation = activity.findViewById(R.id.lottieAnimationView);
        // Frames are stepped only once the composition is set, since before that the view has
        // nothing to animate.
        waitFor(() -> animation.getComposition() != null);

        // 90 steps of 16 ms move the clock 1440 ms, when the animation must have progressed and
        // the screen must still be open; 1600 ms more brings it to 3040 ms, past three seconds,
        // when the screen must be finishing.
        for (int frame = 0; frame < 90; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertTrue(animation.getProgress() > 0f);
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertTrue(activity.isFinishing());
    }
}
