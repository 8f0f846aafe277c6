/*
 * Implements Callback without declaring any members here.
 */
package com.welsavex.base;

public final class NoOpCallback implements Callback {
}
