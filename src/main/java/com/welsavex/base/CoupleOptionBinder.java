/*
 * Pairs the editor activity with its adapter as two final references set at construction; it holds
 * no other state and defines no behaviour.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.activity.CoupleEditorActivity;

/** Text-option rows of the couple editor: the editor and the binder that draws the rows. */
public class CoupleOptionBinder {
    public final CoupleEditorActivity activity;
    public final BaseAdapter2 adapter;

    public CoupleOptionBinder(CoupleEditorActivity activity, BaseAdapter2 adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }
}
