/*
 * Value object that holds a list of log requests, with equality, hashing and text form all based
 * on that list.
 */
package com.welsavex.base;

import java.util.ArrayList;

public final class BatchedLogRequest extends BatchedLogRequestBase {
    public final ArrayList logRequests;

    public BatchedLogRequest(ArrayList logRequests) {
        this.logRequests = logRequests;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj instanceof BatchedLogRequestBase) {
            BatchedLogRequestBase request = (BatchedLogRequestBase) obj;
            // Two requests are equal when their logRequests lists are equal element by element, as
            // List.equals defines.
            return this.logRequests.equals(((BatchedLogRequest) request).logRequests);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Equal lists give equal hashes, so this matches equals; XOR with 1000003 only mixes the
        // list's hash.
        return this.logRequests.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "BatchedLogRequest{logRequests=" + logRequests + "}";
    }
}
