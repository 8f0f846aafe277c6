/*
 * A view holder that wraps a GestureTapView and registers itself as that view's single tap-up
 * listener when constructed.
 */
package com.welsavex.base;

public final class TapListenerAdapter extends BaseViewHolder implements TapCallback {
    public BindingHelper bindingHelper;
    public DataSource dataSource;
    public final GestureTapView view;

    public TapListenerAdapter(GestureTapView gestureTapView) {
        super(gestureTapView);
        view = gestureTapView;
        gestureTapView.setSingleTapUpListener(this);
    }
}
