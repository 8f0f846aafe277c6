/*
 * Caches a text's width and ascent measured with one TextPaint, remeasuring only when measureDirty
 * is set. It also applies a TextAppearance to that paint, then notifies a weakly held
 * StatefulDrawable.
 */
package com.welsavex.base;

import android.content.Context;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextAppearanceHolder {
  public TextAppearance appearance;
  public final TextPaint textPaint = new TextPaint(1);
  public final FontCallback paintHolder = new FontCallback(1, this);
  public float textWidth;
  public float ascent;
  public boolean measureDirty = true;
  public WeakReference<StatefulDrawable> viewRef = new WeakReference<>(null);

  public TextAppearanceHolder(StatefulDrawable callback) {
    viewRef = new WeakReference<>(callback);
  }

  public final float getTextWidth(String text) {
    // While clean, the cached width is returned whatever text is passed, so measureDirty must be
    // set when the text changes.
    if (!measureDirty) {
      return textWidth;
    } else {
      measure(text);
      return textWidth;
    }
  }

  public final void measure(String text) {
    TextPaint paint = textPaint;
    // Null text gives a width and ascent of 0.
    textWidth = text == null ? 0.0F : paint.measureText((CharSequence) text, 0, text.length());
    ascent = text != null ? Math.abs(paint.getFontMetrics().ascent) : 0.0F;
    measureDirty = false;
  }

  public final void updateAppearance(TextAppearance textAppearance, Context fontContext) {
    if (appearance != textAppearance) {
      appearance = textAppearance;
      if (textAppearance != null) {
        TextPaint paint = textPaint;
        FontCallback callback = paintHolder;
        textAppearance.applyMeasureState(fontContext, paint, callback);
        StatefulDrawable drawable = (StatefulDrawable) viewRef.get();
        if (drawable != null) {
          // The drawable's state is copied into the paint between the measure and draw steps, so
          // state-dependent colours resolve against it.
          paint.drawableState = drawable.getState();
        }
        textAppearance.applyDrawState(fontContext, paint, callback);
        measureDirty = true;
      }

      // The drawable is told of any change, including a switch to a null appearance, which leaves
      // the paint as it was.
      StatefulDrawable drawable = (StatefulDrawable) viewRef.get();
      if (drawable != null) {
        drawable.onTextAppearanceChanged();
        drawable.onStateChange(drawable.getState());
      }
    }
  }

}
