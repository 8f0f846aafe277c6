/*
 * An interface with no members, usable only as a type marker.
 */
package com.welsavex.base;

public interface EmptyContract {}
