/*
 * Exposes a ListMessage held in the inherited instance field. The two add methods call
 * ensureMutable and then append to it, while the getters read straight through.
 */
package com.welsavex.base;

import java.util.Collections;
import java.util.List;

public final class ListMessageBuilder extends ResultBase {

    public final void addItemBuilder(ListItemBuilder itemBuilder) {
        ensureMutable();
        // Builds the item first, so the appended value is whatever the builder holds at this call.
        ListMessage.appendItem((ListMessage) this.instance, (ListItem) itemBuilder.build());
    }

    public final void addItem(ListItem item) {
        ensureMutable();
        ListMessage.appendItem((ListMessage) this.instance, item);
    }

    public final long getCount() {
        return ((ListMessage) this.instance).getCount();
    }

    public final ListItem getItem(int i) {
        return ((ListMessage) this.instance).getItem(i);
    }

    public final long getSize() {
        return ((ListMessage) this.instance).getSize();
    }

    public final String getName() {
        return ((ListMessage) this.instance).getName();
    }

    public final List getItemList() {
        // Callers get a read-only view; items are added only through the add methods.
        return Collections.unmodifiableList(((ListMessage) this.instance).getItemList());
    }

    public ListMessageBuilder(ResultMessage message) {
        super(message);
    }
}
