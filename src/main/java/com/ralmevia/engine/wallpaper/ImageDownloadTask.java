package com.ralmevia.engine.wallpaper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Runs off the UI thread. Kind 0 downloads the image and then applies it; any other kind applies
 * the bitmap already held by the activity. which, the wallpaper flags, is passed to applyWallpaper
 * unchanged.
 */
public final class ImageDownloadTask implements Runnable {
    // Specified type
    public final int kind;

    public final FullImageActivity activity;
    public final int which;

    public ImageDownloadTask(FullImageActivity activity, int which, int kind) {
        this.kind = kind;

        this.activity = activity;
        this.which = which;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                try {
                    // Create download request
                    URL url = new URL(activity.imageUrl);
                    InputStream inputStream = url.openConnection().getInputStream();

                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();

                    // decodeStream returns null for data it cannot decode; throwing here sends
                    // that case down the failure path.
                    if (bitmap == null) {
                        throw new IOException("Failed to decode image");
                    }

                    // Set bitmap and wallpaper
                    activity.cacheBitmap(bitmap);
                    activity.applyWallpaper(activity.wallpaperBitmap, which);
                } catch (Exception e) {
                    e.printStackTrace();

                    // Notify UI thread in case of error
                    activity.runOnUiThread(new WallpaperActionTask(activity, 1));
                }
                break;
            default:
                // Apply the already loaded bitmap
                activity.applyWallpaper(activity.wallpaperBitmap, which);
                break;
        }
    }
}
