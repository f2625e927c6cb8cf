/*
 * Declares an empty final class with no members or behavior.
 */
package com.ralmevia.engine.wallpaper;

public final class WallpaperConstants {}
