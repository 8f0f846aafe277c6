/*
 * Removes elements by index from a packed array while keeping the live elements contiguous.
 */
package com.welsavex.base;

/**
 * Elements kept in array[0, size); removeAt shifts the tail left and clears the freed slot.
 */
public class ArrayHolder {
    public Object[] array = new Object[0];
    public int size;

    public Object removeAt(int index) {
        Object removed = this.array[index];
        // Number of elements after index; for size 4 and index 1, tail is 2, so slots 2..3 move to
        // 1..2 and slot 3 is cleared.
        int tail = this.size - index - 1;
        if (tail > 0) {
            System.arraycopy(this.array, index + 1, this.array, index, tail);
        }
        this.size--;
        this.array[this.size] = null;
        return removed;
    }
}
