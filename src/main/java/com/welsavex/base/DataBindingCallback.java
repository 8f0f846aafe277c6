/*
 * Serves as one callback object for five listener interfaces on behalf of a
 * SpecialDaysPreviewFragment. Every method reads the fragment's binding, data or eventAdapter and
 * throws an uninitialized-property exception when the one it needs is still null. The kind value
 * picks which branch accept runs. The category and color callbacks both hand the fragment's theme
 * list and theme RecyclerView to ResultKt2 helpers, together with an EditorActionTask built from
 * the fragment and the item.
 */
package com.welsavex.base;

import androidx.appcompat.widget.AppCompatImageView;

import com.welsavex.base.widget.RecyclerViewAtViewPager2;

import java.util.List;

public final class DataBindingCallback implements ResultCallback, BooleanCallback, ValueConsumer, ColorSelectHandler, CategoryListener {
    // Selects what accept does with the received value
    public final int kind;
    /**
     * All the fragment fields read here must be set before any callback fires, or the Intrinsics
     * helper throws.
     */
    public final SpecialDaysPreviewFragment owner;

    public DataBindingCallback(SpecialDaysPreviewFragment specialDaysPreviewFragment, int n) {
        kind = n;
        owner = specialDaysPreviewFragment;
    }

    /**
     * True dims the background image to alpha 0.5, and false restores it to 1.0.
     */
    public void onToggled(boolean bl) {
        SpecialDaysPreviewFragment specialDaysPreviewFragment = owner;
        SdPreviewBinding styleHolder = specialDaysPreviewFragment.binding;
        if (styleHolder != null) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) styleHolder.bgImage;
            float f = bl ? 0.5f : 1.0f;
            appCompatImageView.setAlpha(f);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final void accept(Object object) {
        // Kind 0 treats the value as a text size. Any other kind treats it as an Integer and
        // reloads events unless the value equals 3.
        switch (kind) {
            default: {
                Integer n = (Integer)object;
                // A null Integer is not 3, so it falls through and still triggers loadEvents.
                if (n != null && n == 3) return;
                SpecialDaysPreviewFragment specialDaysPreviewFragment = owner;
                specialDaysPreviewFragment.loadEvents();
                return;
            }
            case 0: {
                Float alpha = (Float)object;
                // A null Float is rejected here, before floatValue is called.
                Intrinsics.checkNotNull(alpha);
                float floatValue = alpha.floatValue();
                SpecialDaysPreviewFragment specialDaysPreviewFragment = owner;
                PreviewModel previewData = specialDaysPreviewFragment.data;
                if (previewData != null) {
                    // The size is stored on the preview model before the adapter is checked, so it
                    // stays set even if the eventAdapter check then throws. The whole adapter is
                    // then refreshed.
                    previewData.preview.textSize = floatValue;
                    MultiTypeAdapter2 eventAdapter = specialDaysPreviewFragment.eventAdapter;
                    if (eventAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("eventAdapter");
                        throw null;
                    }
                    eventAdapter.notifyDataSetChanged();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
        }
    }

    /**
     * Data is checked before binding, so a missing data is reported first. The task passed on
     * carries the item and the number 17.
     */
    public void onCategoryClicked(CategoryItem item) {
        SpecialDaysPreviewFragment specialDaysPreviewFragment = owner;
        PreviewModel previewData = specialDaysPreviewFragment.data;
        if (previewData != null) {
            List showEvents = previewData.themes;
            SdPreviewBinding styleHolder = specialDaysPreviewFragment.binding;
            if (styleHolder != null) {
                ResultKt2.selectWrapperItem(item, showEvents, (RecyclerViewAtViewPager2) styleHolder.themeList, new EditorActionTask(specialDaysPreviewFragment, item, 17));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
    }

    /**
     * Mirrors onCategoryClicked, but calls highlightWrapperItem and passes 18 to the task.
     */
    public void onColorSelected(ColorOption item) {
        SpecialDaysPreviewFragment specialDaysPreviewFragment = owner;
        PreviewModel previewData = specialDaysPreviewFragment.data;
        if (previewData != null) {
            List showEvents = previewData.themes;
            SdPreviewBinding styleHolder = specialDaysPreviewFragment.binding;
            if (styleHolder != null) {
                ResultKt2.highlightWrapperItem(item, showEvents, (RecyclerViewAtViewPager2) styleHolder.themeList, new EditorActionTask(specialDaysPreviewFragment, item, 18));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
    }
}
