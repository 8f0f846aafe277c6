/*
 * Four check levels, from running every check to running none.
 */
package com.welsavex.base;

public enum SecurityCheckLevel {
  ALL_CHECKS,
  SKIP_COMPLIANCE_CHECK,
  SKIP_SECURITY_CHECK,
  NO_CHECKS,
}
