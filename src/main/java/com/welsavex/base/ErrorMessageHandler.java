/*
 * Turns an exception into text for the user and posts it to the shared main handler as a message
 * with what 1. When the exception has no message, a localized generic error string is used
 * instead.
 */
package com.welsavex.base;

import android.os.Handler;
import android.os.Message;

import com.welsavex.pixmoji.R;
import kotlin.Unit;

public final class ErrorMessageHandler implements DbBlock {
    public static final ErrorMessageHandler INSTANCE = new ErrorMessageHandler();

    @Override
    public final Object invoke(Object object) {
        Throwable throwable = (Exception) object;
        Intrinsics.checkNotNullParameter((Object)throwable, (String)"e");
        object = throwable.getMessage();
        if (object == null) {
            object = AppContext.getContext().getString(R.string.vv_something_went_wrong);
            Intrinsics.checkNotNullExpressionValue((Object)object, (String)"getString(...)");
        }
        // The message is sent to MainHandler's handler, so the text is handled on that handler's
        // thread rather than here.
        Handler handler = MainHandler.handler;
        object = handler.obtainMessage(1, 0, 0, object);
        Intrinsics.checkNotNullExpressionValue((Object)object, (String)"obtainMessage(...)");
        handler.sendMessage((Message)object);
        return Unit.INSTANCE;
    }
}
