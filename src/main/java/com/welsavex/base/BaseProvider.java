/*
 * Final ProviderBase subclass whose only constructor passes its integer straight to the base.
 */
package com.welsavex.base;

public final class BaseProvider extends ProviderBase {
    public BaseProvider(int i) {
        super(i);
    }
}
