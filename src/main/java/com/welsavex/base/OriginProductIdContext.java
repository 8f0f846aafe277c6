/*
 * Value object wrapping an optional origin product id, with equality and hashing based only on
 * that id.
 */
package com.welsavex.base;

public final class OriginProductIdContext extends ExternalRequestContext {
    public final Integer originAssociatedProductId;

    public OriginProductIdContext(Integer num) {
        this.originAssociatedProductId = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ExternalRequestContext) {
            ExternalRequestContext requestContext = (ExternalRequestContext) obj;
            Integer num = this.originAssociatedProductId;
            OriginProductIdContext other = (OriginProductIdContext) requestContext;
            // Two null ids count as equal; otherwise Integer.equals compares the values.
            if (num == null) {
                if (other.originAssociatedProductId == null) {
                    return true;
                }
            } else if (num.equals(other.originAssociatedProductId)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer num = this.originAssociatedProductId;
        // XOR with a fixed constant, e.g. id 5 gives 1000006 and a null id gives 1000003.
        return (num == null ? 0 : num.hashCode()) ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ExternalPRequestContext{originAssociatedProductId=" + this.originAssociatedProductId + "}";
    }
}
