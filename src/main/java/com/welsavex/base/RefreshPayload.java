/*
 * Value object for a refresh request. Equality and hashing use a constant orientation flag plus
 * the checked flag.
 */
package com.welsavex.base;

import androidx.annotation.NonNull;

public final class RefreshPayload {
    public final boolean isRefreshChecked;

    public RefreshPayload(boolean isRefreshChecked) {
        this.isRefreshChecked = isRefreshChecked;
    }

    @NonNull
    private Boolean getIsRefreshOrientation() {
        // Always true, so orientation never makes two payloads differ.
        return true;
    }

    private boolean getIsRefreshChecked() {
        return isRefreshChecked;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof RefreshPayload)) return false;
        final RefreshPayload ph = (RefreshPayload) o;
        // Since orientation is constant, equality reduces to comparing isRefreshChecked.
        if (!ph.getIsRefreshOrientation().equals(getIsRefreshOrientation())) return false;
        return ph.getIsRefreshChecked() == getIsRefreshChecked();
    }

    @Override
    public int hashCode() {
        // Example: checked true gives 1231 * 31 + 1231 = 39392; unchecked gives 1231 * 31 + 1237 =
        // 39398.
        int result = this.getIsRefreshOrientation().hashCode() * 31;
        result = result + Boolean.hashCode(this.getIsRefreshChecked());
        return result;
    }

    @NonNull
    public String toString() {
        return "Payload(" +
                "isRefreshOrientation=" + this.getIsRefreshOrientation() + ", " +
                "isRefreshChecked=" + this.getIsRefreshChecked() +
                ")";
    }
}
