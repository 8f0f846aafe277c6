/*
 * hashCode is the number itself, matching equals, so tiers work as map keys; toString gives, for
 * example, QosTier(2).
 */
package com.welsavex.base;

/** How urgently a batch of log events should be delivered, as the number written on the wire. Equal numbers are equal values. */
public final class QosTier {
    public final int value;

    public QosTier(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        // A null argument or an object of another type gives false.
        return o instanceof QosTier && ((QosTier) o).value == value;
    }

    @Override
    public final int hashCode() {
        return value;
    }

    @Override
    public final String toString() {
        return "QosTier(" + value + ")";
    }
}
