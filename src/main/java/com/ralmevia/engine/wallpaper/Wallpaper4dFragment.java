/*
 * Fragment that inflates a grid, reads its items from Wallpapers.json through JsonUtils, and gives
 * them to a WallpaperAdapter whose owner is a DispatchListener of kind 0. A failed read leaves an
 * empty list and a short toast instead of a null list, so the adapter always receives a list and
 * the grid is simply empty.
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

/**
 * Grid of wallpapers read from Wallpapers.json.
 */
public class Wallpaper4dFragment extends Fragment {

    public RecyclerView recyclerView;
    public WallpaperAdapter adapter;
    public List<WallpaperItem> wallpapers;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(R.layout.fragment_4d, container, false);
        recyclerView = v.findViewById(R.id.rv_4d_images);
        recyclerView.setLayoutManager(new GridLayoutManager());
        // One divider per orientation draws lines both between rows and between columns.
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), RecyclerView.VERTICAL));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), RecyclerView.HORIZONTAL));
        // Declares that the list's own size does not change with its content, so item changes need
        // not relayout the RecyclerView itself.
        recyclerView.setHasFixedSize(true);

        wallpapers = JsonUtils.loadWallpapers(getContext(), "Wallpapers.json");
        // A null result means the read failed; an empty file still gives a list and skips the
        // toast.
        if (wallpapers == null) {
            wallpapers = new ArrayList<>();
            Toast.makeText(getContext(), "Failed to load wallpaper data", Toast.LENGTH_SHORT).show();
        }

        // Type 0 is the 4D layout and click kind; DispatchListener 0 routes clicks back here.
        adapter = new WallpaperAdapter(getContext(), wallpapers, 0);
        recyclerView.setAdapter(adapter);
        // The owner is assigned after setAdapter, on the same adapter instance the grid is already
        // using.
        adapter.owner = new DispatchListener(0, this);
        return v;
    }
}
