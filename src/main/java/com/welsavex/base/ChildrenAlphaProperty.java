/*
 * Animatable Property that applies one alpha value to every child of a ViewGroup. It keeps the
 * last value in a view tag so that get can read it back.
 */
package com.welsavex.base;

import android.util.Property;
import android.view.ViewGroup;

import com.welsavex.pixmoji.R;

public final class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
    public static final ChildrenAlphaProperty CHILDREN_ALPHA_PROPERTY = new ChildrenAlphaProperty(Float.class, "childrenAlpha");

    public ChildrenAlphaProperty(Class<Float> cls, String str) {
        super(cls, str);
    }

    @Override
    public final Float get(ViewGroup viewGroup) {
        Float f = (Float) viewGroup.getTag(R.id.mtrl_internal_children_alpha_tag);
        // A group whose alpha was never set reports 1.0.
        return f != null ? f : Float.valueOf(1.0f);
    }

    @Override
    public final void set(ViewGroup viewGroup, Float f) {
        // A null value throws on unboxing before the tag is written, and only the children present
        // at this moment are changed.
        float floatValue = f.floatValue();
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, f);
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(floatValue);
        }
    }
}
