/*
 * Opens FullImageActivity for a tapped grid cell. The adapter's owner is read as a
 * DispatchListener whose target is the hosting screen. Kinds 1 and 2 expect a 4K or live fragment.
 * Kind 0 expects a 4D fragment, or a FavoriteActivity when the dispatcher's own kind is non-zero.
 * Every branch picks the URL the same way, regular first with full as fallback, and passes the
 * URL, the id and a description with a screen-specific default as extras. A null owner makes the
 * click do nothing.
 */
package com.ralmevia.engine.wallpaper;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import recycler.RecyclerViewAdapter;

/**
 * Listeners for wallpaper item clicks
 */
public final class WallpaperClickListener implements View.OnClickListener {
    // How to determine the type of listener
    public final int kind;

    // Common field
    public final RecyclerViewAdapter adapter;
    /**
     * The item is captured when the cell is bound, so a click opens what was shown at that time
     * even if the list has changed since.
     */
    public final WallpaperItem item;

    // Constructor
    public WallpaperClickListener(RecyclerViewAdapter adapter, int position, WallpaperItem item, int kind) {
        this.kind = kind;
        // Stored as the base type and cast to WallpaperAdapter on click to reach owner.
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Throws ClassCastException if the listener was given any adapter other than a
        // WallpaperAdapter.
        WallpaperAdapter adapter = (WallpaperAdapter) this.adapter;
        WallpaperItem dataItem = this.item;
        // owner is read at click time, so it may be set after binding. A null owner skips every
        // branch.
        DispatchListener callback = (DispatchListener) adapter.owner;

        switch (kind) {
            case 0: // Listener : 4D Wallpaper or favorites
                if (callback != null) {
                    // Kind 0 cells serve two hosts, and the dispatcher's kind tells them apart: 0
                    // for the 4D fragment, anything else for the favorites screen.
                    switch (callback.kind) {
                        case 0: {
                            Wallpaper4dFragment fragment = (Wallpaper4dFragment) callback.target;
                            // Get Activity Context
                            if (fragment.getContext() == null) {
                                // A fragment without a context cannot start an activity, so the
                                // view's own context shows the toast instead.
                                Toast.makeText(view.getContext(), "Data error", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // Get the image URL
                            String imageUrl = dataItem.getUrls().getRegular();
                            // Regular is preferred; a null or empty value falls back to full. An
                            // empty regular URL with a full URL set gives the full URL; if both
                            // are empty, the click ends with a toast.
                            if (imageUrl == null || imageUrl.isEmpty()) {
                                imageUrl = dataItem.getUrls().getFull();
                            }

                            if (imageUrl == null || imageUrl.isEmpty()) {
                                // If there is no image url, a toast is displayed
                                Toast.makeText(fragment.getContext(), "NULL", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            Intent intent = new Intent(fragment.getContext(), FullImageActivity.class);
                            // These three extra keys are what the full-image screen is started
                            // with, so they must match the names it reads.
                            intent.putExtra("extra_image_url", imageUrl);
                            intent.putExtra("extra_image_id", dataItem.getId());

                            String description = dataItem.getAlt_description();
                            if (description == null || description.isEmpty()) {
                                description = "Beautiful wallpapers";
                            }
                            intent.putExtra("extra_image_desc", description);
                            fragment.startActivity(intent);
                            break;
                        }
                        default: {
                            // Listener : Favorites list
                            Context context = (FavoriteActivity) callback.target;

                            // Get the image URL
                            String imageUrl = dataItem.getUrls().getRegular();
                            if (imageUrl == null || imageUrl.isEmpty()) {
                                imageUrl = dataItem.getUrls().getFull();
                            }

                            if (imageUrl == null || imageUrl.isEmpty()) {
                                Toast.makeText(context, "Image URL is empty", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            Intent intent = new Intent(context, FullImageActivity.class);
                            intent.putExtra("extra_image_url", imageUrl);
                            intent.putExtra("extra_image_id", dataItem.getId());

                            String description = dataItem.getAlt_description();
                            if (description == null || description.isEmpty()) {
                                // Favorites get their own default caption when the stored item has
                                // no description.
                                description = "Favorited wallpapers";
                            }
                            intent.putExtra("extra_image_desc", description);
                            context.startActivity(intent);
                            break;
                        }
                    }
                }
                break;

            case 1: // Listener : 4K Wallpaper
                if (callback != null) {
                    // Only kind 1 cells reach here, so target must be the 4K fragment.
                    FourKFragment fragment = (FourKFragment) callback.target;
                    // Get Activity Context
                    if (fragment.getContext() == null) {
                        Toast.makeText(view.getContext(), "Data error", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Get the image URL
                    String imageUrl = dataItem.getUrls().getRegular();
                    if (imageUrl == null || imageUrl.isEmpty()) {
                        imageUrl = dataItem.getUrls().getFull();
                    }
                    if (imageUrl == null || imageUrl.isEmpty()) {
                        Toast.makeText(fragment.getContext(), "NULL", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent intent = new Intent(fragment.getContext(), FullImageActivity.class);
                    intent.putExtra("extra_image_url", imageUrl);
                    intent.putExtra("extra_image_id", dataItem.getId());

                    String description = dataItem.getAlt_description();
                    if (description == null || description.isEmpty()) {
                        description = "4K超清壁纸";
                    }
                    intent.putExtra("extra_image_desc", description);
                    fragment.startActivity(intent);
                }
                break;
            default: // Listener : Live wallpaper
                if (callback != null) {
                    // Any kind other than 0 or 1 treats target as the live fragment.
                    LiveFragment fragment = (LiveFragment) callback.target;
                    // Get Activity Context
                    if (fragment.getContext() == null) {
                        Toast.makeText(view.getContext(), "Data error", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Get the image URL
                    String imageUrl = dataItem.getUrls().getRegular();
                    if (imageUrl == null || imageUrl.isEmpty()) {
                        imageUrl = dataItem.getUrls().getFull();
                    }
                    if (imageUrl == null || imageUrl.isEmpty()) {
                        Toast.makeText(fragment.getContext(), "NULL", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent intent = new Intent(fragment.getContext(), FullImageActivity.class);
                    intent.putExtra("extra_image_url", imageUrl);
                    intent.putExtra("extra_image_id", dataItem.getId());

                    String description = dataItem.getAlt_description();
                    if (description == null || description.isEmpty()) {
                        // Live items fall back to their own default caption.
                        description = "精美壁纸";
                    }
                    intent.putExtra("extra_image_desc", description);
                    fragment.startActivity(intent);
                }
                break;
        }
    }
}
