package com.welsavex.base;

/** A batch of files with the org id they belong to; QuoteBatchImpl holds the values. */
public abstract class QuoteBatch {
}
