/*
 * A final ResultBase that adds nothing and just passes its source to the parent constructor.
 */
package com.welsavex.base;

public final class DefaultResult extends ResultBase {
    public DefaultResult(ResultSource source) {
        super(source);
    }
}
