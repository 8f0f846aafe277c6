/*
 * Holds a back-reference to its CacheEditor.
 */
package com.welsavex.base;

/** The inner part of a kind 4 CacheEditor; editor is the one that made it. */
public final class EditorInternal {
    public final CacheEditor editor;

    public EditorInternal(CacheEditor editor) {
        this.editor = editor;
    }
}
