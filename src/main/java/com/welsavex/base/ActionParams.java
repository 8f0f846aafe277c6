/*
 * Parcelable record of an editor intent action, an app-widget id and an editor activity class. The
 * class crosses the parcel as its name and is looked up again with Class.forName when read, so a
 * null or unknown name yields a null class instead of a failure. writeToParcel and
 * createFromParcel must keep the same field order: action, id, class name.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a widget tap hands to ActionBroadcastReceiver besides the action: the widget's editor
 * (intent action and activity class) and its app-widget id, for OPEN_WIDGET_EDITOR.
 */
public final class ActionParams implements Parcelable {
    public static final Parcelable.Creator<ActionParams> CREATOR = new Parcelable.Creator<ActionParams>() {
        @Override
        public ActionParams createFromParcel(Parcel in) {
            String action = in.readString();
            int appWidgetId = in.readInt();
            String className = in.readString();
            Class activityClass = null;
            // A null name skips the lookup and leaves the class null.
            if (className != null) {
                try {
                    activityClass = Class.forName(className);
                } catch (ClassNotFoundException e) {
                    // An unknown name is not an error here; the class is simply left null.
                    activityClass = null;
                }
            }
            return new ActionParams(action, appWidgetId, activityClass);
        }

        @Override
        public ActionParams[] newArray(int size) {
            return new ActionParams[size];
        }
    };

    public final String action;
    public final int appWidgetId;
    public final Class activityClass;

    public ActionParams(String action, int appWidgetId, Class activityClass) {
        this.action = action;
        this.appWidgetId = appWidgetId;
        this.activityClass = activityClass;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
        dest.writeInt(appWidgetId);
        // Writes the class name, or null when there is no class; the reader resolves it again
        // through forName.
        dest.writeString(activityClass != null ? activityClass.getName() : null);
    }

    @Override
    public String toString() {
        // activityClass prints through Class.toString, for example "activityClass=class ..." or
        // "activityClass=null".
        return "ActionParams(action=" + action + ", appWidgetId=" + appWidgetId + ", activityClass=" + activityClass + ")";
    }
}
