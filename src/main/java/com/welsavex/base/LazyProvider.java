/*
 * A singleton supplier that returns the ValueBox's value, built from OptionSettingsKeys, cast to
 * MarkerInterfaceThree.
 */
package com.welsavex.base;

public final class LazyProvider implements Supplier2 {
    public static final LazyProvider INSTANCE = new LazyProvider();
    public final ValueBox provider = new ValueBox(new OptionSettingsKeys());

    @Override
    public final Object get() {
        return (MarkerInterfaceThree) provider.value;
    }
}
