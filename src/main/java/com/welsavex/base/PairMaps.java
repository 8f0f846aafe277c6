/*
 * Builds a LinkedHashMap from pairs and keeps their order.
 */
package com.welsavex.base;

import java.util.LinkedHashMap;
import java.util.Map;

/** Kotlin's mapOf(pairs): a map in the pairs' order, first of each pair the key. */
public final class PairMaps {
    private PairMaps() {
    }

    public static Map<Object, Object> toMap(ObjectPair... pairs) {
        // A capacity of twice the pair count stays under the 0.75 load factor, so the map never
        // resizes while it is filled.
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>(pairs.length * 2);
        for (ObjectPair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
