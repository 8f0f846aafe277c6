/*
 * Empty interface with no methods; implementing it adds no behavior.
 */
package com.welsavex.base;

public interface Marker4 {
}
