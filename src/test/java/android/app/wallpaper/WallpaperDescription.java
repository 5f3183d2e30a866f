package android.app.wallpaper;

/**
 * Test host only: Robolectric 4.18.1's WallpaperManager shadow names this Android 16 class, which
 * the SDK 35 runtime lacks, so WallpaperManager.getInstance failed without it. Nothing uses it.
 */
public final class WallpaperDescription {
}
