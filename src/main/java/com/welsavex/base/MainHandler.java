/*
 * Routes toast requests from any thread through one main-looper Handler, whose callback builds
 * each toast with the application context.
 */
package com.welsavex.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

/**
 * Shows short toasts on the main thread from any thread. Messages sent to handler: what 1 with
 * a String obj shows that text; what 0 with a string resource id in arg1 shows that string.
 */
public final class MainHandler {
    /**
     * The callback form of Handler lets handle answer messages without a subclass; returning false
     * leaves unknown codes to the Handler's own handleMessage.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper(), MainHandler::handle);

    private MainHandler() {
    }

    public static void showToast(int resId) {
        // obtainMessage reuses a pooled Message; what 0 tells handle to treat arg1 as a resource
        // id.
        handler.obtainMessage(0, resId, 0).sendToTarget();
    }

    public static void showMessage(int resId) {
        showToast(resId);
    }

    public static void toast(int resId) {
        showToast(resId);
    }

    private static boolean handle(Message msg) {
        switch (msg.what) {
            case 0:
                Toast.makeText(AppContext.get(), msg.arg1, Toast.LENGTH_SHORT).show();
                return true;
            case 1:
                // String.valueOf turns a null obj into the text null instead of throwing.
                Toast.makeText(AppContext.get(), String.valueOf(msg.obj), Toast.LENGTH_SHORT).show();
                return true;
            default:
                return false;
        }
    }
}
