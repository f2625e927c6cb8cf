/*
 * Builds a grid of wallpapers read from the Experimental.json asset: onCreateView inflates the
 * layout, configures the RecyclerView, loads items through JsonUtils.loadWallpapers and binds them
 * to a WallpaperAdapter. A failed load becomes an empty list plus a short toast, so the adapter
 * never receives null. The adapter's owner is then set to a DispatchListener tagged 3 that refers
 * back to this fragment.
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

public class FourKFragment extends Fragment {

    public RecyclerView recyclerView;
    public WallpaperAdapter adapter;
    public List<WallpaperItem> wallpapers;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(R.layout.fragment_4k, container, false);

        recyclerView = v.findViewById(R.id.rv_4k_images);

        GridLayoutManager gridLayoutManager = new GridLayoutManager();
        recyclerView.setLayoutManager(gridLayoutManager);
        // With one vertical and one horizontal divider, lines are drawn both between rows and
        // between columns of the grid.
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), RecyclerView.VERTICAL));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), RecyclerView.HORIZONTAL));

        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring itself.
        recyclerView.setHasFixedSize(true);

        // Load wallpapers using JsonUtils
        wallpapers = JsonUtils.loadWallpapers(getContext(), "Experimental.json");
        
        if (wallpapers == null) {
            // Create an empty list to avoid null pointer exceptions if loading fails
            wallpapers = new ArrayList<>();
            Toast.makeText(getContext(), "Failed to load wallpaper data", Toast.LENGTH_SHORT).show();
        }
        
        // The third argument, 1, sets this adapter apart from LiveFragment's, which passes 2 for
        // the same adapter class.
        adapter = new WallpaperAdapter(getContext(), wallpapers, 1);
        recyclerView.setAdapter(adapter);
        // Assigned after setAdapter; the code 3 and this fragment go into the listener.
        adapter.owner = new DispatchListener(3, this);

        return v;
    }
}
