/*
 * The one-method disposal contract that hm and vG's signals rely on.
 */
package com.welsavex.base;

/** A resource that can be disposed, such as a subscription to an upstream source. */
public interface dm {
    void dispose();
}
