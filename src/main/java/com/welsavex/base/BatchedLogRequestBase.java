package com.welsavex.base;

/** Base of a request that sends several log requests in one batch. */
public abstract class BatchedLogRequestBase {
}
