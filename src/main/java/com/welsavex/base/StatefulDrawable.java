package com.welsavex.base;

public interface StatefulDrawable {

	/**
	 * Same method names as the state methods of android.graphics.drawable.Drawable.
	 */
	void jumpToCurrentState();

	int[] getState();

	boolean onStateChange(int[] state);

	/** Called when the text appearance shown by this drawable was replaced; nothing by default. */
	default void onTextAppearanceChanged() {
	}
}
