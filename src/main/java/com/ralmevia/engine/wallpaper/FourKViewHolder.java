/*
 * Holds one grid item's view for RecyclerView; the constructor only passes the view up and leaves
 * image unassigned.
 */
package com.ralmevia.engine.wallpaper;

import android.view.View;
import android.widget.ImageView;

import recycler.RecyclerViewHolder;

public final class FourKViewHolder extends RecyclerViewHolder {
    public ImageView image;

    public FourKViewHolder(View view) {
        super(view);
    }
}
