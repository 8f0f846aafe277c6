/*
 * Enum of two constants, PROTO2 then PROTO3, with ordinals 0 and 1.
 */
package com.welsavex.base;

public enum SyntaxVersion {
  PROTO2,
  PROTO3,
}
