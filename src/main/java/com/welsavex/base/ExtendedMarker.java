/*
 * Extends ContractBase without adding members, giving implementers an extra type.
 */
package com.welsavex.base;

public interface ExtendedMarker extends ContractBase {
}
