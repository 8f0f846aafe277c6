package com.welsavex.base;

/**
 * The one hf0 implementation, held by SingletonProvider. No remote flags are served here, so it
 * holds no values of its own.
 */
public final class gf0 implements hf0 {
}
