/*
 * Plays one of two vibration effects on request, gated by the shared static enabled flag. The
 * Vibrator and both VibrationEffect values sit in Kotlin Lazy holders, so each is built on first
 * getValue and reused after that.
 */
package com.welsavex.base;

import android.os.VibrationEffect;
import android.os.Vibrator;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class VibrationHelper {
    public static final Lazy vibratorHolder;
    public static boolean enabled;
    public static final VibrationHelper instance;
    public static final Lazy primaryEffect;
    public static final Lazy secondaryEffect;

    static {
        instance = new VibrationHelper();
        // Each holder gets an EffectSpec with its own argument, and nothing is built until
        // getValue is first called.
        vibratorHolder = LazyKt.lazy(new EffectSpec(8));
        primaryEffect = LazyKt.lazy(new EffectSpec(9));
        secondaryEffect = LazyKt.lazy(new EffectSpec(10));
    }

    public static void vibratePrimary() {
        // enabled is loaded from is_enable_vibrate when ThemePreferences is created at start.
        if (!enabled) {
            return;
        }
        Lazy vibratorHolder = VibrationHelper.vibratorHolder;
        Vibrator vibrator = ((Vibrator) vibratorHolder.getValue());
        // A null vibrator passes this check, and the null test below then skips it.
        if (vibrator != null && !vibrator.hasVibrator()) {
            return;
        }
        try {
            Vibrator target = ((Vibrator) vibratorHolder.getValue());
            if (target != null) {
                target.vibrate(((VibrationEffect) VibrationHelper.primaryEffect.getValue()));
            }
        } catch (Throwable tr) {
            Logger2.instance.i(tr);
        }
    }

    /**
     * Same checks and logging as vibratePrimary, but plays the secondary effect.
     */
    public static void vibrateSecondary(VibrationHelper instance2) {
        if (!enabled) {
            return;
        }
        Lazy vibratorHolder = VibrationHelper.vibratorHolder;
        Vibrator vibrator = ((Vibrator) vibratorHolder.getValue());
        if (vibrator != null && !vibrator.hasVibrator()) {
            return;
        }
        try {
            Vibrator target = ((Vibrator) vibratorHolder.getValue());
            if (target != null) {
                target.vibrate(((VibrationEffect) VibrationHelper.secondaryEffect.getValue()));
            }
        } catch (Throwable tr) {
            Logger2.instance.i(tr);
        }
    }
}
