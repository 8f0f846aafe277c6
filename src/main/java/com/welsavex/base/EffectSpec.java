/*
 * Supplies lazily created objects by kind, each built only when invoke runs.
 */
package com.welsavex.base;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializers chosen by kind: 8 gives the system Vibrator (null when there is none), 9 the
 * primary vibration (a firmer click), 10 the secondary one (a light tick).
 */
public final class EffectSpec implements Function0<Object> {
   public final int kind;

   public EffectSpec(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke() {
      switch (kind) {
         case 8:
            // The system service comes back as a plain Object; the caller casts it to Vibrator.
            return AppContext.get().getSystemService(Context.VIBRATOR_SERVICE);
         case 9:
            // VibrationEffect.createOneShot exists only from API 26, so kinds 9 and 10 must be
            // invoked only on such devices. Kind 9 lasts 30 ms and kind 10 lasts 12 ms, both at
            // the default amplitude.
            return VibrationEffect.createOneShot(30L, VibrationEffect.DEFAULT_AMPLITUDE);
         case 10:
            return VibrationEffect.createOneShot(12L, VibrationEffect.DEFAULT_AMPLITUDE);
         default:
            // Any kind other than 8, 9 or 10 throws instead of returning null.
            throw new IllegalArgumentException("EffectSpec kind " + kind);
      }
   }
}
