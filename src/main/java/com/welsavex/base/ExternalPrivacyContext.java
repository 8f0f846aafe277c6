/*
 * Value object wrapping one OriginProductIdContext. Two instances are equal when their requests
 * are equal, and the hash XORs the request's hash with a fixed constant.
 */
package com.welsavex.base;

public final class ExternalPrivacyContext extends PrivacyContext {
    public final OriginProductIdContext request;

    public ExternalPrivacyContext(OriginProductIdContext request) {
        this.request = request;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ExternalPrivacyContext) {
            OriginProductIdContext other = ((ExternalPrivacyContext) obj).request;
            // A null request throws NullPointerException here, and likewise in hashCode.
            return this.request.equals(other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.request.hashCode() ^ 0xf4243;
    }

    @Override
    public final String toString() {
        return "ExternalPrivacyContext{prequest=" + this.request + "}";
    }
}
