package com.welsavex.base;

/** Change payload that asks a strip row to replay its check animation. */
public final class ResetPayload {
}
