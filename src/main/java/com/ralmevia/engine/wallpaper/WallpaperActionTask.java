/*
 * Runs one step of the full-image screen's save and set-wallpaper flows, chosen by kind. Kind 2
 * blocks on the network and the media store, so it must run off the UI thread. It downloads
 * activity.imageUrl, writes it as a JPEG into the shared image collection, caches the bitmap, and
 * then posts kind 3, or an ErrorNotifier of kind 1, back to the UI thread. Kinds 0, 1 and 3 only
 * stop a spinner and show a toast, so they must run on the UI thread. Kinds 0 and 1 end the
 * set-wallpaper flow, and kind 3 ends the download.
 */
package com.ralmevia.engine.wallpaper;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import databinding.FullImageBinding;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public final class WallpaperActionTask implements Runnable {
    // Specified type
    public final int kind;

    public final FullImageActivity activity;

    public WallpaperActionTask(FullImageActivity activity, int kind) {
        this.kind = kind;

        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Set Wallpaper Success
                FullImageBinding setWallpaperBinding = activity.binding;
                // Loading is switched off so the set button can be used again.
                FullImageActivity.setLoading(setWallpaperBinding.setButton, setWallpaperBinding.setProgress, false);
                Toast.makeText(activity, "Wallpaper Updated", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                // Setup Wallpaper Fail
                FullImageBinding setErrorBinding = activity.binding;
                // ImageDownloadTask posts this kind when its download, decode or apply step
                // throws.
                FullImageActivity.setLoading(setErrorBinding.setButton, setErrorBinding.setProgress, false);
                Toast.makeText(activity, "Setup failed", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                try {
                    // Download the image and save it to the photo library
                    URL url = new URL(activity.imageUrl);
                    InputStream inputStream = url.openConnection().getInputStream();

                    // 解码图片
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();

                    // decodeStream returns null for data it cannot decode. Throwing sends that
                    // case down the same error path as network failures.
                    if (bitmap == null) {
                        throw new IOException("Failed to decode image");
                    }

                    // Save to system gallery
                    ContentValues contentValues = new ContentValues();
                    // The display name comes from the image id, so a null id gives null.jpg. Each
                    // save inserts a new entry.
                    String fileName = activity.imageId + ".jpg";

                    contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                    contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                    contentValues.put(MediaStore.Images.Media.WIDTH, bitmap.getWidth());
                    contentValues.put(MediaStore.Images.Media.HEIGHT, bitmap.getHeight());

                    // The relative path and IS_PENDING columns exist from Android 10 on. IS_PENDING
                    // hides the new entry until the bytes are written; it is cleared below.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Wallpaper");
                        contentValues.put(MediaStore.Images.Media.IS_PENDING, 1);
                    }

                    ContentResolver contentResolver = activity.getContentResolver();
                    // insert returns null when the provider refuses the row, and that is turned
                    // into an IOException.
                    Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                    if (uri == null) {
                        throw new IOException("Failed to import to media library");
                    }

                    // Write image data
                    try (OutputStream outputStream = contentResolver.openOutputStream(uri)) {
                        // 100 is the highest JPEG quality. The try-with-resources closes the
                        // stream before the pending flag is cleared below.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    }

                    // Release status of Android 10 and above
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Clearing first makes the update touch only IS_PENDING and leaves the
                        // name and size columns alone.
                        contentValues.clear();
                        contentValues.put(MediaStore.Images.Media.IS_PENDING, 0);
                        contentResolver.update(uri, contentValues, null, null);
                    }

                    // Keep the downloaded bitmap
                    activity.cacheBitmap(bitmap);

                    // Posting kind 3 hands the spinner reset and the toast to the UI thread.
                    activity.runOnUiThread(new WallpaperActionTask(activity, 3));
                } catch (Exception e) {
                    e.printStackTrace();

                    // ErrorNotifier kind 1 resets the download button and shows the exception
                    // message.
                    activity.runOnUiThread(new ErrorNotifier(activity, e, 1));
                }
                break;
            default:
                // Download Success
                FullImageBinding downloadSuccessBinding = activity.binding;
                FullImageActivity.setLoading(downloadSuccessBinding.downloadButton, downloadSuccessBinding.downloadProgress, false);
                Toast.makeText(activity, "Download successful. Saved to your photo library", Toast.LENGTH_LONG).show();
                break;
        }
    }
}
