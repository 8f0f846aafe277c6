package com.welsavex.base;

import androidx.viewpager2.widget.ViewPager2;

import com.welsavex.pixmoji.activity.MainActivity;

/**
 * Page-change callbacks of the screens' pagers, told apart by kind; target is the screen.
 */
public class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object target;

    public PageChangeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPageSelected(int position) {
        switch (kind) {
            case 3: {
                // MainActivity: the toolbar shows the selected tab's title.
                MainActivity activity = (MainActivity) target;
                activity.setTitle(SharedCallback.TAB_TITLES[position]);
                return;
            }
            default:
                return;
        }
    }
}
