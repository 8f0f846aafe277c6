/*
 * Sends a slider's value to the screen chosen by kind, casting owner to that screen's type.
 */
package com.welsavex.base;

import com.google.android.material.slider.Slider;
import com.welsavex.pixmoji.activity.StickyNotesEditorActivity;
import com.welsavex.pixmoji.widget.avatar.activity.AvatarEditorActivity;

/**
 * Slider changes by kind: 0 the avatar editor's stroke width, 2 the special-days preview text
 * size, 3 the sticky-notes text size.
 */
public final class SliderListener implements Slider.OnChangeListener {
    public final int kind;
    public final Object owner;

    public SliderListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        // fromUser is ignored, so values set in code are applied just like drags.
        switch (kind) {
            case 0: {
                AvatarEditorActivity activity = (AvatarEditorActivity) owner;
                // The width is stored before setupTouchListener runs, so the listener set up again
                // works with the new value.
                activity.data.data.strokeWidth = value;
                activity.setupTouchListener();
                return;
            }
            case 2: {
                // Special-days preview: text sizes go through the page's debounced subject.
                ((SpecialDaysPreviewFragment) owner).selectionSubject.onNext(value);
                return;
            }
            case 3: {
                // Sticky-notes editor: the text size follows the slider.
                StickyNotesEditorActivity activity = (StickyNotesEditorActivity) owner;
                // The size is stored first because updateTextSize is called right after and
                // applies the change.
                activity.data.data.textSize = value;
                activity.updateTextSize();
                return;
            }
            default:
                // Kind 1 and unknown kinds throw on the first value change.
                throw new IllegalStateException("SliderListener kind " + kind);
        }
    }
}
