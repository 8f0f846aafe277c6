/*
 * Builds the four-colour palette wallpaper screen. initContent restores the palette list from
 * saved state under "DATA" or builds it from ResourceUtils.colorPalettes with the first palette
 * checked. It then joins two adapters over that same list with a Mediator. drawBackground draws
 * the checked palette's drawable onto the preview canvas. onItemChecked refreshes the old and new
 * checked rows and sets the content colour from the palette's lightness.
 */
package com.welsavex.wallpaper.activity;

import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;

import com.welsavex.base.CheckableItemBinder;
import com.welsavex.base.BundleExtras;
import com.welsavex.base.Palette4ItemClickListener;
import com.welsavex.base.Intrinsics;
import com.welsavex.base.ListParcelable;
import com.welsavex.base.GradientDirection;
import com.welsavex.base.Gradient4Params;
import com.welsavex.base.RefreshPayload;
import com.welsavex.base.ResourceUtils;
import com.drakeet.multitype.MultiTypeAdapter;
import com.welsavex.base.BaseWallpaperActivity;
import com.welsavex.base.Mediator;
import com.welsavex.base.CheckableItem;
import com.welsavex.base.FileUriUtils;
import com.welsavex.base.CollectionOps;

import java.util.ArrayList;
import java.util.Iterator;

public final class Palette4Activity extends BaseWallpaperActivity {

    public static final int START_INDEX;

    @Override
    public final void initContent(Bundle bundle) {
        ListParcelable listParcelable = null;
        if (bundle != null) {
            listParcelable = (ListParcelable) BundleExtras.getParcelable(bundle, "DATA", ListParcelable.class);
        }
        // On a fresh start, each of the first 138 palettes is parsed with Color.parseColor into an
        // int array and given the BOTTOM_TOP direction. Ids equal the list index, and only the
        // first palette starts checked.
        if (listParcelable == null) {
            String[][] colorPalettes = ResourceUtils.colorPalettes;
            ArrayList list = new ArrayList(138);
            for (int i = 0; i < 138; i++) {
                String[] strArr = colorPalettes[i];
                int[] iArr = new int[strArr.length];
                for (int i2 = 0; i2 < strArr.length; i2++) {
                    iArr[i2] = Color.parseColor(strArr[i2]);
                }
                Gradient4Params gradient4Params = new Gradient4Params(iArr, GradientDirection.BOTTOM_TOP);
                gradient4Params.id = i;
                list.add(gradient4Params);
            }
            ((Gradient4Params) CollectionOps.first(list)).checked = true;
            listParcelable = new ListParcelable(list);
        }
        data = listParcelable;
        // Both adapters wrap the same itemList, so a checked-state change made through one is seen
        // by the other.
        MultiTypeAdapter Palette4 = new MultiTypeAdapter(getData().itemList, 6);
        Palette4.register(Gradient4Params.class, new CheckableItemBinder(new Palette4ItemClickListener(this, 0), 2));
        MultiTypeAdapter Palette42 = new MultiTypeAdapter(getData().itemList, 6);
        Palette42.register(Gradient4Params.class, new CheckableItemBinder(new Palette4ItemClickListener(this, 1), 3));
        this.adapterMediator = new Mediator(Palette4, Palette42);
    }

    @Override
    public final void drawBackground(Canvas canvas) {
        // Only the first checked item is drawn; when none is checked, the canvas is left
        // untouched.
        Iterator it = getData().itemList.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (((CheckableItem) next).isChecked()) {
                    Gradient4Params Palette4 = (Gradient4Params) next;
                    Palette4.getDrawable().draw(canvas);
                    return;
                }
            } else {
                return;
            }
        }
    }

    @Override
    public final void onItemChecked(int i) {
        // The refresh flag and the checked index are read before super.onItemChecked, so itemIndex
        // is whatever was checked before this call. Moving the check from row 2 to row 7 notifies
        // rows 2 and 7 with a RefreshPayload, unless skipItemRefresh is set.
        boolean z = getPreviewState().skipItemRefresh;
        int itemIndex = getData().getCheckedIndex();
        super.onItemChecked(i);
        if (!z) {
            ((MultiTypeAdapter) getPreviewState().itemAdapter).notifyItemChanged(itemIndex, new RefreshPayload(true));
            ((MultiTypeAdapter) getPreviewState().itemAdapter).notifyItemChanged(i, new RefreshPayload(true));
        }
        Intrinsics.checkNotNullExpressionValue(getData().itemList, "getItemList(...)");
        // An index outside the list gives null, and then the content colour is left unchanged.
        Object obj = CollectionOps.getOrNull(getData().itemList, i);
        if (obj != null) {
            // The flag is the inverse of isLightGradient over the palette's colours.
            updateContentColor(getPreviewLayout(), !FileUriUtils.isLightGradient(((Gradient4Params) obj).colors));
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        // The list, checked state included, is read back by initContent when the activity is
        // recreated.
        bundle.putParcelable("DATA", getData());
    }

    static {
        START_INDEX = 0;
    }
}
