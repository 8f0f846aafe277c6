/*
 * Parcelable list of SolidColor.Color items. It either starts empty or passes a given ArrayList to
 * ListBase, and unparcelling goes through the shared ParcelCreator.
 */
package com.welsavex.wallpaper.model.color;

import android.os.Parcelable;

import com.welsavex.base.ListBase;
import com.welsavex.base.ParcelCreator;

import java.util.ArrayList;

/** Items of the solid-colour wallpaper screen (SolidColor.Color). */
public final class ColorList extends ListBase {
    public static final Parcelable.Creator<ColorList> CREATOR = new ParcelCreator(18);

    public ColorList() {
    }

    public ColorList(ArrayList items) {
        super(items);
    }
}
