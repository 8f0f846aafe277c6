package com.welsavex.base;

import kotlin.collections.CollectionsKt;

/** Sizing of list copies (kotlin stdlib). */
public final class CollectionCopies {
    private CollectionCopies() {
    }

    /** The initial capacity for a list built from the given items: their count, or 10 when unknown. */
    public static int copyList(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
