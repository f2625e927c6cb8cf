/*
 * Runs the splash activity, waits until it has requested the next activity, turns that intent's
 * class name into a Class and builds it with the same intent, then walks the new activity's view
 * tree printing every TextView's text.
 */
package com.ralmevia.engine.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host, doing the host's part only: builds MainActivity,
 * lets the splash hand over, starts the activity it asks for, and prints which activity is in
 * front and the texts on its screen. It asserts nothing; run it by name (see README.md).
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric does not start the requested activity by itself; waitFor idles the main
        // looper until the splash worker's handover has recorded an intent.
        Intent next = TestSupport.waitFor(() -> shadowOf(splash).getNextStartedActivity());
        Class<Activity> frontClass = (Class<Activity>) Class.forName(next.getComponent().getClassName());
        // Passing the same intent keeps any extras the splash put on it.
        Activity front = Robolectric.buildActivity(frontClass, next).setup().get();
        System.out.println("In front: " + front.getClass().getSimpleName());
        printTexts(front.getWindow().getDecorView());
    }

    /**
     * Recurses through ViewGroups and stops at TextViews, so Buttons, being TextViews, are printed
     * too; other views print nothing.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
