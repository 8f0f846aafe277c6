/*
 * Single access point for the app's store, context, executor, bitmap pool and log.
 */
package com.welsavex.base;

import android.content.Context;

public interface ServiceLocator {
    LocalStore getStore();

    Context getContext();

    TaskRunner getExecutor();

    ImageBufferPool getBitmapPool();

    EventLog getLogger();
}
