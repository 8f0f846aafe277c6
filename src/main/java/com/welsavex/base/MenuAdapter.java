/*
 * Adapts a menu's items into list rows. includeHidden picks all items or only the visible ones,
 * and excludedPosition marks the expanded item's index, which getCount and getItem skip. getView
 * inflates or reuses a row, turns on a group divider where the group changes from the previous
 * row, and binds the item.
 */
package com.welsavex.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public final class MenuAdapter extends BaseAdapter {
    public final LayoutInflater inflater;
    public final boolean includeHidden;
    public final MenuBuilder menu;
    public final int itemLayoutRes;

    public boolean forceShowIcon;
    // The menu item excluded from being used as a row, if set
    public int excludedPosition  = -1;

    public MenuAdapter(MenuBuilder menuRef, LayoutInflater layoutInflater,  boolean hideOptionMenu,  int itemLayoutRes) {
        includeHidden = hideOptionMenu;
        inflater = layoutInflater;
        menu = menuRef;
        this.itemLayoutRes = itemLayoutRes;

        updateExcludedPosition();
    }

    /**
     * Searches the full refreshed item list, not the visible subset, for the expanded item; the
     * result is -1 when there is no expanded item or it is not found.
     */
    public void updateExcludedPosition() {
        final MenuItemImpl expandedItem = menu.expandedItem;
        if (expandedItem == null) {
            excludedPosition = -1;
            return;
        }

        menu.refreshItems();
        final ArrayList items = menu.items;
        final int itemCount = items.size();
        for (int i = 0; i < itemCount; i++) {
            final MenuItemImpl item = (MenuItemImpl) items.get(i);
            if (item == expandedItem) {
                excludedPosition = i;
                return;
            }
        }
        excludedPosition = -1;
    }

    @Override
    public int getCount() {
        final ArrayList list;
        if (includeHidden) {
            menu.refreshItems();
            list = menu.items;
        } else {
            list = menu.getVisibleItems();
        }
        // One row fewer while an item is excluded; for example, five items with one excluded give
        // four rows.
        return excludedPosition < 0 ? list.size() : (list.size() - 1);
    }

    @Override
    public MenuItemImpl getItem( int position) {
        final ArrayList list;
        if (includeHidden) {
            menu.refreshItems();
            list = menu.items;
        } else {
            list = menu.getVisibleItems();
        }
        // Positions at or past the excluded index shift up by one: with excludedPosition 2,
        // position 1 reads index 1 and position 2 reads index 3.
        final int offset = excludedPosition >= 0 && position >= excludedPosition ? (position + 1) : position;
        return (MenuItemImpl) list.get(offset);
    }

    @Override
    public long getItemId( int position) {
        return position;
    }

    @Override
    public View getView( int position,   View convertView, ViewGroup parent) {
        final boolean showDivider;

        if (convertView == null) {

            convertView = inflater.inflate(itemLayoutRes, parent, false);

        }
        final int groupId = getItem(position).groupId;
        final int groupIdPos = position - 1;
        // Row 0 has no previous row and compares with its own group, so it never gets a divider.
        final int nextGroupId = groupIdPos >= 0 ? (getItem(groupIdPos).groupId) : groupId;
        showDivider = menu.showGroupDividers() && (groupId != nextGroupId);
        final ListMenuItemView itemView = (ListMenuItemView) convertView;
        itemView.setGroupDividerEnabled(showDivider);

        // The inflated root must be both a ListMenuItemView and a MenuItemView for these casts to
        // succeed.
        final MenuItemView v = (MenuItemView) convertView;
        if (forceShowIcon) {
            itemView.setForceShowIcon(true);
        }
        v.bind(getItem(position));
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        // The excluded index is recomputed first, so getCount and getItem use the current expanded
        // item when the list queries them again.
        updateExcludedPosition();
        super.notifyDataSetChanged();
    }
}
