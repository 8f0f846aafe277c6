/*
 * Status with two values: OK and BAD_CONFIG.
 */
package com.welsavex.base;

public enum ConfigStatus {
   OK,
   BAD_CONFIG;
}
