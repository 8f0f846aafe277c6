/*
 * Base window-insets behavior with no insets. Each inset query answers Insets.NONE or the system
 * window insets, the cutout is null, round and consumed are false, and the setters do nothing. The
 * consume calls return the host WindowInsetsState unchanged, and inset returns the shared CONSUMED
 * state. Equality and hashing read round, consumed, system window insets, stable insets and cutout
 * through the getters, so overriding a getter changes them too.
 */
package com.welsavex.base;

import android.os.Build;
import android.view.View;

import androidx.core.graphics.Insets;

import java.util.Objects;

public class WindowInsetsImpl {
    public static final WindowInsetsState CONSUMED;
    public final WindowInsetsState host;

    static {
        int sdk = Build.VERSION.SDK_INT;
        // CONSUMED is built once at class load by the builder for the SDK level (34+, 30+, 29+,
        // else the base builder), then each consume call is applied in turn; on SDK 31, for
        // example, BuilderImpl30 is used.
        CONSUMED = (sdk >= 34 ? new BuilderImpl34() : sdk >= 30 ? new BuilderImpl30() : sdk >= 29 ? new BuilderImpl29() : new BuilderImpl20())
                .build().impl.consumeDisplayCutout().impl.consumeStableInsets().impl.consumeSystemWindowInsets();
    }

    public WindowInsetsImpl(WindowInsetsState host) {
        this.host = host;
    }

    public WindowInsetsState consumeDisplayCutout() {
        // There is nothing to consume here, so the host state is returned as it is.
        return this.host;
    }

    public WindowInsetsState consumeStableInsets() {
        return this.host;
    }

    public WindowInsetsState consumeSystemWindowInsets() {
        return this.host;
    }

    public void copyRootViewBounds(View view) {
    }

    public DisplayCutoutCompat getDisplayCutout() {
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsImpl)) {
            return false;
        }
        WindowInsetsImpl other = (WindowInsetsImpl) obj;
        // Round and consumed flags are compared first, then the insets and the cutout through
        // Objects.equals, so two null cutouts count as equal.
        return isRound() == other.isRound() && isConsumed() == other.isConsumed()
                && Objects.equals(getSystemWindowInsets(), other.getSystemWindowInsets())
                && Objects.equals(getStableInsets(), other.getStableInsets())
                && Objects.equals(getDisplayCutout(), other.getDisplayCutout());
    }

    public Insets getInsets(int typeMask) {
        return Insets.NONE;
    }

    public Insets getMandatorySystemGestureInsets() {
        // Gesture, mandatory gesture and tappable insets all fall back to the system window
        // insets.
        return getSystemWindowInsets();
    }

    public Insets getStableInsets() {
        return Insets.NONE;
    }

    @Override
    public int hashCode() {
        return Objects.hash(isRound(), isConsumed(), getSystemWindowInsets(), getStableInsets(), getDisplayCutout());
    }

    public Insets getSystemGestureInsets() {
        return getSystemWindowInsets();
    }

    public Insets getSystemWindowInsets() {
        return Insets.NONE;
    }

    public Insets getTappableElementInsets() {
        return getSystemWindowInsets();
    }

    public WindowInsetsState inset(int left, int top, int right, int bottom) {
        // Insetting returns the shared CONSUMED state whatever the amounts are.
        return CONSUMED;
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isRound() {
        return false;
    }

    public void setOverriddenInsets(Insets[] insetsArray) {
    }

    public void setRootWindowInsets(WindowInsetsState rootInsets) {
    }

    public void setStableInsets(Insets stableInsets) {
    }

    public void setSystemUiVisibility(int visibility) {
    }
}
