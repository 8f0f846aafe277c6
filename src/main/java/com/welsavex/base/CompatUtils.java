package com.welsavex.base;

/** Static helpers shared by several screens. */
public final class CompatUtils {
    private CompatUtils() {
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
            android.view.View content = activity.getWindow().getDecorView();
            android.graphics.Rect visible = new android.graphics.Rect();
            content.getWindowVisibleDisplayFrame(visible);
            return new android.util.Size(visible.width(), visible.height());
        }
        android.view.WindowMetrics metrics = activity.getWindowManager().getCurrentWindowMetrics();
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
        android.graphics.Rect bounds = windowManager.getMaximumWindowMetrics().getBounds();
        return new android.util.Size(bounds.width(), bounds.height());
    }
}
