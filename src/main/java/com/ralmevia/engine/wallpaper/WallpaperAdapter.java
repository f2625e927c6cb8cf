/*
 * Binds a list of WallpaperItem objects to grid cells for one of three screens chosen by type: 0
 * uses the 4D layout, 1 the 4K layout, and any other value the live layout. onCreateViewHolder
 * inflates the layout for that type and stores its image view in the holder. onBindViewHolder
 * casts the holder back to the same class, loads the item's small URL through Glide with shared
 * options, and attaches a WallpaperClickListener whose kind follows the type. Clicks do nothing
 * until the host sets owner.
 */
package com.ralmevia.engine.wallpaper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import imageload.BaseLoadOptions;
import imageload.LoadOptions;
import imagetransform.CropTransformation;
import recycler.RecyclerViewAdapter;
import recycler.RecyclerViewHolder;
import util.Checks;

import java.util.List;

/**
 * 壁纸Adapter
 */
public final class WallpaperAdapter extends RecyclerViewAdapter {
    // Click dispatcher of the hosting screen
    public Object owner;

    // Specified type
    public final int type;

    /**
     * A raw list read by index. Every element must be a WallpaperItem with non-null getUrls(), or
     * binding throws. A null list shows no cells.
     */
    public final List items;
    /**
     * Built once in the constructor and applied to every load, so all cells share the crop
     * transform and the 400 and 600 size.
     */
    public final LoadOptions requestOptions;

    public final Context context;

    /**
     * The list is kept by reference, so later changes to it show up on the next count or bind.
     */
    public WallpaperAdapter(Context context, List items, int type) {
        this.type = type;

        // Every branch builds the same options and stores the same fields; the type matters only
        // in the methods below.
        switch (type) {
            case 1: {
                // 图像请求选项
                BaseLoadOptions baseOptions = new LoadOptions();
                // The cast requires the last call in the chain to return a LoadOptions; otherwise
                // construction throws ClassCastException.
                requestOptions = (LoadOptions) baseOptions
                        .transform(new CropTransformation())
                        .applyDefaults()
                        .applyDisplayOptions()
                        .resize(400, 600);

                this.context = context;
                this.items = items;
                break;
            }
            case 2: {
                // 图像请求选项
                BaseLoadOptions baseOptions = new LoadOptions();
                requestOptions = (LoadOptions) baseOptions
                        .transform(new CropTransformation())
                        .applyDefaults()
                        .applyDisplayOptions()
                        .resize(400, 600);

                this.context = context;
                this.items = items;
                break;
            }
            default: {
                // 图像请求选项
                BaseLoadOptions baseOptions = new LoadOptions();
                requestOptions = (LoadOptions) baseOptions
                        .transform(new CropTransformation())
                        .applyDefaults()
                        .applyDisplayOptions()
                        .resize(400, 600);

                this.context = context;
                this.items = items;
                break;
            }
        }
    }

    @Override
    public final int getItemCount() {
        switch (type) {
            case 0:
                // A null list counts as zero cells, so no bind ever happens.
                return items == null ? 0 : items.size();
            case 1:
                return items == null ? 0 : items.size();
            default:
                return items == null ? 0 : items.size();
        }
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent) {
        switch (type) {
            case 0:
                // Inflated with attachToRoot false because the RecyclerView attaches the view
                // itself.
                View view = LayoutInflater.from(context).inflate(R.layout.item_4d_image, parent, false);
                Wallpaper4dViewHolder wallpaper4dViewHolder = new Wallpaper4dViewHolder(view);
                // Wallpaper4dViewHolder's constructor leaves thumbnail null, so it must be set
                // before the holder is returned.
                wallpaper4dViewHolder.thumbnail = view.findViewById(R.id.iv_item_4d);
                return wallpaper4dViewHolder;
            case 1:
                View fourKView = LayoutInflater.from(context).inflate(R.layout.item_4k_image, parent, false);
                FourKViewHolder wallpaper4kViewHolder = new FourKViewHolder(fourKView);
                wallpaper4kViewHolder.image = fourKView.findViewById(R.id.iv_item_4k);
                return wallpaper4kViewHolder;
            default:
                View liveView = LayoutInflater.from(context).inflate(R.layout.item_live_image, parent, false);
                LiveViewHolder wallpaperLiveViewHolder = new LiveViewHolder(liveView);
                wallpaperLiveViewHolder.image = liveView.findViewById(R.id.iv_item_live);
                return wallpaperLiveViewHolder;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int position) {
        switch (type) {
            case 0:
                // The cast holds because type is final and onCreateViewHolder built a
                // Wallpaper4dViewHolder for type 0.
                Wallpaper4dViewHolder wallpaper4dViewHolder = (Wallpaper4dViewHolder) holder;

                WallpaperItem item4d = (WallpaperItem) items.get(position);
                // The context is checked before Glide is used. It comes from the constructor and
                // never changes.
                Checks.checkNotNull(context,
                        "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                // A request manager is looked up for the context on every bind.
                RequestManager requestManager4d = Glide.get(context).requestManagerRetriever.get(context);
                String smallUrl4d = item4d.getUrls().getSmall();
                // Builds a Drawable request by hand from the manager's glide, the manager itself
                // and its context. It then loads the small URL with the shared options into the
                // cell's image view.
                new RequestBuilder(requestManager4d.glide, requestManager4d, Drawable.class, requestManager4d.context)
                        .load(smallUrl4d)
                        .apply(requestOptions)
                        .into(wallpaper4dViewHolder.thumbnail);

                // A new listener is made on each bind so it carries the item now at this position.
                // Kind 0 also serves the favorites list, which WallpaperClickListener tells apart
                // by owner.
                wallpaper4dViewHolder.itemView.setOnClickListener(
                        new WallpaperClickListener(this, position, item4d, 0));
                break;
            case 1:
                FourKViewHolder fourKViewHolder = (FourKViewHolder) holder;

                WallpaperItem item4k = (WallpaperItem) items.get(position);
                Checks.checkNotNull(context,
                        "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                RequestManager requestManager4k = Glide.get(context).requestManagerRetriever.get(context);
                String smallUrl4k = item4k.getUrls().getSmall();
                new RequestBuilder(requestManager4k.glide, requestManager4k, Drawable.class, requestManager4k.context)
                        .load(smallUrl4k)
                        .apply(requestOptions)
                        .into(fourKViewHolder.image);
                // Kind 1 routes to the 4K branch of WallpaperClickListener.
                fourKViewHolder.itemView.setOnClickListener(
                        new WallpaperClickListener(this, position, item4k, 1));
                break;
            default:
                // Live cells use the LiveViewHolder whose image field was set when it was created.
                LiveViewHolder wallpaperLiveViewHolder = (LiveViewHolder) holder;

                WallpaperItem itemLive = (WallpaperItem) items.get(position);
                Checks.checkNotNull(context,
                        "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                RequestManager requestManagerLive = Glide.get(context).requestManagerRetriever.get(context);
                String smallUrlLive = itemLive.getUrls().getSmall();
                new RequestBuilder(requestManagerLive.glide, requestManagerLive, Drawable.class, requestManagerLive.context)
                        .load(smallUrlLive)
                        .apply(requestOptions)
                        .into(wallpaperLiveViewHolder.image);
                // Any type other than 0 or 1 binds kind 2, the live branch.
                wallpaperLiveViewHolder.itemView.setOnClickListener(
                        new WallpaperClickListener(this, position, itemLive, 2));
                break;
        }
    }
}
