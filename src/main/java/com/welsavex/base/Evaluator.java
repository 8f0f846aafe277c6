/*
 * Takes the scope as an argument, so one evaluator can be used with any scope.
 */
package com.welsavex.base;

/**
 * Evaluates one script statement or expression in a scope.
 */
public interface Evaluator {
    ScriptValue evaluate(Scope scope, ScriptValue statement);
}
