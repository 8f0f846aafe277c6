/*
 * Exposes each thumb of a Material Slider to accessibility services as a virtual view whose id is
 * the thumb's index in getValues. Hit testing and node bounds both come from the slider's
 * per-thumb virtual bounds, which reuse one shared Rect. Scroll actions move a thumb by one step
 * and set-progress jumps it to a given value. Each accepted change notifies listeners, redraws the
 * slider and sends an accessibility event for that thumb. Node population describes each thumb as
 * a SeekBar with range info and a spoken label.
 */
package com.welsavex.base;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import com.google.android.material.slider.Slider;
import com.welsavex.pixmoji.R;

import java.util.ArrayList;
import java.util.List;

public final class SliderAccessibilityHelper extends VirtualViewHelper {
    public final Slider slider;
    public final Rect hitRect = new Rect();

    public SliderAccessibilityHelper(Slider slider) {
        super(slider);
        this.slider = slider;
    }

    @Override
    public final int getVirtualViewAt(float f, float f2) {
        for (int i = 0; i < slider.getValues().size(); i++) {
            slider.getVirtualViewBounds(i, hitRect);
            if (hitRect.contains((int) f, (int) f2)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final void getVisibleVirtualViews(ArrayList arrayList) {
        for (int i = 0; i < slider.getValues().size(); i++) {
            arrayList.add(i);
        }
    }

    @Override
    public final boolean onPerformActionForVirtualView(int i, int i2, Bundle bundle) {
        // A disabled slider rejects every action.
        if (!slider.isEnabled()) {
            return false;
        }
        if (i2 != AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD
                && i2 != AccessibilityNodeInfo.ACTION_SCROLL_FORWARD) {
            // Set-progress succeeds only when the bundle carries a progress value and setValueAt
            // accepts it; every other non-scroll action returns false.
            if (i2 == android.R.id.accessibilityActionSetProgress
                    && bundle != null
                    && bundle.containsKey("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE")
                    && slider.setValueAt(i, bundle.getFloat(
                    "android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE"))) {
                slider.notifyValueChanged();
                slider.postInvalidate();
                sendEventForVirtualView(i);
                return true;
            }
            return false;
        }
        float f = slider.stepSize;
        // A zero step size counts as a step of 1.
        float f2 = f == 0.0f ? 1.0f : f;
        float steps = (slider.valueTo - slider.valueFrom) / f2;
        int i3 = 20;
        // Keep the number of scroll steps at about 20 for large ranges.
        if (!(steps <= 20)) {
            // For example, a range of 0 to 1000 with step 1 gives steps = 1000, so the step
            // becomes 1 * round(1000 / 20) = 50.
            f2 *= Math.round(steps / i3);
        }
        // Backward negates the step and right-to-left layout flips it again, so in right-to-left
        // layout backward moves toward larger values.
        if (i2 == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) {
            f2 = -f2;
        }
        if (slider.isRtl()) {
            f2 = -f2;
        }
        // The new value is clamped to valueFrom..valueTo, and if setValueAt rejects it the action
        // fails.
        float clamp = DensityUtil.clamp(slider.getValues().get(i) + f2, slider.getValueFrom(), slider.getValueTo());
        if (!slider.setValueAt(i, clamp)) {
            return false;
        }
        slider.notifyValueChanged();
        slider.postInvalidate();
        sendEventForVirtualView(i);
        return true;
    }

    @Override
    public final void onPopulateNodeForVirtualView(int i, NodeInfoCompat nodeInfoCompat) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfoCompat.nodeInfo;
        // Set-progress is always offered; each scroll action is added only when the slider is
        // enabled and the thumb is not already at that end.
        nodeInfoCompat.addAction(NodeAction.SET_PROGRESS);
        List<Float> values = slider.getValues();
        float floatValue = values.get(i);
        float valueFrom = slider.getValueFrom();
        float valueTo = slider.getValueTo();
        if (slider.isEnabled()) {
            if (floatValue > valueFrom) {
                nodeInfoCompat.addAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
            }
            if (floatValue < valueTo) {
                nodeInfoCompat.addAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
            }
        }
        // Range type 1 is RangeInfo.RANGE_TYPE_FLOAT.
        accessibilityNodeInfo.setRangeInfo(AccessibilityNodeInfo.RangeInfo.obtain(1, valueFrom, valueTo, floatValue));
        nodeInfoCompat.setClassName(SeekBar.class.getName());
        StringBuilder sb = new StringBuilder();
        // The description is built as the optional content description and a comma, then the
        // label, a comma and space, and the formatted value.
        if (slider.getContentDescription() != null) {
            sb.append(slider.getContentDescription()).append(",");
        }
        String formatValue = slider.formatValue(floatValue);
        String string = slider.getContext().getString(R.string.material_slider_value);
        // With several thumbs, the last gets the range-end string, the first the range-start
        // string and any in between an empty label; three thumbs give start, empty and end.
        if (values.size() > 1) {
            if (i == slider.getValues().size() - 1) {
                string =
                        slider.getContext().getString(R.string.material_slider_range_end);
            } else {
                string = i == 0
                        ? slider.getContext().getString(R.string.material_slider_range_start)
                        : "";
            }
        }
        sb.append(string + ", " + formatValue);
        accessibilityNodeInfo.setContentDescription(sb.toString());
        slider.getVirtualViewBounds(i, hitRect);
        accessibilityNodeInfo.setBoundsInParent(hitRect);
    }
}
