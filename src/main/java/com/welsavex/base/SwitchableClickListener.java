/*
 * Passes the stored context to a RatePromptHandler's open. Because handler is held as Object and
 * cast on each click, a handler of any other type throws ClassCastException at the tap rather than
 * at construction.
 */
package com.welsavex.base;

import android.content.Context;
import android.view.View;

/** Click of a prompt row; kind 7: the rate-us prompt (RatePromptHandler.open). */
public final class SwitchableClickListener implements View.OnClickListener {
    public final Object handler;
    public final Context context;
    public final int kind;

    public SwitchableClickListener(Object handler, Context context, int kind) {
        this.handler = handler;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((RatePromptHandler) handler).open(context);
    }
}
