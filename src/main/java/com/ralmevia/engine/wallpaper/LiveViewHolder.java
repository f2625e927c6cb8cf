/*
 * Holds one live grid item's view; the constructor only passes the view up, leaving image null.
 */
package com.ralmevia.engine.wallpaper;

import android.view.View;
import android.widget.ImageView;

import recycler.RecyclerViewHolder;

public final class LiveViewHolder extends RecyclerViewHolder {
    public ImageView image;

    public LiveViewHolder(View view) {
        super(view);
    }
}
