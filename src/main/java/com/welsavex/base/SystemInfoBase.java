package com.welsavex.base;

/** A description of the device's system (such as OperatingSystem) sent with a report. */
public abstract class SystemInfoBase {
}
