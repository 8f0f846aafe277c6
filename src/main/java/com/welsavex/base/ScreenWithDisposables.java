package com.welsavex.base;

public abstract class ScreenWithDisposables extends BaseScreen {

    @Override
    public void onDestroy() {
        HostActivity host = getDisposables();
        if (host != null) {
            LifecycleBinder.disposeAll(host);
        }
        super.onDestroy();
    }
}
