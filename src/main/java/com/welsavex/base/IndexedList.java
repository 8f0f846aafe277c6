/*
 * List type that also marks random access and declares skip(count), which returns another
 * IndexedList.
 */
package com.welsavex.base;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList extends List, RandomAccess {
   IndexedList skip(int count);
}
