/*
 * Displays one wallpaper from the URL, id and description passed as intent extras, loads it with
 * Glide, and attaches FullImageMenuListener with codes 0 to 3 to the four buttons. Setting a
 * wallpaper starts ImageDownloadTask on a new thread, passing whether wallpaperBitmap already
 * holds an image. applyWallpaper, meant for that background side, hands the result back to the UI
 * thread through WallpaperActionTask or ErrorNotifier. setLoading swaps each button with its
 * progress bar while work is pending.
 */
package com.ralmevia.engine.wallpaper;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import appcompat.CompatActivity;
import databinding.FullImageBinding;

/**
 * Shows one wallpaper full size, with back, download, set-wallpaper and favorite buttons.
 */
public class FullImageActivity extends CompatActivity {
    public FullImageBinding binding;
    public String imageUrl;
    public String imageId;
    public String imageDescription;
    public FavoriteManager favoriteManager;
    // The last downloaded image, written by the background tasks.
    public volatile Bitmap wallpaperBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; the binding looks up every view once from this root.
        binding = new FullImageBinding(getLayoutInflater().inflate(R.layout.activity_full_image, null));
        setContentView(binding.root);
        // Any of these extras may be absent and then stays null; a null id still opens the screen.
        imageUrl = getIntent().getStringExtra("extra_image_url");
        imageId = getIntent().getStringExtra("extra_image_id");
        imageDescription = getIntent().getStringExtra("extra_image_desc");
        favoriteManager = new FavoriteManager(this);

        // Glide's into() loads asynchronously, so the image view is filled some time after
        // onCreate returns.
        RequestManager requestManager = Glide.get(this).requestManagerRetriever.get(this);
        new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context)
                .load(imageUrl)
                .into(binding.image);

        // The selected flag and the icon are set together from the store, so reopening a favorited
        // id starts with the red icon.
        boolean favorite = favoriteManager.isFavorite(imageId);
        binding.favoriteButton.setSelected(favorite);
        binding.favoriteButton.setImageResource(favorite ? R.drawable.like_red : R.drawable.like);

        // Code 0 belongs to back, 1 to download, 2 to set wallpaper and 3 to favorite, matching
        // the buttons they are attached to.
        binding.back.setOnClickListener(new FullImageMenuListener(this, 0));
        binding.downloadButton.setOnClickListener(new FullImageMenuListener(this, 1));
        binding.setButton.setOnClickListener(new FullImageMenuListener(this, 2));
        binding.favoriteButton.setOnClickListener(new FullImageMenuListener(this, 3));
    }

    // While loading, the spinner stands in place of the button.
    public static void setLoading(View button, ProgressBar progress, boolean loading) {
        button.setVisibility(loading ? View.GONE : View.VISIBLE);
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /**
     * which: WallpaperManager's FLAG_SYSTEM, FLAG_LOCK or both. Downloads first when no image is
     * cached.
     */
    public void setWallpaper(int which) {
        setLoading(binding.setButton, binding.setProgress, true);
        // Mode 0 when nothing has been downloaded yet and 1 when an earlier download or set filled
        // wallpaperBitmap; the volatile field is read once here on the UI thread.
        new Thread(new ImageDownloadTask(this, which, wallpaperBitmap == null ? 0 : 1)).start();
    }

    public void cacheBitmap(Bitmap bitmap) {
        wallpaperBitmap = bitmap;
    }

    // Runs off the UI thread and reports on it.
    public void applyWallpaper(Bitmap bitmap, int which) {
        try {
            // A null crop hint uses the whole bitmap and true allows backup; which chooses home,
            // lock or both screens.
            WallpaperManager.getInstance(this).setBitmap(bitmap, null, true, which);
            runOnUiThread(new WallpaperActionTask(this, 0));
        } catch (Exception e) {
            // Any failure, including an IOException from setBitmap, is reported on the UI thread,
            // where the views may be touched.
            runOnUiThread(new ErrorNotifier(this, e, 0));
        }
    }
}
