package com.welsavex.base;

/** Counter of reports sent on demand; ReportSender only keeps it. */
public final class OnDemandCounter {
}
