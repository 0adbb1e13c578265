package com.alveren.scm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.alveren.scm.ui.activity.SplashActivity;

import org.junit.Test;

/**
 * The start command (README): the stand-in backend up, then the app launched from its launcher under
 * Robolectric; prints the screen it reaches (activity and visible texts).
 */
public class Launch extends AppTestBase {

    @Test
    public void start() {
        Activity screen = launch(SplashActivity.class, null);
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (shadowOf(screen).peekNextStartedActivity() != null) {
                screen = follow(screen);
            }
        }
        idle();
        System.out.println("Screen: " + screen.getClass().getName());
        System.out.println(texts(screen.getWindow().getDecorView()));
    }
}
