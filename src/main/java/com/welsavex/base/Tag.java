/*
 * Declares Tag, an empty interface with no methods to implement.
 */
package com.welsavex.base;

public interface Tag
{
}
