/*
 * Holds the sessions flag; a() reports it, and it stays true until a caller assigns the field.
 */
package com.welsavex.base;

/** The settings of Firebase Sessions; no remote settings exist here, so sessions stay enabled. */
public class HR {
    public boolean sessionsEnabled = true;

    /** Whether sessions are collected. */
    public boolean a() {
        return sessionsEnabled;
    }
}
