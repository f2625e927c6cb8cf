/*
 * Plain holder for the small, regular and full URLs of one wallpaper, each with a getter and
 * setter; every field stays null until set.
 */
package com.ralmevia.engine.wallpaper;

/**
 * The image urls of a wallpaper, by size.
 */
public class Urls {
    private String small;
    private String regular;
    private String full;

    public String getSmall() {
        return small;
    }

    public void setSmall(String small) {
        this.small = small;
    }

    public String getRegular() {
        return regular;
    }

    public void setRegular(String regular) {
        this.regular = regular;
    }

    public String getFull() {
        return full;
    }

    public void setFull(String full) {
        this.full = full;
    }
}
