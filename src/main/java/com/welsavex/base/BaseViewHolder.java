/*
 * Adds nothing to RecyclerView.ViewHolder beyond a public constructor taking the row view.
 */
package com.welsavex.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView holder base used by the app's adapters.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
