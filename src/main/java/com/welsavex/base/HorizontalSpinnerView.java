/*
 * Abstract horizontal scroll view that also listens for adapter item selections; its constructor
 * passes a null context to the superclass.
 */
package com.welsavex.base;

import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class HorizontalSpinnerView extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {
    protected HorizontalSpinnerView() {
        super(null);
    }
}
