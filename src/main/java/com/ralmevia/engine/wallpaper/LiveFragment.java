/*
 * Builds a grid of wallpapers read from the Featured.json asset, following the same steps as the
 * 4K tab: inflate, configure the RecyclerView, load through JsonUtils.loadWallpapers, then bind a
 * WallpaperAdapter. If loading fails, an empty list and a toast stand in so the adapter never sees
 * null. The adapter's owner is set last to a DispatchListener tagged 4.
 */
package com.ralmevia.engine.wallpaper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class LiveFragment extends Fragment {

    public RecyclerView recyclerView;
    public WallpaperAdapter adapter;
    public List<WallpaperItem> wallpapers;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Passing false for attachToRoot leaves adding the view to the container to the fragment
        // machinery.
        View v = inflater.inflate(R.layout.fragment_live, container, false);

        // Initialize RecyclerView
        recyclerView = v.findViewById(R.id.rv_live_images);

        // Set up GridLayoutManager
        GridLayoutManager gridLayoutManager = new GridLayoutManager();
        recyclerView.setLayoutManager(gridLayoutManager);

        // Add decorations
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), RecyclerView.VERTICAL));
        // Vertical and horizontal dividers together outline each grid cell.
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), RecyclerView.HORIZONTAL));

        // Optimize RecyclerView
        recyclerView.setHasFixedSize(true);

        // Load wallpapers using JsonUtils
        wallpapers = JsonUtils.loadWallpapers(getContext(), "Featured.json");
        
        if (wallpapers == null) {
            // Create an empty list to avoid null pointer exceptions if loading fails
            wallpapers = new ArrayList<>();
            Toast.makeText(getContext(), "Wallpaper data loading failed", Toast.LENGTH_SHORT).show();
        }

        // Type 2 marks this adapter as the live one; FourKFragment passes 1.
        adapter = new WallpaperAdapter(getContext(), wallpapers, 2);
        recyclerView.setAdapter(adapter);
        // Set after setAdapter, pairing the code 4 with this fragment.
        adapter.owner = new DispatchListener(4, this);

        return v;
    }
}
