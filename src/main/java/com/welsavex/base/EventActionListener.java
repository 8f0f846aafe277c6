/*
 * Ends an event write from the event editor: onSuccess branches on kind, and onError logs the
 * failure, shows a generic toast and then calls the base class's onErrorHandled.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.widget.special_days.SpecialDaysAWP;
import com.welsavex.pixmoji.widget.special_days.activity.EventEditActivity;

/**
 * End of an event write started by the event editor: kind 0 the delete, 1 the update. An update
 * ends like a save (EventEditActivity.onSaved); a delete refreshes the open hub and the placed
 * widgets, then closes the editor.
 */
public final class EventActionListener extends BaseObserver2 {
    public final EventEditActivity activity;
    /**
     * 0 is the delete; any other value takes the update path.
     */
    public final int kind;

    public EventActionListener(EventEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess() {
        if (kind != 0) {
            EventEditActivity.onSaved(activity);
            return;
        }
        // The special days bus is told before the widgets and before the editor closes.
        AppEvents.getInstance().specialDays.accept(4);
        int[] ids = AppWidgetPinHelper.getWidgetIds(activity, SpecialDaysAWP.class);
        // No broadcast is sent when no SpecialDaysAWP widget is placed, that is when the result is
        // null or empty.
        if (ids != null && ids.length != 0) {
            AppWidgetPinHelper.sendUpdateBroadcast(activity, SpecialDaysAWP.class, ids, null, true);
        }
        activity.finish();
    }

    @Override
    public void onError(Throwable t) {
        Logger2.log(t);
        MainHandler.showToast(com.welsavex.pixmoji.R.string.vv_something_went_wrong);
        // Runs after the toast, once the failure has been reported.
        onErrorHandled();
    }
}
