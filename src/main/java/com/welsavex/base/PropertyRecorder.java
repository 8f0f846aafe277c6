/*
 * Parameter order is timestamp, value, origin, name, and every implementation receives them in
 * that order.
 */
package com.welsavex.base;

/** Records a user property set at a time. */
public interface PropertyRecorder {
    void record(long timestamp, Object value, String origin, String name);
}
