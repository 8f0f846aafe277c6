package com.welsavex.base;

/**
 * Holds the data a suspended update is working on between its steps.
 */
public class DataHolder {
}
