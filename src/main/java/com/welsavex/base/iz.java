package com.welsavex.base;

/**
 * A job kept in an Ig context under Ja.o; the dispatchers cancel it through rz when its work is
 * rejected.
 */
public interface iz {
}
