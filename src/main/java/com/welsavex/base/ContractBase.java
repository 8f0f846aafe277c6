package com.welsavex.base;

/**
 * Marker for function-like objects; it declares no members.
 */
public interface ContractBase {
}
