/*
 * Reacts to the outcome of an event delete: success broadcasts a refresh signal, failure tells the
 * user.
 */
package com.welsavex.base;

/**
 * End of an event delete confirmed on a row: kind 0 from the events list or calendar page, 1 from
 * the preview page. Every open special-days page and the hub (which updates the widget) hear it.
 */
public final class DeleteAction extends BaseObserver2 {
    public final Object host;
    public final SpecialDayEvent event;
    public final int kind;

    public DeleteAction(Object host, SpecialDayEvent event, int kind) {
        this.host = host;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void onSuccess() {
        // Sends 4 to every subscriber of the specialDays relay.
        AppEvents.getInstance().specialDays.accept(4);
    }

    @Override
    public void onError(Throwable t) {
        Logger2.log(t);
        MainHandler.showToast(com.welsavex.pixmoji.R.string.vv_something_went_wrong);
        // Runs after the log and the toast, handing control back to the base observer's own error
        // step.
        onErrorHandled();
    }
}
