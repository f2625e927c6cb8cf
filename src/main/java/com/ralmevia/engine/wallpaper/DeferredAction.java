/*
 * Runs one of two deferred UI steps against the MainActivity held by a SplashProgressTask, chosen
 * by an action code fixed at construction.
 */
package com.ralmevia.engine.wallpaper;

import android.content.Intent;

// Action 0 updates the MainActivity progress; any other action opens MainActivity2.
public final class DeferredAction implements Runnable {
    public final int action;
    public final SplashProgressTask host;

    public DeferredAction(SplashProgressTask host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                MainActivity mainActivity = host.activity;
                // The progress value is read when run executes, not when this task was created, so
                // the bar shows the latest value.
                mainActivity.progressBar.setProgress(mainActivity.progress);
                break;
            default:
                Intent intent = new Intent(host.activity, MainActivity2.class);
                host.activity.startActivity(intent);
                // Finishing right after starting MainActivity2 closes MainActivity, so Back does
                // not return to it.
                host.activity.finish();
                break;
        }
    }
}
