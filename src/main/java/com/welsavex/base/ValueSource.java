package com.welsavex.base;

public interface ValueSource extends ContractBase {
    /**
     * Returns Object, so callers must cast to the type they expect.
     */
    Object getValue2();
}
