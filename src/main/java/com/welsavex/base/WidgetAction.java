/*
 * Actions a widget can be set to, each carrying the string resource for its display name. ENTRIES
 * exposes them as Kotlin EnumEntries in declaration order.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.R;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WidgetAction {
    NONE(R.string.action_none),
    OPEN_WIDGET_EDITOR(R.string.action_open_widget_editor),
    OPEN_URL(R.string.action_open_url),
    OPEN_CUSTOM_LINK(R.string.action_open_custom_link),
    DIAL_PHONE(R.string.action_dial_phone),
    SEND_SMS(R.string.action_send_sms),
    SEND_EMAIL(R.string.action_send_email);

    /**
     * Built once from values() at class initialization; getEntries returns it.
     */
    public static final EnumEntries<WidgetAction> ENTRIES = EnumEntriesKt.enumEntries(values());
    public final int nameRes;

    WidgetAction(int i) {
        this.nameRes = i;
    }

    public static EnumEntries<WidgetAction> getEntries() {
        return ENTRIES;
    }

    public final int getNameRes() {
        return this.nameRes;
    }
}
