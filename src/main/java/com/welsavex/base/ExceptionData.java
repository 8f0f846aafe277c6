package com.welsavex.base;

/**
 * Base of the exception records of a crash report (ExceptionInfo holds the fields).
 */
public abstract class ExceptionData {
}
