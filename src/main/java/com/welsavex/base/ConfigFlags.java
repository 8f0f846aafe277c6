package com.welsavex.base;

/**
 * The config flags group handed out by ConfigSupplier; its constants are the rollout flags.
 */
public interface ConfigFlags {
    /** Comma-separated hosts in the rollout; empty by default. */
    FlagValue rolloutHosts = new FlagValue("rollout_hosts", "");

    /** The endpoint URL that rollout subdomains prefix; empty by default. */
    FlagValue endpointUrl = new FlagValue("endpoint_url", "");
}
