// Not a library's: a gap of the host. Robolectric 4.18.1's WallpaperManager shadow refers to this
// class, which android-all 15 lacks; without it any use of WallpaperManager fails at sdk 35.
package android.app.wallpaper;

public final class WallpaperDescription {}
