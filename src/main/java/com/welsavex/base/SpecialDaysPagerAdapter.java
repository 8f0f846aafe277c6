/*
 * Supplies the ViewPager2 pages of the special-days hub from DrawerItem.ITEMS. The page count and
 * the stable ids come from that list, and createFragment picks a fragment class by the item's id.
 * getItemId and containsItem both use the DrawerItem ids, so FragmentStateAdapter can match saved
 * page fragments by id rather than by position.
 */
package com.welsavex.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Pages of the special-days hub, one per DrawerItem.ITEMS entry. Item ids are the DrawerItem ids,
 * so the pages carry the fragment tags "f1" (list), "f2" (calendar) and "f3" (preview).
 */
public final class SpecialDaysPagerAdapter extends FragmentStateAdapter {

    public SpecialDaysPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public int getItemCount() {
        return DrawerItem.ITEMS.size();
    }

    @Override
    public long getItemId(int position) {
        return ((DrawerItem) DrawerItem.ITEMS.get(position)).id;
    }

    @Override
    public boolean containsItem(long itemId) {
        // A linear scan over the same list getItemId reads, so an id is contained exactly when
        // some page currently carries it.
        for (Object item : DrawerItem.ITEMS) {
            if (((DrawerItem) item).id == itemId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Fragment createFragment(int position) {
        long id = ((DrawerItem) DrawerItem.ITEMS.get(position)).id;
        // Ids other than 2 and 3, such as 1, fall through to the list fragment at the end.
        if (id == 2L) {
            return new SpecialDaysCalendarFragment();
        }
        if (id == 3L) {
            return new SpecialDaysPreviewFragment();
        }
        return new SpecialDaysListFragment();
    }
}
