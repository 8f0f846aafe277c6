/*
 * Four task states; ordinals run from 0 for IDLE to 3 for RUNNING.
 */
package com.welsavex.base;

public enum TaskState {
  IDLE,
  QUEUING,
  QUEUED,
  RUNNING
}
