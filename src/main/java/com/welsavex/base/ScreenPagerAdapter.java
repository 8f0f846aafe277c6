/*
 * A ViewPager2 adapter that creates a new fragment each time the pager asks for a page;
 * FragmentStateAdapter keeps and restores the state of those fragments.
 */
package com.welsavex.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * The pages of MainActivity: the widget catalogue, the wallpapers and the settings. The tab titles
 * (SharedCallback.TAB_TITLES) follow the same order.
 */
public final class ScreenPagerAdapter extends FragmentStateAdapter {

    public ScreenPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @Override
    public int getItemCount() {
        // Must match the number of cases below and the number of tab titles.
        return 3;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new WidgetsFragment();
            case 1:
                return new WallpaperFragment();
            // Any position other than 0 or 1, including one out of range, gives the settings page.
            default:
                return new SettingsFragment();
        }
    }
}
