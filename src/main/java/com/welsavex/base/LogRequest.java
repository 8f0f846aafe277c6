/*
 * Value object for one logging request: two timestamps, client info, source identity, event list
 * and QoS tier. equals and hashCode agree field for field, and they treat the three nullable
 * fields as equal when both are null.
 */
package com.welsavex.base;

import java.util.ArrayList;

public final class LogRequest extends AbstractLogRequest {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final ClientInfoImpl clientInfo;
    /**
     * logSource, logSourceName and qosTier may be null. clientInfo and logEvents are dereferenced
     * in equals and hashCode, so they must not be.
     */
    public final Integer logSource;
    public final String logSourceName;
    public final ArrayList logEvents;
    public final QosTier qosTier;

    public LogRequest(long requestTimeMs, long requestUptimeMs, ClientInfoImpl clientInfo, Integer logSource, String logSourceName, ArrayList logEvents, QosTier qosTier) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
        this.qosTier = qosTier;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LogRequest) {
            LogRequest other = (LogRequest) o;
            // Primitives are compared first, and any mismatch short-circuits to false.
            if (this.requestTimeMs == other.requestTimeMs
                    && this.requestUptimeMs == other.requestUptimeMs
                    && this.clientInfo.equals(other.clientInfo)
                    && (this.logSource == null ? other.logSource == null : this.logSource.equals(other.logSource))
                    && (this.logSourceName == null ? other.logSourceName == null : this.logSourceName.equals(other.logSourceName))
                    && this.logEvents.equals(other.logEvents)
                    && (this.qosTier == null ? other.qosTier == null : this.qosTier.equals(other.qosTier))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int as x ^ (x >>> 32), then mixed in by xor and multiplication
        // by 1000003. For example, requestTimeMs 1 folds to 1, and 1 ^ 1000003 is 1000002.
        long timeMs = this.requestTimeMs;
        long uptimeMs = this.requestUptimeMs;
        int hash = ((((int) (timeMs ^ timeMs >>> 32) ^ 1000003) * 1000003 ^ (int) (uptimeMs ^ uptimeMs >>> 32)) * 1000003 ^ this.clientInfo.hashCode()) * 1000003;
        // Null fields contribute 0, matching equals, which treats two nulls as equal.
        int sourceHash = this.logSource == null ? 0 : this.logSource.hashCode();
        int sourceNameHash = this.logSourceName == null ? 0 : this.logSourceName.hashCode();
        int combined = (((hash ^ sourceHash) * 1000003 ^ sourceNameHash) * 1000003 ^ this.logEvents.hashCode()) * 1000003;
        int qosHash = this.qosTier == null ? 0 : this.qosTier.hashCode();
        return combined ^ qosHash;
    }

    @Override
    public final String toString() {
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + this.qosTier + "}";
    }
}
