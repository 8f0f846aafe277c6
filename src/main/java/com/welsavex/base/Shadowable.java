/*
 * Interface extending MarkerInterface without adding any members.
 */
package com.welsavex.base;

public interface Shadowable extends MarkerInterface {
}
