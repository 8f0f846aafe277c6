/*
 * Declares no members beyond those it inherits from ContractBase.
 */
package com.welsavex.base;

public interface ExtendedMarker2 extends ContractBase {}
