/*
 * Plain bean of an id, an alt_description and a Urls object, each with a getter and setter; every
 * field is null until set, and the favorites store keeps alt_description so a reopened favorite
 * shows the description it was saved with.
 */
package com.ralmevia.engine.wallpaper;

/**
 * One wallpaper as the JSON assets and the favorites store hold it. JsonUtils reflects on id.
 */
public class WallpaperItem {
    private String id;
    private String alt_description;
    private Urls urls;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAlt_description() {
        return alt_description;
    }

    public void setAlt_description(String alt_description) {
        this.alt_description = alt_description;
    }

    public Urls getUrls() {
        return urls;
    }

    public void setUrls(Urls urls) {
        this.urls = urls;
    }
}
