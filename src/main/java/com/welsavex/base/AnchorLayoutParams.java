/*
 * Margin layout params that carry extra per-child state: an inset rectangle, visible and dirty
 * flags and a holder reference. Every constructor only delegates to the superclass.
 */
package com.welsavex.base;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class AnchorLayoutParams extends ViewGroup.MarginLayoutParams {

	public final Rect insetBounds = new Rect();
	public boolean visible = true;
	public boolean dirty = false;

	/**
	 * The associated ViewHolder instance.
	 */
	public BaseViewHolder behavior;

	public AnchorLayoutParams(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AnchorLayoutParams(int width, int height) {
		super(width, height);
	}

	public AnchorLayoutParams(ViewGroup.MarginLayoutParams source) {
		super(source);
	}

	public AnchorLayoutParams(ViewGroup.LayoutParams source) {
		super(source);
	}

	public AnchorLayoutParams(AnchorLayoutParams source) {
		// The cast picks the LayoutParams constructor, so only width and height are copied, not
		// the margins or this class's own fields.
		super((ViewGroup.LayoutParams) source);
	}
}
