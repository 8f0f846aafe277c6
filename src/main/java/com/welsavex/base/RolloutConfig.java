package com.welsavex.base;

import android.net.Uri;
import android.text.TextUtils;

public final class RolloutConfig extends HostedComponent {

    /**
     * Returns true if the given host is in the configured comma-separated rollout list.
     */
    public static boolean isInConfiguredList(String host) {
        String configuredRolloutList = (String) ConfigFlags.rolloutHosts.get(null);
        if (TextUtils.isEmpty(configuredRolloutList)) {
            return false;
        }

        String[] rolloutHosts = configuredRolloutList.split(",");
        for (String rolloutHost : rolloutHosts) {
            // host must not be null. Entries are trimmed and matched ignoring case, so " Foo.com"
            // in the list matches "foo.com".
            if (host.equalsIgnoreCase(rolloutHost.trim())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Checks if the given rollout key is rolled out.
     * The hashcode of deviceId is used to achieve stable membership.
     * @param rolloutKey a rollout key
     * @param deviceId identifier whose hash decides membership
     */
    public final boolean isInRollout(String rolloutKey, String deviceId) {
        RolloutSettings rolloutConfig = settingsStore().getRolloutSettings(rolloutKey);
        if (rolloutConfig == null){
            return false;
        }

        // Without both the settings and a stored entry the key counts as off, even at 100%.
        StoredEntry remoteConfig = storage().findEntry(rolloutKey);
        if (remoteConfig == null){
            return false;
        }

        // 100% rolled out
        if (rolloutConfig.hasRollout() && rolloutConfig.getRollout().getPercentage() == 100){

            return true;
        }

        // An override wins at any percentage below 100.
        if(overrides().isOverridden(rolloutKey, remoteConfig.getId())) {

            return true;
        }

        if (!TextUtils.isEmpty(deviceId)) {
            int deviceHash = deviceId.hashCode();

            // Remainder before abs keeps Integer.MIN_VALUE from overflowing; buckets run 0..99. A
            // hash of -1234 gives bucket 34, included when the percentage is above 34.
            return Math.abs(deviceHash % 100) < rolloutConfig.getRollout().getPercentage();
        }
        return false;
    }

    /**
     * Returns the endpoint URL, prefixed with the subdomain configured for the given key if there is one.
     *
     * @param subdomain key whose configured subdomain is prefixed to the endpoint
     */
    public final String buildHostUrl(String subdomain) {
        String rollout = settingsStore().getSubdomain(subdomain);
        if (!TextUtils.isEmpty(rollout)) {
            Uri endpoint = Uri.parse((String) ConfigFlags.endpointUrl.get(null));
            Uri.Builder builder = endpoint.buildUpon();
            // Scheme and path stay; only the host gets the prefix, so "eu" with "api.example.com"
            // gives "eu.api.example.com".
            builder.authority(rollout + "." + endpoint.getAuthority());
            return builder.build().toString();
        }

        return (String) ConfigFlags.endpointUrl.get(null);
    }


    public RolloutConfig(ComponentHost host) {
        super(host);
    }
}
