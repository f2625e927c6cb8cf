/*
 * Shows the stored favorites in a grid: onCreate wires the RecyclerView and FavoriteManager once,
 * and onResume rebuilds the adapter from the store every time the screen returns, so items
 * favorited or removed on other screens show up.
 */
package com.ralmevia.engine.wallpaper;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import appcompat.CompatActivity;

/**
 * Grid of the saved favorites, read again each time the screen is shown.
 */
public class FavoriteActivity extends CompatActivity {
    private RecyclerView recyclerView;
    private FavoriteManager favoriteManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);
        recyclerView = findViewById(R.id.rv_favorites);
        recyclerView.setLayoutManager(new GridLayoutManager());
        favoriteManager = new FavoriteManager(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new adapter replaces the old one on each resume instead of updating it; type 0 gives
        // the same cell layout as the 4D grid.
        WallpaperAdapter adapter = new WallpaperAdapter(this, favoriteManager.getFavoriteItems(), 0);
        // Kind 1 routes taps in this grid to the favorites handling rather than the 4D fragment.
        adapter.owner = new DispatchListener(1, this);
        recyclerView.setAdapter(adapter);
    }
}
