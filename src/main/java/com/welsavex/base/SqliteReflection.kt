/*
 * Holds a Method built by LazyInitializer(16) on first access. NONE mode uses no synchronization,
 * so that first access is not guarded against other threads.
 */
package com.welsavex.base

import java.lang.reflect.Method

/** The framework SQLiteDatabase's hidden getThreadSession, looked up once (LazyInitializer kind 16). */
object SqliteReflection {
    @JvmField
    val threadSessionMethod: Lazy<Method?> = lazy(LazyThreadSafetyMode.NONE) { LazyInitializer(16).getValue2() as Method? }
}
