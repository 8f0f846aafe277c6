/*
 * Two unrelated uses share this class. One is a named marker compared by reference, whose toString
 * wraps the name in angle brackets. The other is a settings client for crash reporting that holds
 * only a url: buildQueryParams and applyHeaders shape an outgoing request from a SettingsRequest,
 * and handleResponse turns the reply into a JSONObject or null. The url appears only in log
 * messages.
 */
package com.welsavex.base;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * A named marker value, told apart by reference; flags are its state bits. Second role (built with
 * the url constructor): the crash reporter's settings client.
 */
public final class StateFlag {
    public String name;
    public int flags;
    public String url;

    public StateFlag(String name, int flags) {
        this.name = name;
        this.flags = flags;
    }

    @Override
    public String toString() {
        // Example: a marker named done prints as <done>.
        return "<" + name + ">";
    }

    public StateFlag(String url) {
        this.url = url;
    }

    public static HashMap buildQueryParams(SettingsRequest request) {
        HashMap<String, String> params = new HashMap<>();
        params.put("build_version", request.buildVersion);
        params.put("display_version", request.displayVersion);
        // The source number is sent as decimal text, so 4 becomes "4".
        params.put("source", Integer.toString(request.source));
        // A null or empty instance id leaves the instance key out rather than sending an empty
        // value.
        if (request.instanceId != null && !request.instanceId.isEmpty()) {
            params.put("instance", request.instanceId);
        }
        return params;
    }

    public static void applyHeaders(Chain request, SettingsRequest settings) {
        request.header("X-CRASHLYTICS-GOOGLE-APP-ID", settings.googleAppId);
        request.header("X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        request.header("Accept", "application/json");
    }

    /** The settings JSON of a 200..203 answer (ObjectPair(code, body)), else null. */
    public Object handleResponse(ObjectPair response) {
        // The unboxing throws if first is null or is not an Integer.
        int code = (Integer) response.first;
        // Only 200 to 203 count as success. A 204, any 3xx, 4xx or 5xx code, or a missing body all
        // give null.
        if (code < 200 || code > 203 || response.second == null) {
            Log.e("FirebaseCrashlytics", "Settings request failed; (status: " + code + ") from " + url);
            return null;
        }
        try {
            return new JSONObject((String) response.second);
        } catch (JSONException e) {
            Log.w("FirebaseCrashlytics", "Failed to parse settings JSON from " + url, e);
            return null;
        }
    }
}
