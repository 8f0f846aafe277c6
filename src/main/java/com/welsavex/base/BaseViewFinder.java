/*
 * An abstract subclass of ViewFinder that adds no members of its own.
 */
package com.welsavex.base;

public abstract class BaseViewFinder extends ViewFinder {
}
