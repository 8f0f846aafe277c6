/*
 * Touch-tracking callbacks for the blur slider, both left empty.
 */
package com.welsavex.base;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

/**
 * Touch tracking of the blur slider. The blur follows each value change (the change listener), so
 * the start and end of a drag need nothing more.
 */
public final class SliderTouchListener implements Slider.OnSliderTouchListener {
    /**
     * The interface requires both methods, so they exist with empty bodies.
     */
    @Override
    public void onStartTrackingTouch(@NonNull Slider slider) {
    }

    @Override
    public void onStopTrackingTouch(@NonNull Slider slider) {
    }
}
