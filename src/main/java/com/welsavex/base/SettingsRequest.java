package com.welsavex.base;

/** What the crash reporter tells the settings server about this app build. */
public final class SettingsRequest {
    public final String googleAppId;
    public final String buildVersion;
    public final String displayVersion;
    public final String instanceId;
    public final int source;

    public SettingsRequest(String googleAppId, String buildVersion, String displayVersion, String instanceId, int source) {
        this.googleAppId = googleAppId;
        this.buildVersion = buildVersion;
        this.displayVersion = displayVersion;
        this.instanceId = instanceId;
        this.source = source;
    }
}
