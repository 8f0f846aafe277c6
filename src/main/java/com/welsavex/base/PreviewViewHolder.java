/*
 * Wraps one preview row's binding so the adapter can reach its views; the base holder is given the
 * binding's root view.
 */
package com.welsavex.base;

import android.view.View;

/** Holder of one sd_preview_item row; binding is its FlowCollector (kind 4). */
public final class PreviewViewHolder extends BaseViewHolder {
    public final FlowCollector binding;

    public PreviewViewHolder(FlowCollector binding) {
        super((View) binding.root);
        this.binding = binding;
    }
}
