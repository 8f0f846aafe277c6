package com.welsavex.base;

/** What a crash report says about the application's execution; ExecutionInfoValue holds it. */
public abstract class ExecutionInfo {
}
