/*
 * Declares one method supplying a raw, untyped Iterator over contents.
 */
package com.welsavex.base;

import java.util.Iterator;

public interface IterableSource {

    Iterator iterator();
}
