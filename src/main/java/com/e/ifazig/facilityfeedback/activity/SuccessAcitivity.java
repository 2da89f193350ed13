/*
 * Plays a Lottie check animation and then closes itself after 3 seconds. The animation runs for 5
 * seconds, so the screen can close before it ends.
 */
package com.e.ifazig.facilityfeedback.activity;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.e.facilityfeedback.R;

public class SuccessAcitivity extends AppCompatActivity {
    LottieAnimationView animationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success_acitivity);
        animationView = findViewById(R.id.lottieAnimationView);
        startCheckAnimation();
       // The delay counts from onCreate, independent of the animator's progress.
       new Handler().postDelayed(new Runnable() {
            @Override public void run() {
               finish();
            }
        }, 3000);

    }

    /**
     * A ValueAnimator drives the Lottie view's progress from 0 to 1 by pushing each animated value
     * into setProgress.
     */
    private void startCheckAnimation() {
        ValueAnimator progressAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(5000);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animationView.setProgress((Float) animation.getAnimatedValue());
            }
        });
        // The animation starts only from progress 0. Any other progress is reset to 0 without
        // starting it.
        if (animationView.getProgress() == 0f) {
            progressAnimator.start();
        } else {
            animationView.setProgress(0f);
        }
    }
}
