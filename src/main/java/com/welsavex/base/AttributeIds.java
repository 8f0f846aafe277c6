/*
 * Holds a fixed array of four attribute resource ids.
 */
package com.welsavex.base;

public abstract class AttributeIds {
    public static final int[] ATTRIBUTE_IDS = new int[]{2130968578, 2130968579, 2130968580, 2130968581};
}
