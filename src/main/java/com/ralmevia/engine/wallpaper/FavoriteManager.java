/*
 * Reads the user's favorite wallpapers from the private preferences file favorite_wallpapers,
 * which holds two records kept side by side: a string set of ids under favorite_ids and a JSON
 * list of WallpaperItem under favorite_items. Lookups go through the id set. Writes happen in
 * FullImageMenuListener, through the public prefs and gson fields.
 */
package com.ralmevia.engine.wallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import appcompat.CompatActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 收藏管理器 - 管理用户收藏的壁纸
 */
public final class FavoriteManager {
    public final SharedPreferences prefs;
    public final Gson gson;

    public FavoriteManager(CompatActivity context) {
        prefs = context.getSharedPreferences("favorite_wallpapers", Context.MODE_PRIVATE);
        gson = new Gson();
    }

    // 获取收藏的壁纸ID集合
    public final HashSet<String> getFavoriteIds() {
        // The stored set is copied because the set returned by getStringSet must not be modified,
        // and callers edit the copy before writing it back.
        Set<String> favorites = prefs.getStringSet("favorite_ids", new HashSet<>());
        Log.d("FavoriteManager", "获取收藏ID数量: " + favorites.size());
        return new HashSet<>(favorites);
    }

    // 获取收藏的完整壁纸对象列表
    public final List<WallpaperItem> getFavoriteItems() {
        try {
            // A missing key parses as an empty list. A null parse result or malformed JSON also
            // gives an empty list.
            String json = prefs.getString("favorite_items", "[]");
            Type type = new TypeToken<List<WallpaperItem>>(){}.getType();
            List<WallpaperItem> items = gson.fromJson(json, type);
            if (items == null) {
                items = new ArrayList<>();
            }
            Log.d("FavoriteManager", "获取收藏项数量: " + items.size());
            return items;
        } catch (Exception e) {
            Log.e("FavoriteManager", "获取收藏项失败", e);
            return new ArrayList<>();
        }
    }

    /**
     * 检查图片是否已收藏
     */
    public final boolean isFavorite(String imageId) {
        boolean result = getFavoriteIds().contains(imageId);
        Log.d("FavoriteManager", "检查收藏状态: " + imageId + " -> " + result);
        return result;
    }
}
