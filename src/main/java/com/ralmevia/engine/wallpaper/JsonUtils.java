package com.ralmevia.engine.wallpaper;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.List;

public abstract class JsonUtils {
    
    /**
     * Loads wallpaper items from a JSON file in assets folder
     * @param context Application context
     * @param filename JSON file name in assets folder
     * @return List of WallpaperItem objects or null if failed
     */
    public static List<WallpaperItem> loadWallpapers(Context context, String filename) {
        // A Gson parse error is caught by the outer handler, which logs it and returns null.
        try {
            // Read JSON file from assets
            String json = null;
            try {
                // On an IOException json stays null, and Gson returns null for a null string, so
                // the method returns null.
                InputStream is = context.getAssets().open(filename);
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                json = new String(buffer, "UTF-8");
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            
            // Parse JSON to list of WallpaperItems
            Type listType = new TypeToken<List<WallpaperItem>>(){}.getType();
            List<WallpaperItem> wallpapers = new Gson().fromJson(json, listType);
            
            // Ensure all items have IDs
            if (wallpapers != null) {
                // Null elements are skipped by ensureItemId.
                for (WallpaperItem item : wallpapers) {
                    ensureItemId(item);
                }
            }
            
            return wallpapers;
        } catch (Exception e) {
            Log.e("JsonUtils", "Error loading JSON from " + filename, e);
            return null;
        }
    }
    
    /**
     * Ensures a wallpaper item has a valid ID
     * @param item The wallpaper item to check
     */
    public static void ensureItemId(WallpaperItem item) {
        // Items without urls keep whatever id they had, including null.
        if (item == null || item.getUrls() == null) return;
        try {
            // Use reflection to get the ID field
            Field idField = WallpaperItem.class.getDeclaredField("id");
            idField.setAccessible(true);
            String currentId = (String) idField.get(item);
            
            // If ID is null or empty, use the regular URL to generate one
            if (currentId == null || currentId.isEmpty()) {
                String regularUrl = item.getUrls().getRegular();
                if (regularUrl != null) {
                    // The same URL always hashes to the same value, so ids are stable across
                    // loads. Math.abs leaves Integer.MIN_VALUE negative, so that one hash keeps
                    // its minus sign.
                    String newId = "img_" + Math.abs(regularUrl.hashCode());
                    idField.set(item, newId);
                }
            }
        } catch (Exception e) {
            Log.e("JsonUtils", "Error ensuring item ID", e);
        }
    }
}
