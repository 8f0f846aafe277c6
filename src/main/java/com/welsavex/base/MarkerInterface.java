/*
 * Empty interface with no methods; implementers share only the type.
 */
package com.welsavex.base;

public interface MarkerInterface {
}
