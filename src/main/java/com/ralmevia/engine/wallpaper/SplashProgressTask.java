/*
 * Background loop that raises MainActivity.progress by 5 every 60 ms until it reaches 100, posting
 * DeferredAction 0 after each step and DeferredAction 1 once at the end.
 */
package com.ralmevia.engine.wallpaper;

/**
 * The splash worker: raises the progress in steps, showing each on the UI thread, then opens
 * MainActivity2.
 */
public final class SplashProgressTask implements Runnable {
    public final MainActivity activity;

    public SplashProgressTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            // Starting from 0 this takes 20 steps, about 1.2 s; this thread is the only writer, so
            // the non-atomic += on the volatile field loses nothing.
            while (activity.progress < 100) {
                Thread.sleep(60);
                activity.progress += 5;
                activity.runOnUiThread(new DeferredAction(this, 0));
            }
        } catch (InterruptedException e) {
            // An interrupt ends the loop early and posts no handover action.
            return;
        }
        activity.runOnUiThread(new DeferredAction(this, 1));
    }
}
