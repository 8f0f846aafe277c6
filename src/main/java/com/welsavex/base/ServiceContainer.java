package com.welsavex.base;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A ComponentHost that counts its components: componentCount those created for it,
 * initializedCount those initialized so far.
 */
public class ServiceContainer extends ComponentHost {
    public int componentCount;
    public final AtomicInteger initializedCount = new AtomicInteger();
}
