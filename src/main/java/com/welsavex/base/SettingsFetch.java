package com.welsavex.base;

/** One settings download: the client (a StateFlag with the server url) and the request. */
public final class SettingsFetch {
    public final Object client;
    public final Object request;

    public SettingsFetch(StateFlag client, SettingsRequest request) {
        this.client = client;
        this.request = request;
    }
}
