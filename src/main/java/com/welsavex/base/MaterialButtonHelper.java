/*
 * Keeps a MaterialButton's styling values and builds its background. The background is a
 * RippleDrawable whose content is an inset two-layer stack, a surface-coloured outline shape under
 * the main tinted, stroked shape, with a white shape as the ripple mask. The getters reach those
 * layers by index, so they rely on the layout updateBackground creates and return null before it
 * runs. setShapeAppearance and updateStroke then edit the built layers in place, and updatePadding
 * shifts padding when the insets change.
 */
package com.welsavex.base;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;
import com.welsavex.pixmoji.R;

import java.util.WeakHashMap;

public final class MaterialButtonHelper {
  public int insetBottom;
  public int insetTop;
  public int insetRight;
  public int insetLeft;
  public int cornerRadius;
  public boolean isCheckable;
  public boolean useThemeSurfaceColor = false;
  public int strokeWidth;
  public ColorStateList strokeColor;
  public ColorStateList rippleColor;
  public ColorStateList tintList;
  public PorterDuff.Mode tintMode;
  public RippleDrawable rippleDrawable;
  public final MaterialButton button;
  public Dimens shapeAppearance;
  public boolean isInitialized = false;
  public boolean isToggled = false;
  public boolean isEnabled = true;
  public int elevation;
  public MaterialShapeDrawable rippleMask;

  public MaterialButtonHelper(MaterialButton button, Dimens shapeAppearance) {
    this.button = button;
    this.shapeAppearance = shapeAppearance;
  }

  public final ShapeAppearanceDrawable getBorderDrawable() {
    // The background from updateBackground has two ripple layers, content then mask, so this
    // returns the mask at index 1. A third layer, when present, is preferred.
    if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
      if (rippleDrawable.getNumberOfLayers() > 2) {
        return (ShapeAppearanceDrawable) rippleDrawable.getDrawable(2);
      } else {
        return (ShapeAppearanceDrawable) rippleDrawable.getDrawable(1);
      }
    } else {
      return null;
    }
  }

  public final MaterialShapeDrawable getMaterialShape(boolean forceCreate) {
    if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
      // Index 0 of the ripple is the inset drawable. Inside its layer stack, forceCreate true
      // gives layer 0, the surface outline, and false gives layer 1, the main shape.
      return (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(forceCreate ? 0 : 1);
    } else {
      return null;
    }
  }

  public final void setShapeAppearance(Dimens shapeAppearance) {
    this.shapeAppearance = shapeAppearance;
    // Each layer is updated only if it exists, so calling this before the background is built only
    // stores the model for the next build.
    if (getMaterialShape(false) != null) {
      getMaterialShape(false).setShapeAppearanceModel(shapeAppearance);
    }
    if (getMaterialShape(true) != null) {
      getMaterialShape(true).setShapeAppearanceModel(shapeAppearance);
    }
    if (getBorderDrawable() != null) {
      getBorderDrawable().setShapeAppearanceModel(shapeAppearance);
    }
  }

  public final void updatePadding(int top, int bottom) {
    // Reads the shared view map; the value itself is not used.
    WeakHashMap views = ViewCompatStore.weakViews;
    var paddingStart = button.getPaddingStart();
    var paddingTop = button.getPaddingTop();
    var paddingEnd = button.getPaddingEnd();
    var paddingBottom = button.getPaddingBottom();
    var oldInsetTop = insetTop;
    var oldInsetBottom = insetBottom;
    insetBottom = bottom;
    insetTop = top;
    // While isInitialized is false, the background is rebuilt so the inset drawable uses the new
    // insets.
    if (!isInitialized) {
      updateBackground();
    }
    // The padding already includes the old inset, so only the difference is applied: paddingTop 20
    // with insetTop changed from 6 to 10 becomes 24.
    button.setPaddingRelative(paddingStart, paddingTop + top - oldInsetTop, paddingEnd, paddingBottom + bottom - oldInsetBottom);
  }

  public final void updateBackground() {
    var mShape = new MaterialShapeDrawable(shapeAppearance);
    mShape.initElevationOverlay(button.getContext());
    mShape.setTintList(tintList);
    if (tintMode != null) {
      mShape.setTintMode(tintMode);
    }
    float f = (float) strokeWidth;
    ColorStateList colors = strokeColor;
    mShape.drawableState.strokeWidth = f;
    mShape.invalidateSelf();
    mShape.setStrokeColor(colors);
    var mShape2 = new MaterialShapeDrawable(shapeAppearance);
    // Tint 0 makes this layer's fill transparent, so it shows only its stroke. The stroke is
    // colorSurface when useThemeSurfaceColor is set and transparent otherwise.
    mShape2.setTint(0);
    float f2 = (float) strokeWidth;
    int i = useThemeSurfaceColor ? Hash.resolveColor(button, R.attr.colorSurface) : 0;
    mShape2.drawableState.strokeWidth = f2;
    mShape2.invalidateSelf();
    mShape2.setStrokeColor(ColorStateList.valueOf(i));
    rippleMask = new MaterialShapeDrawable(shapeAppearance);
    // Tint -1 is opaque white as an ARGB int, giving the ripple a fully opaque mask in the
    // button's shape.
    rippleMask.setTint(-1);
    var sanitizedRippleColor = RippleColors.sanitize(rippleColor);
    var drawables = new Drawable[]{mShape2, mShape};
    var layerDrawable = new LayerDrawable(drawables);
    var insetLayer = new InsetDrawable(layerDrawable, insetLeft, insetTop, insetRight, insetBottom);
    rippleDrawable = new RippleDrawable(sanitizedRippleColor, insetLayer, rippleMask);
    button.setBackground(rippleDrawable);
    // Elevation and the button's current drawable state are applied after setBackground, so the
    // main shape matches the button at once.
    MaterialShapeDrawable buttonMaterialShapeDrawable = getMaterialShape(false);
    if (buttonMaterialShapeDrawable != null) {
    buttonMaterialShapeDrawable.setElevation((float) elevation);
    buttonMaterialShapeDrawable.setState(button.getDrawableState());
  }
  }

  public final void updateStroke() {
    MaterialShapeDrawable materialShapeDrawable = getMaterialShape(false);
    MaterialShapeDrawable materialShapeDrawable2 = getMaterialShape(true);
    // The surface outline layer is only updated alongside the main shape; without a main shape,
    // neither changes.
    if (materialShapeDrawable != null) {
      float f = (float) strokeWidth;
      ColorStateList colors = strokeColor;
      materialShapeDrawable.drawableState.strokeWidth = f;
      materialShapeDrawable.invalidateSelf();
      materialShapeDrawable.setStrokeColor(colors);
      if (materialShapeDrawable2 != null) {
        float f2 = (float) strokeWidth;
        int i = useThemeSurfaceColor ? Hash.resolveColor(button, R.attr.colorSurface) : 0;
        materialShapeDrawable2.drawableState.strokeWidth = f2;
        materialShapeDrawable2.invalidateSelf();
        materialShapeDrawable2.setStrokeColor(ColorStateList.valueOf(i));
      }
    }
  }
}
