/*
 * Declares one accessor for an int label.
 */
package com.welsavex.base;

/**
 * Something that carries a fixed integer label.
 */
public interface LabelHolder {
    int getLabel();
}
