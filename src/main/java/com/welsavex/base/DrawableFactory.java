/*
 * Supplies one gradient style drawable on demand, chosen by kind.
 */
package com.welsavex.base;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import com.welsavex.pixmoji.R;

import kotlin.jvm.functions.Function0;

/** Loads a gradient style indicator: kind 0 linear (the check), 1 sweep, 2 radial. */
public final class DrawableFactory implements Function0<Drawable> {
    public final Context context;
    public final int kind;

    public DrawableFactory(Context context, int kind) {
        // The context is kept for the factory's whole lifetime and used to resolve the drawables.
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Drawable invoke() {
        // Each invocation asks AppCompatResources again; nothing is stored here.
        switch (kind) {
            case 0:
                return AppCompatResources.getDrawable(context, R.drawable.ic_check_gradient_item);
            case 1:
                return AppCompatResources.getDrawable(context, R.drawable.ic_gradient_sweep);
            // Every kind other than 0 and 1, negative ones included, gives the radial drawable.
            default:
                return AppCompatResources.getDrawable(context, R.drawable.ic_gradient_radial);
        }
    }
}
