/*
 * Declares no methods, so implementing it only adds this type to a class.
 */
package com.welsavex.base;

public interface Marker2 {
}
