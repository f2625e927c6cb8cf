/*
 * Handles the four buttons of the full-image screen, chosen by action: 0 closes it, 1 saves the
 * image, 2 opens the wallpaper-target dialog, and any other value toggles the favorite. Download
 * and set-wallpaper work leave this class as runnables: WallpaperActionTask on a new thread, and
 * WallpaperTypeListener for each dialog option. Both report back on the UI thread. The favorite
 * toggle reads through activity.favoriteManager but writes its two preference keys itself, so
 * those keys must stay in step with what FavoriteManager reads.
 */
package com.ralmevia.engine.wallpaper;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import appcompat.DialogBuilder;
import appcompat.SimpleDialog;
import databinding.FullImageBinding;

import java.util.HashSet;
import java.util.List;

/**
 * Listeners for interaction menus in images
 */
public final class FullImageMenuListener implements View.OnClickListener {
    // Button type
    public final int action;
    /**
     * Supplies the binding, the image fields and favoriteManager, all read at click time rather
     * than when the listener is built.
     */
    public final FullImageActivity activity;

    public FullImageMenuListener(FullImageActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Back button closes the screen
                activity.finish();
                break;
            }
            case 1:
                // Download button: show loading spinner and save the image in the background
                FullImageBinding downloadBinding = activity.binding;
                // The spinner is turned on here and turned off by WallpaperActionTask or
                // ErrorNotifier when the save ends. The network work runs on a new thread because
                // it blocks.
                FullImageActivity.setLoading(downloadBinding.downloadButton, downloadBinding.downloadProgress, true);
                // Kind 2 is the download-and-save path of WallpaperActionTask.
                new Thread(new WallpaperActionTask(activity, 2)).start();
                break;
            case 2:
                // Set-wallpaper button: let the user choose where to apply it
                // load custom views
                View dialogView = LayoutInflater.from(activity)
                        .inflate(R.layout.dialog_wallpaper_type, null);

                // 获取三个选项
                LinearLayout homeLayout = dialogView.findViewById(R.id.layout_ic_home);
                LinearLayout lockLayout = dialogView.findViewById(R.id.layout_ic_lock);
                LinearLayout bothLayout = dialogView.findViewById(R.id.layout_ic_both);

                // 创建对话框
                DialogBuilder builder = new DialogBuilder(activity);
                // The inflated layout becomes the whole dialog content.
                builder.params.view = dialogView;

                SimpleDialog dialog = builder.create();
                // A transparent window background lets the layout's own background show.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                // Setting click events
                homeLayout.setOnClickListener(new WallpaperTypeListener(activity, dialog, 0));
                // The options map to kinds 0, 1 and 2, which WallpaperTypeListener turns into the
                // home, lock or both flags. Each listener also dismisses this dialog.
                lockLayout.setOnClickListener(new WallpaperTypeListener(activity, dialog, 1));
                bothLayout.setOnClickListener(new WallpaperTypeListener(activity, dialog, 2));

                // show dialog
                dialog.show();

                // 设置对话框宽度
                Window window = dialog.getWindow();
                // Setting MATCH_PARENT after show() stretches the dialog to the screen width. The
                // null check covers a dialog without a window.
                if (window != null) {
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    window.setAttributes(params);
                }
                break;
            default:
                // Favorite button toggles the favorite state
                if (activity.imageId == null) {
                    // Without an id there is nothing to key the favorite on, so the toggle stops
                    // here.
                    Toast.makeText(activity, "Cannot add to favorites", Toast.LENGTH_SHORT).show();
                    break;
                }

                // Create WallpaperItem for operation
                WallpaperItem item = new WallpaperItem();
                // The item is rebuilt from the activity's fields, and all three URL sizes get the
                // same imageUrl. A favorite opened later from the list therefore gets this URL
                // back through getRegular.
                item.setId(activity.imageId);
                item.setAlt_description(activity.imageDescription);

                // Set image URLs
                Urls urls = new Urls();
                urls.setRegular(activity.imageUrl);
                urls.setSmall(activity.imageUrl);
                urls.setFull(activity.imageUrl);
                item.setUrls(urls);

                // check if already favorited
                boolean isFavorite = activity.favoriteManager.isFavorite(activity.imageId);

                // The state is decided from the id set only; the item list is updated alongside
                // it.
                if (isFavorite) {
                    // if already favorite then remove it
                    FavoriteManager favoriteManager = activity.favoriteManager;
                    String imageId = activity.imageId;
                    try {
                        Log.d("FavoriteManager", "Unfavorite: " + imageId);
                        // getFavoriteIds returns a copy, so removing from it changes nothing until
                        // the editor writes it back.
                        HashSet<String> ids = favoriteManager.getFavoriteIds();
                        ids.remove(imageId);
                        List<WallpaperItem> items = favoriteManager.getFavoriteItems();
                        // Scans from the end and removes only the last entry with this id, then
                        // stops.
                        for (int i = items.size() - 1; i >= 0; i--) {
                            if (items.get(i).getId().equals(imageId)) {
                                items.remove(i);
                                break;
                            }
                        }
                        // Both keys go through one editor and are applied together, so the id set
                        // and the item JSON change in the same commit. apply writes to disk
                        // asynchronously.
                        SharedPreferences.Editor editor = favoriteManager.prefs.edit();
                        editor.putStringSet("favorite_ids", new HashSet<>(ids));
                        editor.putString("favorite_items", favoriteManager.gson.toJson(items));
                        editor.apply();
                        Log.d("FavoriteManager", "Unfavorited successfully: " + items.size());
                    } catch (Exception e) {
                        Log.e("FavoriteManager", "Failed to unfavorite", e);
                    }
                    // These UI updates run whether or not the try block finished.
                    activity.binding.favoriteButton.setSelected(false);
                    activity.binding.favoriteButton.setImageResource(R.drawable.like);
                    Toast.makeText(activity, "Cancel collection", Toast.LENGTH_SHORT).show();
                    Log.d("FullImageActivity", "Cancel collection: " + activity.imageId);
                } else {
                    // add to favorites, replacing any stored entry with the same id
                    FavoriteManager favoriteManager = activity.favoriteManager;
                    try {
                        String id = item.getId();
                        Log.d("FavoriteManager", "Add to Favorites: " + id);
                        HashSet<String> ids = favoriteManager.getFavoriteIds();
                        ids.add(id);
                        List<WallpaperItem> items = favoriteManager.getFavoriteItems();
                        // Unlike the removal loop, this one removes every entry with the id, so
                        // re-adding leaves no duplicates. For items [a, b, a] and id a, it leaves
                        // [b] before appending.
                        for (int i = items.size() - 1; i >= 0; i--) {
                            if (items.get(i).getId().equals(id)) {
                                items.remove(i);
                            }
                        }
                        // The new item goes to the end, so the list keeps the order in which items
                        // were favorited.
                        items.add(item);
                        SharedPreferences.Editor editor = favoriteManager.prefs.edit();
                        editor.putStringSet("favorite_ids", new HashSet<>(ids));
                        editor.putString("favorite_items", favoriteManager.gson.toJson(items));
                        editor.apply();
                        Log.d("FavoriteManager", "Added to Favorites: " + items.size());
                    } catch (Exception e) {
                        Log.e("FavoriteManager", "Failed to add to favorites", e);
                    }
                    // The selected state and the red icon mark a favorite; the unfavorite branch
                    // restores the plain icon.
                    activity.binding.favoriteButton.setSelected(true);
                    activity.binding.favoriteButton.setImageResource(R.drawable.like_red);
                    Toast.makeText(activity, "Favorited", Toast.LENGTH_SHORT).show();
                    Log.d("FullImageActivity", "Favorited: " + activity.imageId);
                }
                break;
        }
    }
}
