/*
 * Abstract View base that carries an ExploreByTouchHelper field for subclasses to fill; the field
 * starts null, and nothing here installs it as a delegate.
 */
package com.welsavex.base;

import android.content.Context;
import android.view.View;

import androidx.customview.widget.ExploreByTouchHelper;

/** A view drawing virtual child views, which accessibilityHelper exposes to accessibility services. */
public abstract class VirtualViewHost extends View {
    public ExploreByTouchHelper accessibilityHelper;

    public VirtualViewHost(Context context) {
        super(context);
    }
}
