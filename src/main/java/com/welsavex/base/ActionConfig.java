/*
 * Value type for a widget tap action: a WidgetAction type plus ordered string fields. It moves
 * between components as a Parcelable and is stored as JSON. The parcel holds the constant's name,
 * then the count, then key/value pairs in insertion order, and createFromParcel reads them back in
 * that order. equals and hashCode use type and the field map; map equality ignores order, so the
 * same fields in a different order compare equal.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.GsonBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A widget tap action: its type and the values of its template fields. toString() gives the JSON
 * stored in a widget row's action_config column, {"type": <WidgetAction name>, "values": {...}},
 * which AbstractSubscriber.parseConfig reads back.
 */
public final class ActionConfig implements Parcelable {
    public static final Parcelable.Creator<ActionConfig> CREATOR = new Parcelable.Creator<ActionConfig>() {
        @Override
        public ActionConfig createFromParcel(Parcel in) {
            // valueOf throws IllegalArgumentException for a name that is not a current
            // WidgetAction constant.
            WidgetAction type = WidgetAction.valueOf(in.readString());
            int size = in.readInt();
            LinkedHashMap<String, String> values = new LinkedHashMap<>();
            // Reads exactly size pairs, key before value, matching writeToParcel.
            for (int i = 0; i < size; i++) {
                values.put(in.readString(), in.readString());
            }
            return new ActionConfig(type, values);
        }

        @Override
        public ActionConfig[] newArray(int size) {
            return new ActionConfig[size];
        }
    };

    public final WidgetAction type;
    public final Map<String, String> values;

    public ActionConfig(WidgetAction type, Map values) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        // Copies into a new LinkedHashMap, so later changes to the caller's map do not reach this
        // config; null gives empty values.
        this.values = values != null ? new LinkedHashMap<String, String>(values) : new LinkedHashMap<String, String>();
    }

    /** The action stored as JSON, or null when the text is not such an action. */
    public static ActionConfig fromJson(String json) {
        // Null or empty text returns null without parsing; anything else is left to parseConfig.
        return json == null || json.length() == 0 ? null : AbstractSubscriber.parseConfig(json);
    }

    /** {"type":"OPEN_URL","values":{"url":"https://example.org"}}: slashes and '=' are kept as they are. */
    public String toJson() {
        LinkedHashMap<String, Object> root = new LinkedHashMap<>();
        root.put("type", type.name());
        root.put("values", values);
        // A new Gson is built on each call; the values map is written as a nested object in its
        // insertion order.
        return new GsonBuilder().disableHtmlEscaping().create().toJson(root);
    }

    @Override
    public String toString() {
        return toJson();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ActionConfig && ((ActionConfig) obj).type == type && ((ActionConfig) obj).values.equals(values);
    }

    @Override
    public int hashCode() {
        // Built from the same two parts as equals, so equal configs hash alike.
        return type.hashCode() * 31 + values.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The name is written rather than the ordinal, and the reader resolves it with valueOf.
        dest.writeString(type.name());
        dest.writeInt(values.size());
        for (Map.Entry<String, String> entry : values.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }
}
