package com.welsavex.base;

/** One request of batched log events; LogRequest holds the values. */
public abstract class AbstractLogRequest {
}
