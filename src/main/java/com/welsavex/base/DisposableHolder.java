/*
 * Wraps one RxJava Disposable in a Serializable holder that prints itself as
 * NotificationLite.Disposable[...].
 */
package com.welsavex.base;

import java.io.Serializable;
import io.reactivex.rxjava3.disposables.Disposable;

public final class DisposableHolder
        implements Serializable
{
    
    public final Disposable disposable;

    public DisposableHolder(Disposable disposable) {
        this.disposable = disposable;
    }
    
    /**
     * The toString implementation of holders.
     * @return a {@code String} representation
     */
    @Override
    public final String toString() {
        // Uses the disposable's own toString; a null disposable prints as null.
        return "NotificationLite.Disposable[" + disposable + "]";
    }
}
