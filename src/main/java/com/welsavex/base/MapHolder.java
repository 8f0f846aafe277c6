/*
 * Wraps a HashMap. Every case of the int constructor gives it a fresh empty map, while the
 * no-argument constructor leaves map null, so anyone using that form must assign the map before
 * use.
 */
package com.welsavex.base;

import java.util.HashMap;

public final class MapHolder {
    public static final HolderDefaults defaultHolder = new HolderDefaults(1);
    public HashMap map;


    public MapHolder(int id) {
        switch (id) {
            case 1:
                this.map = new HashMap();
                return;
            case 2:
                this.map = new HashMap();
                new HashMap();
                return;
            case 3:
                this.map = new HashMap();
                return;
            case 4:
                this.map = new HashMap();
                return;
            default:
                this.map = new HashMap();
                return;
        }
    }

    public MapHolder() {
    }
}
