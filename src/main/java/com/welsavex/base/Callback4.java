/*
 * Marker interface adding no members to Callback3.
 */
package com.welsavex.base;

public interface Callback4 extends Callback3 {
}
