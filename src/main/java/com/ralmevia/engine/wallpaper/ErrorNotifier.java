package com.ralmevia.engine.wallpaper;

import android.widget.Toast;

import databinding.FullImageBinding;

// Shows a failure message on the UI thread and stops the loading state
public final class ErrorNotifier implements Runnable {
    // Specified type
    public final int kind;

    public final FullImageActivity activity;
    // Exception whose message is shown
    public final Exception error;

    // Constructor
    public ErrorNotifier(FullImageActivity activity, Exception error, int kind) {
        // Kind 0 reports a set-wallpaper failure and any other kind a download failure; each
        // resets its own button.
        this.kind = kind;

        this.activity = activity;
        this.error = error;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Wallpaper Error Info
                FullImageBinding setWallpaperBinding = activity.binding;
                FullImageActivity.setLoading(setWallpaperBinding.setButton, setWallpaperBinding.setProgress, false);
                // If getMessage() returns null, the toast ends in the text "null".
                Toast.makeText(activity, "Wallpaper setup failed：" + error.getMessage(), Toast.LENGTH_SHORT).show();
                break;
            default:
                // Download Error Info
                FullImageBinding downloadBinding = activity.binding;
                FullImageActivity.setLoading(downloadBinding.downloadButton, downloadBinding.downloadProgress, false);
                Toast.makeText(activity, "Download failed：" + error.getMessage(), Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
