/*
 * A concrete subclass that only forwards the default instance to ResultBase's constructor.
 */
package com.welsavex.base;

/**
 * Builder of a lite message; all behaviour comes from ResultBase.
 */
public final class RuleBuilder extends ResultBase {
    public RuleBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
