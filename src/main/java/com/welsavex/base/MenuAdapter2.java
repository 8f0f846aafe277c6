/*
 * Lists the presenter's menu items in a list view while leaving out the expanded item:
 * updateExpandedIndex records its position, getCount reports one row fewer, and getItem shifts
 * positions at or past it up by one. notifyDataSetChanged refreshes that position before
 * notifying, so count and items stay in step.
 */
package com.welsavex.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welsavex.pixmoji.R;

import java.util.ArrayList;

public final class MenuAdapter2 extends BaseAdapter {
    public final ListMenuPresenter presenter;
    /**
     * -1 means no item is hidden; otherwise it is the hidden item's index in the full list.
     */
    public int expandedItemIndex = -1;

    public MenuAdapter2(ListMenuPresenter presenter) {
        this.presenter = presenter;
        updateExpandedIndex();
    }

    public final void updateExpandedIndex() {
        MenuBuilder menu = presenter.k;
        MenuItemImpl expandedItem = menu.E;
        if (expandedItem != null) {
            menu.i();
            ArrayList r = menu.r;
            int size = r.size();
            for (int i = 0; i < size; i++) {
                // Matched by reference, not by equals.
                if ((MenuItemImpl)r.get(i) == expandedItem) {
                    this.expandedItemIndex = i;
                    return;
                }
            }
        }
        this.expandedItemIndex = -1;
    }

    @Override
    public final MenuItemImpl getItem(int position) {
        ListMenuPresenter presenter = this.presenter;
        MenuBuilder menu = presenter.k;
        menu.i();
        ArrayList r = menu.r;
        presenter.getClass();
        // For example, with expandedIndex 2, positions 0 and 1 map straight through and position 2
        // reads index 3.
        int expandedIndex = this.expandedItemIndex;
        // Skip over the expanded item, which is not listed
        return (MenuItemImpl)r.get(expandedIndex >= 0 && position >= expandedIndex ? position + 1 : position);
    }

    @Override
    public final int getCount() {
        ListMenuPresenter presenter = this.presenter;
        MenuBuilder menu = presenter.k;
        menu.i();
        int size = menu.r.size();
        presenter.getClass();
        if (expandedItemIndex < 0) {
            return size;
        }
        size--;
        return size;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A view is inflated only when no recycled one is supplied.
            convertView = presenter.j.inflate(R.layout.abc_list_menu_item_layout, parent, false);
        }
        ((MenuItemView)convertView).initialize(getItem(position));
        return convertView;
    }

    @Override
    public final void notifyDataSetChanged() {
        // The index must be refreshed first, or getCount and getItem would use the old hidden
        // position.
        updateExpandedIndex();
        super.notifyDataSetChanged();
    }
}
