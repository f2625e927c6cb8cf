// Stand-in for Glide's RequestBuilder: fetches the url off the UI thread, decodes it, crops it as
// the options say and sets it on the view on the UI thread. A failed fetch leaves the view as it was.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import imageload.BaseLoadOptions;

import java.io.InputStream;
import java.net.URL;

public final class RequestBuilder {
    private String url;
    private BaseLoadOptions options;

    // The decoded bitmap is what is shown, whatever resource class is asked for.
    public RequestBuilder(Glide glide, RequestManager requestManager, Class<?> resourceClass, Context context) {}

    public RequestBuilder load(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder apply(BaseLoadOptions options) {
        this.options = options;
        return this;
    }

    /**
     * There is no main-thread check, and an earlier load into the same view is not cancelled, so a
     * slower old load can land last. Glide asserts the main thread and clears the view's previous
     * request.
     */
    public void into(ImageView view) {
        if (url == null) {
            return;
        }
        String url = this.url;
        BaseLoadOptions options = this.options;
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) {
                    return;
                }
                Bitmap shown = options == null ? bitmap
                        : options.transformation.transform(bitmap, options.width, options.height);
                mainHandler.post(() -> view.setImageBitmap(shown));
            } catch (Exception e) {
                Log.w("Glide", "Load failed: " + url, e);
            }
        });
        thread.setDaemon(true);
        thread.start();
    }
}
