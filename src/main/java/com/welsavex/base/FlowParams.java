/*
 * A plain mutable holder with public fields and no logic; callers set and read it directly.
 */
package com.welsavex.base;

import java.util.List;

/** Parameters of a purchase flow: the products (secondary) and the subscription-update params. */
public final class FlowParams {
    public boolean closed;
    public Json primary;
    public List owner;
    public List secondary;
}
