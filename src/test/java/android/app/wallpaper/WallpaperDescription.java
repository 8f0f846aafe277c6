/*
 * Provides the type name only: it has no members and a private constructor, so references to it
 * resolve but nothing can create an instance.
 */
package android.app.wallpaper;

/**
 * Test-only placeholder: Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class in its
 * method signatures, but the SDK 35 android-all jar the tests run on lacks it, so WallpaperManager
 * cannot load without it. Nothing calls it at SDK 35.
 */
public final class WallpaperDescription {
    private WallpaperDescription() {
    }
}
