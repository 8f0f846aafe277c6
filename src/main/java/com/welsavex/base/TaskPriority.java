/*
 * Four priority levels; ordinals run from 0 for IMMEDIATE to 3 for LOW.
 */
package com.welsavex.base;

public enum TaskPriority {
  IMMEDIATE,
  HIGH,
  NORMAL,
  LOW
}
