/*
 * Handles a floating action button's background and elevation on the platform-ripple path.
 * initDrawable builds a tinted shape drawable, optionally layered over a four-colour border, and
 * wraps it in a RippleDrawable that becomes contentBackground. setElevations installs a
 * StateListAnimator that drives elevation and translationZ for each button state. Padding is
 * non-zero only in compat-shadow mode (the owner's s flag, where the superclass decides) or when
 * the button is smaller than the minimum touch target. The shadow and state callbacks do nothing
 * here.
 */
package com.welsavex.base;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welsavex.pixmoji.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class FabRippleImpl extends FabImplBase {
    /**
     * The StateListAnimator last installed by setElevations. The button's animator is replaced
     * only while it is still this one (or both are null), so an animator set elsewhere is left in
     * place.
     */
    public StateListAnimator animMode;

    @Override
    public final float getElevation() {
        return button.getElevation();
    }

    @Override
    public final void getPadding(Rect rect) {
        if (((FloatingActionButton) shadowViewDelegate.owner).s) {
            super.getPadding(rect);
            return;
        }
        // Pads all sides equally so the touch area grows to minTouchTargetSize; for example, size
        // 40 and minimum 48 give 4 on each side, and integer division drops an odd remainder.
        if (ensureMinTouchTarget) {
            {
                FloatingActionButton fab = button;
                if (fab.getSizeDimension() < minTouchTargetSize) {
                    int minPadding = (minTouchTargetSize - fab.getSizeDimension()) / 2;
                    rect.set(minPadding, minPadding, minPadding, minPadding);

                    return;
                }
            }
        }
        rect.set(0, 0, 0, 0);
    }

    @Override
    public final void onCompatShadowUpdate() {
    }

    @Override
    public final void onStateChanged(int[] states) {
    }

    @Override
    public final void onShadowChange() {
    }

    @Override
    public final void setElevations(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        FloatingActionButton fab = button;
        if (fab.getStateListAnimator() == animMode) {
            StateListAnimator stateListAnimator = new StateListAnimator();
            // StateListAnimator runs the first state set that matches, so pressed is checked
            // before the hovered and focused sets, and the enabled and empty sets come last.
            stateListAnimator.addState(FabImplBase.PRESSED_STATE_SET, this.createElevationAnimator(elevation, pressedTranslationZ));
            stateListAnimator.addState(FabImplBase.HOVERED_FOCUSED_STATE_SET, this.createElevationAnimator(elevation, hoveredFocusedTranslationZ));
            stateListAnimator.addState(FabImplBase.FOCUSED_STATE_SET, this.createElevationAnimator(elevation, hoveredFocusedTranslationZ));
            stateListAnimator.addState(FabImplBase.HOVERED_STATE_SET, this.createElevationAnimator(elevation, hoveredFocusedTranslationZ));
            AnimatorSet animatorSet = new AnimatorSet();
            List<Animator> animatorList = new ArrayList<>();
            // In the enabled but idle state, elevation is set at once and translationZ then
            // returns to 0 over 100 ms; the two steps run one after the other, not together.
            animatorList.add(ObjectAnimator.ofFloat(fab, "elevation", elevation).setDuration(0L));
            animatorList.add(ObjectAnimator.ofFloat(fab, View.TRANSLATION_Z, 0.0F).setDuration(100L));
            animatorSet.playSequentially((Animator[]) animatorList.toArray(new Animator[0]));
            animatorSet.setInterpolator(FabImplBase.ELEVATION_INTERPOLATOR);
            stateListAnimator.addState(FabImplBase.ENABLED_STATE_SET, animatorSet);
            // The empty state set matches any remaining state and drops both elevation and
            // translationZ to 0.
            stateListAnimator.addState(FabImplBase.EMPTY_STATE_SET, this.createElevationAnimator(0.0F, 0.0F));
            animMode = stateListAnimator;
            fab.setStateListAnimator(stateListAnimator);
        }

        // The condition is the same one under which getPadding returns non-zero insets.
        if (this.requiresShadowPadding()) {
            updatePadding();
        }

    }

    @Override
    public final void setRippleColor(ColorStateList rippleColor) {
        Drawable background = this.rippleDrawable;
        // Only a RippleDrawable built by initDrawable is recoloured in place; any other background
        // is left to the superclass.
        if (background instanceof RippleDrawable) {
            ((RippleDrawable) background).setColor(RippleColors.toRippleColor(rippleColor));
        } else {
            super.setRippleColor(rippleColor);
        }

    }

    @Override
    public final void onAttached() {
        updatePadding();
    }

    @Override
    public final boolean requiresShadowPadding() {
        FloatingActionButton fab = button;
        // Mirrors getPadding: true in compat-shadow mode, or when the button is below the minimum
        // touch target size.
        return ((FloatingActionButton) shadowViewDelegate.owner).s || ensureMinTouchTarget && fab.getSizeDimension() < minTouchTargetSize;
    }


    @Override
    public final void initDrawable(ColorStateList backgroundTint, PorterDuff.Mode backgroundTintMode, ColorStateList rippleColor, int borderWidth) {
        // requireNonNull throws NullPointerException if shapeAppearance is unset, so it must be
        // set before initDrawable runs.
        StatefulDrawable2 statefulDrawable = new StatefulDrawable2(Objects.requireNonNull(shapeAppearance));
        this.shapeDrawable = statefulDrawable;
        {
            statefulDrawable.setTintList(backgroundTint);
            if (backgroundTintMode != null) {
                statefulDrawable.setTintMode(backgroundTintMode);
            }

            {
                ShapedDrawable m2 = shapeDrawable;
                View fab = button;
                m2.attachContext(fab.getContext());

                Drawable layer;
                // With a border, the border drawable is layer 0 of the LayerDrawable, so it is
                // drawn first, underneath the shape.
                if (borderWidth > 0) {
                    Context context = fab.getContext();
                    BorderDrawable borderDrawable = new BorderDrawable(Objects.requireNonNull(shapeAppearance));
                    int start = context.getColor(R.color.design_fab_stroke_top_outer_color);
                    int i = context.getColor(R.color.design_fab_stroke_top_inner_color);
                    int j = context.getColor(R.color.design_fab_stroke_end_inner_color);
                    int k = context.getColor(R.color.design_fab_stroke_end_outer_color);
                    borderDrawable.topOuterColor = start;
                    borderDrawable.topInnerColor = i;
                    borderDrawable.endInnerColor = j;
                    borderDrawable.endOuterColor = k;
                    float width = borderWidth;
                    // The stroke is borderWidth times 1.3333, so 3 becomes about 4.0; it is
                    // updated and marked dirty only when the width actually changes.
                    if (borderDrawable.borderWidth != width) {
                        borderDrawable.borderWidth = width;
                        borderDrawable.paint.setStrokeWidth(width * 1.3333F);
                        borderDrawable.dirty = true;
                        borderDrawable.invalidateSelf();
                    }
                    if (backgroundTint != null) {
                        // Takes the tint's colour for the drawable's current state, with the
                        // previous colour as the fallback.
                        borderDrawable.currentTintColor = backgroundTint.getColorForState(borderDrawable.getState(), borderDrawable.currentTintColor);
                    }
                    borderDrawable.borderTint = backgroundTint;
                    borderDrawable.dirty = true;
                    borderDrawable.invalidateSelf();
                    this.borderDrawable = borderDrawable;
                    BorderDrawable border = this.borderDrawable;
                    border.getClass();
                    m2 = shapeDrawable;
                    m2.getClass();
                    layer = new LayerDrawable(new Drawable[]{border, m2});
                } else {
                    this.borderDrawable = null;
                    layer = shapeDrawable;
                }

                ColorStateList stateList = RippleColors.toRippleColor(rippleColor);
                // With a null mask the ripple is bounded by the content layer; rippleDrawable and
                // contentBackground both refer to this one drawable.
                RippleDrawable content = new RippleDrawable(stateList, layer, null);
                rippleDrawable = content;
                contentBackground = content;
            }
        }
    }

    /**
     * Sets elevation instantly and animates translationZ over 100 ms, with both starting together
     * and using the shared elevation interpolator.
     */
    public final AnimatorSet createElevationAnimator(float stateElevation, float translationZ) {
        AnimatorSet set = new AnimatorSet();
        FloatingActionButton fab = button;
        set.play(ObjectAnimator.ofFloat(fab, "elevation", stateElevation).setDuration(0L)).with(ObjectAnimator.ofFloat(fab, View.TRANSLATION_Z, translationZ).setDuration(100L));
        set.setInterpolator(FabImplBase.ELEVATION_INTERPOLATOR);
        return set;
    }

    public FabRippleImpl(FloatingActionButton fab, AdapterWrapper shadowViewDelegate) {
        super(fab, shadowViewDelegate);
    }
}
