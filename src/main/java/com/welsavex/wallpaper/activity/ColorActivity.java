/*
 * Builds the solid-colour wallpaper screen. initContent restores the colour list from saved state
 * under "DATA" or builds it fresh with the first colour checked. It then joins two adapters over
 * that same list with a Mediator. drawBackground fills the preview canvas with the checked colour.
 * onItemChecked sets the content colour from whether the newly checked colour is light.
 */
package com.welsavex.wallpaper.activity;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;

import com.welsavex.base.ColorItemClickListener;
import com.welsavex.base.CheckableItemBinder;
import com.welsavex.base.ColorItemBinder;
import com.welsavex.base.BundleExtras;
import com.welsavex.base.Intrinsics;
import com.drakeet.multitype.MultiTypeAdapter;
import com.welsavex.base.BaseWallpaperActivity;
import com.welsavex.base.Mediator;
import com.welsavex.base.FileUriUtils;
import com.welsavex.base.ResultKt2;
import com.welsavex.base.CollectionOps;
import com.welsavex.wallpaper.model.color.SolidColor;
import com.welsavex.wallpaper.model.color.ColorList;

import java.util.ArrayList;
import java.util.Iterator;

public final class ColorActivity extends BaseWallpaperActivity {

    public static final int START_INDEX;

    @Override
    public final int getColumnCount() {
        return getData().compact ? 80 : 100;
    }

    @Override
    public final void initContent(Bundle bundle) {
        ColorList colorList = null;
        if (bundle != null) {
            colorList = (ColorList) BundleExtras.getParcelable(bundle, "DATA", ColorList.class);
        }
        // On a fresh start, one item is made for each of the first 69 entries of
        // BACKGROUND_COLORS, with ids equal to their index, and the first is checked so the screen
        // starts with a selection.
        if (colorList == null) {
            ArrayList list = new ArrayList<>();
            String[] hexColors = ResultKt2.BACKGROUND_COLORS;
            for (int i = 0; i < 69; i++) {
                SolidColor.Color c = new SolidColor.Color();
                c.hex = hexColors[i];
                c.setId(i);
                list.add(c);
            }
            ((SolidColor.Color) CollectionOps.first(list)).setChecked(true);
            colorList = new ColorList(list);
        }
        data = colorList;
        // Both adapters wrap the same itemList, so a checked-state change made through one is seen
        // by the other.
        MultiTypeAdapter drawableAdapter = new MultiTypeAdapter(getData().itemList, 6);
        drawableAdapter.register(SolidColor.Color.class, new ColorItemBinder(new ColorItemClickListener(this, 0)));
        MultiTypeAdapter gradientAdapter = new MultiTypeAdapter(getData().itemList, 6);
        gradientAdapter.register(SolidColor.Color.class, new CheckableItemBinder(new ColorItemClickListener(this, 1), 3));
        adapterMediator = new Mediator(drawableAdapter, gradientAdapter);
    }

    @Override
    public final void drawBackground(Canvas canvas) {
        Paint paint = (Paint) getPreviewState().paint;
        // Fallback colour used when no item is checked.
        int color = -16777216;
        // Stops at the first checked item; later items are not examined.
        Iterator it = getData().itemList.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (((SolidColor.Color) next).isChecked()) {
                    SolidColor.Color c = (SolidColor.Color) next;
                    color = c.getColor().intValue();
                    break;
                }
            } else {
                break;
            }
        }
        paint.setColor(color);
        canvas.drawRect(0.0f, 0.0f, (float) canvas.getWidth(), (float) canvas.getHeight(), paint);
    }

    @Override
    public final void onItemChecked(int i) {
        super.onItemChecked(i);
        Intrinsics.checkNotNullExpressionValue(getData().itemList, "getItemList(...)");
        // An index outside the list gives null, and then the content colour is left unchanged.
        Object obj = CollectionOps.getOrNull(getData().itemList, i);
        if (obj != null) {
            // The flag is the inverse of isLightColor, so a checked colour that is not light
            // passes true.
            updateContentColor(getPreviewLayout(), !FileUriUtils.isLightColor(((SolidColor.Color) obj).getColor().intValue()));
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
