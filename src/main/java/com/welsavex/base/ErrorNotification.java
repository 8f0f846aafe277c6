/*
 * Wraps a Throwable in a serializable value whose equality, hashing and text all follow the
 * wrapped error.
 */
package com.welsavex.base;

import java.io.Serializable;
import java.util.Objects;

public final class ErrorNotification implements Serializable {

    public final Throwable error;

    public ErrorNotification(Throwable error) {
        this.error = error;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ErrorNotification) {
            ErrorNotification that = (ErrorNotification) obj;
            // Two notifications are equal when their errors are equal or both are null.
            return Objects.equals(error, that.error);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return error.hashCode();
    }

    @Override
    public String toString() {
        return "NotificationLite.Error[" + error + "]";
    }
}
