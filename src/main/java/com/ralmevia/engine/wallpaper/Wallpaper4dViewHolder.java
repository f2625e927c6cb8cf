/*
 * Holds one 4D grid cell. WallpaperAdapter fills thumbnail right after inflating the item layout.
 */
package com.ralmevia.engine.wallpaper;

import android.view.View;
import android.widget.ImageView;

import recycler.RecyclerViewHolder;

/**
 * 4D壁纸ViewHolder
 */
public final class Wallpaper4dViewHolder extends RecyclerViewHolder {
    public ImageView thumbnail;

    public Wallpaper4dViewHolder(View itemView) {
        super(itemView);
    }
}
