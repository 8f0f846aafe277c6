/*
 * Declares no members, so implementing it adds nothing but the type itself.
 */
package com.welsavex.base;

public interface Marker {}
