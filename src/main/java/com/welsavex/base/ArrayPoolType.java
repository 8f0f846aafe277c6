/*
 * Describes an array pool by its kind: kind 0 means byte arrays and any other value means int
 * arrays. Each method switches on that kind to give the element size in bytes, the array length
 * and the pool name.
 */
package com.welsavex.base;

public final class ArrayPoolType {
    public final int kind;

    public ArrayPoolType(int i) {
        this.kind = i;
    }

    public final int elementSize() {
        switch (this.kind) {
            case 0:
                return 1;
            default:
                return 4;
        }
    }

    /**
     * obj must match the kind, or the cast throws ClassCastException.
     */
    public final int length(Object obj) {
        switch (this.kind) {
            case 0:
                return ((byte[]) obj).length;
            default:
                return ((int[]) obj).length;
        }
    }

    public final String poolName() {
        switch (this.kind) {
            case 0:
                return "ByteArrayPool";
            default:
                return "IntegerArrayPool";
        }
    }
}
