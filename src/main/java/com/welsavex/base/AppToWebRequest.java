package com.welsavex.base;

/** A request to register an app-to-web source, handed to MeasurementRequests.registerAppToWeb. */
public final class AppToWebRequest {
}
