/*
 * Abstract base for preview pages: subclasses report their widget type. The checkerboard drawable
 * is built lazily on first access, which must happen while the fragment is attached, because
 * requireContext throws otherwise.
 */
package com.welsavex.base;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Base of the widget preview pages: the widget type previewed, and the checkerboard drawn behind
 * a see-through widget background (rounded like the placed widget).
 */
public abstract class WidgetPreviewFragment extends BaseFragment {
    public final Lazy checkerboard = LazyKt.lazy(() -> {
        ColorCategory type = getType();
        // Emoji and page-number previews use a finer grid.
        int grid = type != ColorCategory.EMOJI && type != ColorCategory.PAGE_NUMBER ? 30 : 8;
        CheckerboardDrawable drawable = new CheckerboardDrawable(grid);
        // The corner radius is the placed widget's background radius plus 2 dp, converted to
        // pixels.
        drawable.cornerRadius = AppComponent.getInstance().getBackgroundRadius(requireContext()) + DimensionUtils.dpToPx(2);
        return drawable;
    });

    public abstract ColorCategory getType();
}
