/*
 * Holds one HistoryBinding, fixed at construction.
 */
package com.welsavex.base;

public final class HistoryBindingHolder {
    public final HistoryBinding binding;

    public HistoryBindingHolder(HistoryBinding binding) {
        this.binding = binding;
    }
}
