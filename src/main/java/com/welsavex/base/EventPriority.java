/*
 * Three urgency levels for an event, in declaration order DEFAULT, VERY_LOW, HIGHEST.
 */
package com.welsavex.base;

/** How urgently an event should be sent. */
public enum EventPriority {
   DEFAULT,
   VERY_LOW,
   HIGHEST
}
