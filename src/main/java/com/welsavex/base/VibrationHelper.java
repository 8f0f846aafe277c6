package com.welsavex.base;

import android.os.VibrationEffect;
import android.os.Vibrator;

public final class VibrationHelper {
    public static final ValueProvider2 vibratorHolder;
    public static boolean enabled;
    public static final VibrationHelper instance;
    public static final ValueProvider2 primaryEffect;
    public static final ValueProvider2 secondaryEffect;

    static {
        instance = new VibrationHelper();
        vibratorHolder = new ValueProvider2(new EffectSpec(8));
        primaryEffect = new ValueProvider2(new EffectSpec(9));
        secondaryEffect = new ValueProvider2(new EffectSpec(10));
    }

    public static void vibratePrimary() {
        // enabled starts false, so no vibration happens until something sets it to true.
        if (!enabled) {
            return;
        }
        ValueProvider2 vibratorHolder = VibrationHelper.vibratorHolder;
        Vibrator vibrator = ((Vibrator) vibratorHolder.getValue());
        // A null vibrator does not return here; it falls through and the null check below skips
        // the call. This returns only when a vibrator exists but reports no hardware.
        if (vibrator != null && !vibrator.hasVibrator()) {
            return;
        }
        // Any Throwable from fetching or vibrating is logged and swallowed, so callers never see a
        // failure.
        try {
            Vibrator target = ((Vibrator) vibratorHolder.getValue());
            if (target != null) {
                target.vibrate(((VibrationEffect) VibrationHelper.primaryEffect.getValue()));
            }
        } catch (Throwable tr) {
            Logger2.instance.i(tr);
        }
    }

    public static void vibrateSecondary(VibrationHelper instance2) {
        if (!enabled) {
            return;
        }
        ValueProvider2 vibratorHolder = VibrationHelper.vibratorHolder;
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
