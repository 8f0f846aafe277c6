/*
 * Interface for a statement prepared once and run repeatedly through execute.
 */
package com.welsavex.base;

/** A statement compiled once by a DatabaseConnection and run with execute(). */
public interface CompiledStatement {
    void execute();
}
