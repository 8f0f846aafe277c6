/*
 * Wraps a QrCodeBinding so that a list adapter can reach the row's views through its holder.
 */
package com.welsavex.base;

/** Holder of one QrCodeBinding row; the binding's root is the item view. */
public final class QrCodeViewHolder extends BaseViewHolder {
    public final QrCodeBinding binding;

    public QrCodeViewHolder(QrCodeBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
