/*
 * Builds the gradient wallpaper screen. initContent restores the gradient list from saved state
 * under "DATA" or builds it from MiscUtils.gradientColors with the first gradient checked. It then
 * joins two adapters over that same list with a Mediator. drawBackground draws the checked
 * gradient's drawable onto the preview canvas. onItemChecked refreshes the previously and newly
 * checked rows and sets the content colour from the gradient's lightness.
 */
package com.welsavex.wallpaper.activity;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;

import com.welsavex.base.SavedGradientItem;
import com.welsavex.base.RefreshPayload;
import com.welsavex.base.CheckableItemBinder;
import com.welsavex.base.BundleExtras;
import com.welsavex.base.GradientList;
import com.welsavex.base.Intrinsics;
import com.drakeet.multitype.MultiTypeAdapter;
import com.welsavex.base.BaseWallpaperActivity;
import com.welsavex.base.Mediator;
import com.welsavex.base.CheckableItem;
import com.welsavex.base.FileUriUtils;
import com.welsavex.base.MiscUtils;
import com.welsavex.base.CollectionOps;
import com.welsavex.base.GradientClickListener;

import java.util.ArrayList;
import java.util.Iterator;

public final class GradientActivity extends BaseWallpaperActivity {
    public static final int START_INDEX;

    @Override
    public final void initContent(Bundle bundle) {
        GradientList parcelable = null;
        if (bundle != null) {
            parcelable = (GradientList) BundleExtras.getParcelable(bundle, "DATA", GradientList.class);
        }
        // On a fresh start, each of the first 126 colour rows becomes one gradient. Every hex
        // string is converted by Color.parseColor, which throws IllegalArgumentException on a
        // string it cannot parse.
        if (parcelable == null) {
            String[][] gradientColors = MiscUtils.gradientColors;
            ArrayList gradients = new ArrayList(126);

            for (int i = 0; i < 126; ++i) {
                String[] hexColors = gradientColors[i];
                int[] myColorArray = new int[hexColors.length];
                for (int i2 = 0; i2 < hexColors.length; ++i2) {
                    myColorArray[i2] = Color.parseColor(hexColors[i2]);
                }
                SavedGradientItem gradientItem = new SavedGradientItem(myColorArray, 0);
                // Ids equal the list index, and only the first gradient starts checked.
                gradientItem.id = i;
                gradients.add(gradientItem);
            }

            ((SavedGradientItem) CollectionOps.first(gradients)).checked = true;
            parcelable = new GradientList(gradients);
        }
        data = parcelable;
        // Both adapters wrap the same itemList, so a checked-state change made through one is seen
        // by the other.
        MultiTypeAdapter drawableAdapter = new MultiTypeAdapter(getData().itemList, 6);
        drawableAdapter.register(SavedGradientItem.class, new CheckableItemBinder(new GradientClickListener(this, 0), 1));
        MultiTypeAdapter gradientAdapter = new MultiTypeAdapter(getData().itemList, 6);
        gradientAdapter.register(SavedGradientItem.class, new CheckableItemBinder(new GradientClickListener(this, 1), 3));
        adapterMediator = new Mediator(drawableAdapter, gradientAdapter);
    }

    @Override
    public final void drawBackground(Canvas canvas) {
        Iterator it = getData().itemList.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (((CheckableItem) next).isChecked()) {
                    SavedGradientItem gradientItem = (SavedGradientItem) next;
                    Drawable drawable = gradientItem.getDrawable();
                    // A checked item without a drawable leaves the canvas as it is.
                    if (drawable == null) {
                        return;
                    }
                    drawable.draw(canvas);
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
        // is whatever was checked before this call. Moving the check from row 0 to row 5 notifies
        // rows 0 and 5, unless skipItemRefresh is set.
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
            // The flag is the inverse of isLightGradient over the gradient's colours.
            updateContentColor(getPreviewLayout(), !FileUriUtils.isLightGradient(((SavedGradientItem) obj).colors));
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        // The list, checked state included, is read back by initContent when the activity is
        // recreated.
        bundle.putParcelable("DATA", (Parcelable) getData());
    }

    static {
        START_INDEX = 0;
    }
}
