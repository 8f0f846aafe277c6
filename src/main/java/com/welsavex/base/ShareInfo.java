package com.welsavex.base;

import android.content.Context;

import com.welsavex.pixmoji.R;

/** What "share with friends" sends: the app's name and its store page. */
public final class ShareInfo {
    public static final String text;

    static {
        Context context = AppContext.get();
        text = context.getString(R.string.vv_share_text, context.getString(R.string.app_name),
                "https://play.google.com/store/apps/details?id=" + context.getPackageName());
    }

    private ShareInfo() {
    }
}
