/*
 * Lists the stroke effects with stable ids. byId maps a stored id back to a constant.
 * getPathEffect builds the Android PathEffect for a stroke at a given scale.
 */
package com.welsavex.base;

import android.graphics.ComposePathEffect;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.DiscretePathEffect;
import android.graphics.PathEffect;

/** The stroke effects of the avatar widget (all but NONE are paid content). */
public enum EffectKind {
    NONE(0),
    DASH(1),
    DOT(2),
    LONG_DASH(3),
    SKETCH(4);

    /**
     * byId looks constants up by this id, not by ordinal, so reordering the constants keeps stored
     * ids valid.
     */
    private final int id;

    EffectKind(int id) {
        this.id = id;
    }

    public final int getId() {
        return id;
    }

    public static EffectKind byId(int id) {
        for (EffectKind kind : values()) {
            if (kind.id == id) {
                return kind;
            }
        }
        // An unknown id, such as 7 or -1, falls back to NONE.
        return NONE;
    }

    /**
     * The path effect that draws this effect on a stroke; scale multiplies its lengths (1 in the
     * editor's preview, the bitmap/view size ratio when rendering). NONE gives null.
     */
    public final PathEffect getPathEffect(float scale) {
        // Each call returns a new PathEffect. For DASH at scale 2, the dash is 48 on and 24 off.
        switch (this) {
            case DASH:
                return new DashPathEffect(new float[]{24f * scale, 12f * scale}, 0f);
            case DOT:
                // DOT draws 2-unit dashes with 14-unit gaps, and the corner effect rounds each
                // short dash by 2 units.
                return new ComposePathEffect(new DashPathEffect(new float[]{2f * scale, 14f * scale}, 0f),
                        new CornerPathEffect(2f * scale));
            case LONG_DASH:
                // LONG_DASH repeats a long dash, a gap, a short dash and a second gap.
                return new DashPathEffect(new float[]{60f * scale, 16f * scale, 8f * scale, 16f * scale}, 0f);
            case SKETCH:
                // SKETCH breaks the path into 6-unit segments and moves each one up to 3 units off
                // the line.
                return new DiscretePathEffect(6f * scale, 3f * scale);
            default:
                return null;
        }
    }
}
