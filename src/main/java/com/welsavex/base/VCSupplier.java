/*
 * Supplies a new ValueContainer built with 0 on each get call.
 */
package com.welsavex.base;

import java.util.function.Supplier;

public final class VCSupplier implements Supplier {

    @Override
    public final Object get() {
        return new ValueContainer(0);
    }
}
