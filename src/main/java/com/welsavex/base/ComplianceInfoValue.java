/*
 * Immutable holder of the two compliance values, set once in the constructor.
 */
package com.welsavex.base;

/** The privacy context and the product id origin of one log event (either may be null). */
public final class ComplianceInfoValue extends ComplianceInfo {
    public final PrivacyInfo privacyContext;
    public final Object productIdOrigin;

    public ComplianceInfoValue(PrivacyInfo privacyContext, Object productIdOrigin) {
        this.privacyContext = privacyContext;
        this.productIdOrigin = productIdOrigin;
    }

    @Override
    public final String toString() {
        // String concatenation prints a null field as the word null, so this never throws on a
        // missing value.
        return "ComplianceInfo{privacyContext=" + privacyContext + ", productIdOrigin=" + productIdOrigin + "}";
    }
}
