package com.welsavex.base;

import com.google.android.material.shape.CornerSize;

/** A corner size worked out from the shape's bounds; the app's name for material's CornerSize. */
public interface RectShape extends CornerSize {
}
