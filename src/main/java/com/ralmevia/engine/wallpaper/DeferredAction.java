package com.ralmevia.engine.wallpaper;

import android.content.Intent;

// Action 0 updates the MainActivity progress; any other action opens MainActivity2.
public final class DeferredAction implements Runnable {
    public final int action;
    public final androidx.fragment.app.g host;

    public DeferredAction(androidx.fragment.app.g MainActivity, int action) {
        this.action = action;
        this.host = MainActivity;
    }

    @Override
    public final void run() {
        // Both branches cast host.g to MainActivity, so it must hold one or a ClassCastException
        // is thrown.
        switch (action) {
            case 0:
                MainActivity mainActivity = (MainActivity) host.g;
                mainActivity.progressBar.setProgress(mainActivity.progress);
                break;
            default:
                // Calling finish after startActivity takes MainActivity off the back stack, so
                // Back does not return to it.
                Intent intent = new Intent(((MainActivity) host.g), MainActivity2.class);
                ((MainActivity) host.g).startActivity(intent);
                ((MainActivity) host.g).finish();
                break;
        }
    }
}
