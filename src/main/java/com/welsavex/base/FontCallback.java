/*
 * Handles FontLoadCallback calls for one of two targets chosen by kind: 0 means target is a
 * Material Chip, any other value means a TextAppearanceHolder. w refreshes the chip, or marks the
 * holder for re-measurement and jumps its drawable to the current state. v does nothing for chips
 * and always performs the holder refresh.
 */
package com.welsavex.base;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

public final class FontCallback extends FontLoadCallback {
    public final int kind;
    public final Object target;

    @Override
    public final void w(Typeface typeface, boolean fromMemoryCache) {
        switch (kind) {
            case 0:
                Chip chip = (Chip) target;
                ChipDrawable drawable = (ChipDrawable) chip.getChipDrawable();
                // The text is set again, from the chip drawable when it has non-null text and
                // otherwise from the chip itself; the typeface argument is not used.
                chip.setText(drawable != null && drawable.getText() != null ? drawable.getText() : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                break;
            default:
                // The holder refresh runs only when fromMemoryCache is false; a cached typeface
                // leaves the holder untouched.
                if (!fromMemoryCache) {
                    TextAppearanceHolder helper = (TextAppearanceHolder) target;
                    helper.measureDirty = true;
                    // When get() returns null, the state jump is skipped and only the dirty flag
                    // remains set.
                    StatefulDrawable delegate = (StatefulDrawable) helper.viewRef.get();
                    if (delegate != null) {
                        delegate.jumpToCurrentState();
                        break;
                    }
                }
                break;
        }
    }


    public FontCallback(int i, Object obj) {
        super();
        this.kind = i;
        this.target = obj;
    }
    private final void notifyListener(int i) {
    }
    @Override
    public final void v(int reasonCode) {
        switch (kind) {
            case 0:
                break;
            default:
                TextAppearanceHolder helper = (TextAppearanceHolder) target;
                helper.measureDirty = true;
                StatefulDrawable delegate = (StatefulDrawable) helper.viewRef.get();
                if (delegate != null) {
                    delegate.jumpToCurrentState();
                }
                break;
        }
    }
}
