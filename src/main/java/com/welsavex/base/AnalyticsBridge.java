/*
 * Declares the analytics operations a backend must supply: logging events with Bundle parameters,
 * reading and setting user and conditional user properties, setting consent defaults and the user
 * id, and reading identifiers, the current screen and the time.
 */
package com.welsavex.base;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AnalyticsBridge {
    void logEvent(String str, String str2, Bundle bundle);

    List getConditionalUserProperties(String str, String str2);

    void unregisterListener(String str);

    Map getUserProperties(String str, String str2, boolean z);

    int getMaxUserProperties(String str);

    void setConditionalUserProperty(String str, String str2, Bundle bundle);

    String getAppInstanceId();

    String getCurrentScreenName();

    long getCurrentTimeMillis();

    void setUserId(String str);

    String getGmpAppId();

    void setConsentDefaults(Bundle bundle);

    String getCurrentScreenClass();
}
