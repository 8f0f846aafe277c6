/*
 * Pairs the two adapters a wallpaper screen uses, so they can be passed around together.
 */
package com.welsavex.base;

import com.drakeet.multitype.MultiTypeAdapter;

/** The two adapters of a wallpaper screen over one item list: the item strip and the pages. */
public final class Mediator {
    /**
     * Both adapters are fixed at construction.
     */
    public final MultiTypeAdapter primaryAdapter;
    public final MultiTypeAdapter secondaryAdapter;

    public Mediator(MultiTypeAdapter primaryAdapter, MultiTypeAdapter secondaryAdapter) {
        this.primaryAdapter = primaryAdapter;
        this.secondaryAdapter = secondaryAdapter;
    }
}
