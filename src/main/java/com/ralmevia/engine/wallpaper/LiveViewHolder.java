package com.ralmevia.engine.wallpaper;

import android.view.View;
import android.widget.ImageView;

import e1.e1_2;

/**
 * The constructor leaves image null; it must be assigned before use.
 */
public final class LiveViewHolder extends e1_2 {
    public ImageView image;

    public LiveViewHolder(View view) {
        super(view);
    }
}
