/*
 * One-method contract: getPlainText must return the same string for equal data, or unchanged data
 * would look edited.
 */
package com.welsavex.base;

/**
 * Editor data that can describe itself as one digest string (stored as dataMd5), so that an editor
 * can tell whether the data changed since it was loaded or saved.
 */
public interface Describable {
    String getPlainText();
}
