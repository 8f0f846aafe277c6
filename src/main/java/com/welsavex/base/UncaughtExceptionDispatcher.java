/*
 * Below Android P, this hands a throwable to the handler returned by Thread's static
 * getUncaughtExceptionPreHandler, which it finds by reflection. On P and later, dispatch does
 * nothing. The lookup runs once, and its outcome, either the Method or null, replaces the sentinel
 * in _preHandler.
 */
package com.welsavex.base;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * 协程异常预处理器
 * <p>
 * 简介：在 Android P 以下把协程异常交给线程的 uncaught exception pre-handler
 */
public final class UncaughtExceptionDispatcher extends r
        implements Gg {

    /**
     * A value of this marks the lookup as not done yet. A null value afterwards means the lookup
     * failed and is not retried.
     */
    private volatile Object _preHandler = this;

    public UncaughtExceptionDispatcher() {
        super(AppHelpers.modeTwo);
    }

    /**
     * 通过反射取得 Thread 的 pre-handler（结果会缓存），并把异常交给它
     */
    public void dispatch(Throwable exception) throws InvocationTargetException, IllegalAccessException {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            Object handler = this._preHandler;
            Method method = null;
            Object result;
            if (handler != this) {
                method = (Method) handler;
            } else {
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // Only a public static method is kept, because it is invoked with a null
                    // receiver.
                    if (!Modifier.isPublic(method.getModifiers())
                            || !Modifier.isStatic(method.getModifiers())) {
                        method = null;
                    }
                } catch (Throwable e) {
                    method = null;
                }
                this._preHandler = method;
            }

            result = method != null ? method.invoke(null) : null;
            // A null or non-handler result means the throwable is dropped.
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = result instanceof Thread.UncaughtExceptionHandler
                    ? (Thread.UncaughtExceptionHandler) result
                    : null;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
