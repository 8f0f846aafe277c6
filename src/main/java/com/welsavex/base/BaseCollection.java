package com.welsavex.base;

import java.util.AbstractCollection;

/** Base of the array-backed collections that print themselves through ResultKt2.arrayToString. */
public abstract class BaseCollection extends AbstractCollection {
}
