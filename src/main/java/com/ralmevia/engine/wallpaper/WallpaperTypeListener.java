package com.ralmevia.engine.wallpaper;

import android.app.WallpaperManager;
import android.view.View;

import appcompat.SimpleDialog;

/**
 * Listeners for wallpaper categories
 */
public final class WallpaperTypeListener implements View.OnClickListener {
    // Listener type
    public final int kind;
    // Activity reference
    public final FullImageActivity activity;
    // Current Dialog
    public final SimpleDialog dialog;

    public WallpaperTypeListener(FullImageActivity activity, SimpleDialog dialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Options 0, 1 and other set the home screen, the lock screen and both. The dialog is
        // dismissed after every choice.
        switch (kind) {
            case 0:
                // Setting Home Screen Wallpaper
                activity.setWallpaper(WallpaperManager.FLAG_SYSTEM);
                break;
            case 1:
                // Setting the lock screen wallpaper
                activity.setWallpaper(WallpaperManager.FLAG_LOCK);
                break;
            default:
                // Setting home and lock screen wallpaper
                activity.setWallpaper(WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK);
                break;
        }

        // Close the dialog
        dialog.dismiss();
    }
}
