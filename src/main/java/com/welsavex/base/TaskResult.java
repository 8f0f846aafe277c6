package com.welsavex.base;

/** The successful outcome handed to TaskCallback.handleResult. */
public final class TaskResult {
}
