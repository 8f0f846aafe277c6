/*
 * Holds unrelated static helpers: media-store uri checks, access to the shared calculator state,
 * window and screen sizes on both sides of API level 30, tilted-photo rendering to a PNG file, and
 * argument checks. The size helpers use the older display APIs below API 30 and WindowMetrics from
 * 30 on, so both paths must be kept when either is changed.
 */
package com.welsavex.base;

/** Static helpers shared by several screens. */
public final class CompatUtils {
    private CompatUtils() {
    }

    /** Whether uri is a content uri of the media store (authority "media"). */
    public static boolean isMediaStoreUri(android.net.Uri uri) {
        return com.bumptech.glide.load.data.mediastore.MediaStoreUtil.isMediaStoreUri(uri);
    }

    /** The calculator's shared state (created on first use). */
    public static CalcState getSharedInstance() {
        return CalcState.shared();
    }

    /** The size of the window's visible area (the window bounds less system-bar insets), or null. */
    public static android.util.Size getWindowVisibleSize(android.app.Activity activity) {
        if (activity == null) {
            return null;
        }
        if (android.os.Build.VERSION.SDK_INT < 30) {
            // Below API 30 the visible area comes from the decor view's visible display frame,
            // which already leaves out the system bars.
            android.view.View content = activity.getWindow().getDecorView();
            android.graphics.Rect visible = new android.graphics.Rect();
            content.getWindowVisibleDisplayFrame(visible);
            return new android.util.Size(visible.width(), visible.height());
        }
        android.view.WindowMetrics metrics = activity.getWindowManager().getCurrentWindowMetrics();
        // Insets are read ignoring visibility, so bars that are hidden at the moment are still
        // subtracted. For example, 1080x2400 bounds with a top inset of 80 and a bottom inset of
        // 48 give 1080x2272.
        android.graphics.Insets insets = metrics.getWindowInsets().getInsetsIgnoringVisibility(
                android.view.WindowInsets.Type.systemBars() | android.view.WindowInsets.Type.displayCutout());
        android.graphics.Rect bounds = metrics.getBounds();
        return new android.util.Size(bounds.width() - insets.left - insets.right,
                bounds.height() - insets.top - insets.bottom);
    }

    /** The full size of the display the context shows on, system bars included. */
    public static android.util.Size getRealScreenSize(android.content.Context context) {
        android.view.WindowManager windowManager =
                (android.view.WindowManager) context.getSystemService(android.content.Context.WINDOW_SERVICE);
        if (android.os.Build.VERSION.SDK_INT < 30) {
            android.graphics.Point size = new android.graphics.Point();
            windowManager.getDefaultDisplay().getRealSize(size);
            return new android.util.Size(size.x, size.y);
        }
        // The maximum metrics give the whole display even when the app is in a smaller window,
        // such as split screen.
        android.graphics.Rect bounds = windowManager.getMaximumWindowMetrics().getBounds();
        return new android.util.Size(bounds.width(), bounds.height());
    }

    /** Side in pixels of a rendered tilted photo. */
    public static final int TILTED_PHOTO_SIZE = 1024;

    /**
     * Renders the tilted page as a PNG into files/widget_images/tilted_photo under a new name,
     * removes the previous render, records the rendered state's digest (srcMd5 and the stored
     * tempMd5) and returns the new name. Throws when the source image cannot be read.
     */
    public static String saveTiltedPhoto(ThemeItem photo) throws java.io.IOException {
        // The source is decoded again only when the photo has no live bitmap, for example after it
        // was recycled.
        if (photo.bitmap == null || photo.bitmap.isRecycled()) {
            android.net.Uri src = photo.getUri();
            if (src == null) {
                throw new java.io.FileNotFoundException("tilted photo without a source image");
            }
            photo.bitmap = BitmapUtils.decodeScaled(src, new android.util.Size(TILTED_PHOTO_SIZE, TILTED_PHOTO_SIZE));
        }
        android.graphics.Bitmap out = android.graphics.Bitmap.createBitmap(TILTED_PHOTO_SIZE, TILTED_PHOTO_SIZE,
                android.graphics.Bitmap.Config.ARGB_8888);
        TiltedRenderer renderer = new TiltedRenderer();
        // The renderer is sized to the square output before drawing, so the page fills the
        // 1024x1024 bitmap.
        renderer.resize(TILTED_PHOTO_SIZE, TILTED_PHOTO_SIZE);
        renderer.draw(new android.graphics.Canvas(out), photo, false);
        java.io.File dir = new java.io.File(new java.io.File(AppContext.get().getFilesDir(), "widget_images"),
                ColorCategory.TILTED_PHOTO.getFolder());
        if (!dir.exists() && !dir.mkdirs()) {
            throw new java.io.IOException("mkdirs failed: " + dir);
        }
        String name = java.util.UUID.randomUUID().toString().replace("-", "") + ".png";
        try (java.io.FileOutputStream stream = new java.io.FileOutputStream(new java.io.File(dir, name))) {
            out.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, stream);
        } finally {
            out.recycle();
        }
        // The old file is deleted only after the new one is written, so a failed save leaves the
        // previous render in place. destName is not changed here, so the caller must store the
        // returned name.
        if (photo.destName != null && !photo.destName.isEmpty()) {
            new java.io.File(dir, photo.destName).delete();
        }
        // Recording the same digest as both srcMd5 and tempMd5 marks the saved file as matching
        // the current state.
        String md5 = photo.currentSrcMd5();
        photo.srcMd5 = md5;
        photo.tempMd5 = md5;
        return name;
    }

    /** Returns reference, or throws NullPointerException when it is null. */
    public static <T> T checkNotNull(T reference) {
        // Returns its argument so the check can be used inline, for example in an assignment.
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** Returns value, or throws IllegalArgumentException when it is null or empty. */
    public static String checkStringNotEmpty(String value) {
        // Both null and "" are rejected with the same message.
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
