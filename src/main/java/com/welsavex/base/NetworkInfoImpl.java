/*
 * Value holder for the network state attached to a log event, compared and hashed by both fields,
 * either of which may be null.
 */
package com.welsavex.base;

/** The network type and the mobile subtype (either may be null). */
public final class NetworkInfoImpl extends NetworkInfo {
    public final NetworkType networkType;
    public final Object mobileSubtype;

    public NetworkInfoImpl(NetworkType networkType, Object mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NetworkInfoImpl)) {
            return false;
        }
        NetworkInfoImpl other = (NetworkInfoImpl) o;
        // ObjectUtils.equal treats two nulls as equal, so two instances with no type and no
        // subtype are equal.
        return ObjectUtils.equal(networkType, other.networkType) && ObjectUtils.equal(mobileSubtype, other.mobileSubtype);
    }

    @Override
    public final int hashCode() {
        // The networkType hash is xored with 1000003 and then multiplied by 1000003; the subtype
        // hash is xored in last, and a null field counts as 0, so with both null the result is
        // 1000003 * 1000003 in wrapping int arithmetic.
        int hash = ((networkType == null ? 0 : networkType.hashCode()) ^ 1000003) * 1000003;
        return hash ^ (mobileSubtype == null ? 0 : mobileSubtype.hashCode());
    }

    @Override
    public final String toString() {
        return "NetworkInfo{networkType=" + networkType + ", mobileSubtype=" + mobileSubtype + "}";
    }
}
