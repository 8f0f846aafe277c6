/*
 * Base LinearLayout that obliges subclasses to report the width and height of their content, apart
 * from the view's own measured size.
 */
package com.welsavex.base;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * A tab view that reports the size of its content (text and icon), so a tab indicator can span
 * the content instead of the whole view.
 */
public abstract class ContentMeasuredView extends LinearLayout {
    public ContentMeasuredView(Context context) {
        super(context);
    }

    public abstract int getContentWidth();

    public abstract int getContentHeight();
}
