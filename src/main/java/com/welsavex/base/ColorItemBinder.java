/*
 * Builds and binds the rows of the solid-colour strip for a MultiType adapter. Each row is a plain
 * ImageView whose background is a rounded swatch and whose image is a check mark when the item is
 * checked. The holder type and the strip layout come from CheckableItemBinder, and every holder is
 * given the one listener passed in here, so taps reach the same handler.
 */
package com.welsavex.base;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.drakeet.multitype.ItemViewBinder;
import com.welsavex.pixmoji.R;
import com.welsavex.wallpaper.model.color.SolidColor;

/** Strip row of the solid-colour screen: a rounded colour swatch, with a check mark when checked. */
public final class ColorItemBinder extends ItemViewBinder<SolidColor.Color, CheckableItemBinder.ItemHolder> {
    public final ItemListener listener;

    public ColorItemBinder(ItemListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public CheckableItemBinder.ItemHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The view is made in code, so the inflater is never used; the strip's size comes entirely
        // from stripParams().
        ImageView view = new ImageView(parent.getContext());
        view.setLayoutParams(CheckableItemBinder.stripParams());
        // CENTER draws the check icon at its own size in the middle of the swatch instead of
        // stretching it.
        view.setScaleType(ImageView.ScaleType.CENTER);
        return new CheckableItemBinder.ItemHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull CheckableItemBinder.ItemHolder holder, SolidColor.Color item) {
        // The holder keeps the bound item, since the same holder is reused for other colours as
        // the list scrolls.
        holder.item = item;
        ImageView view = (ImageView) holder.itemView;
        // A new drawable on every bind keeps recycled views from sharing one mutable background;
        // the 12 dp corner radius is converted to pixels for the current screen.
        GradientDrawable swatch = new GradientDrawable();
        swatch.setColor(item.getColor());
        swatch.setCornerRadius(DimensionUtils.dpToPx(12.0f));
        view.setBackground(swatch);
        if (item.isChecked()) {
            view.setImageResource(R.drawable.ic_check_gradient_item);
            // The check mark is dark on light colours and white on dark ones.
            view.setColorFilter(FileUriUtils.isLightColor(item.getColor()) ? 0xFF000000 : 0xFFFFFFFF);
        } else {
            // Clearing the image matters when a recycled view last showed a checked colour, or it
            // would keep the old check mark.
            view.setImageDrawable(null);
        }
    }
}
