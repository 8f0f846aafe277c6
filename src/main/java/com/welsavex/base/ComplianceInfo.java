package com.welsavex.base;

/** Compliance data sent with a log event; ComplianceInfoValue holds the values. */
public abstract class ComplianceInfo {
}
