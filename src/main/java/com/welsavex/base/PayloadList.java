/*
 * A List that also returns one extra object from getPayload.
 */
package com.welsavex.base;

import java.util.List;

public interface PayloadList extends List {
    Object getPayload();
}
