/*
 * Routes ViewPager2 page selections to the screen that owns the pager. The kind picks which screen
 * class target is cast to. Each branch stores the new position in that screen's state before
 * refreshing it. The kind given to the constructor must match target's class: every branch casts
 * target without a check, so a mismatch throws ClassCastException when a page is selected.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.widget.quote.activity.UserQuoteListActivity;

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
                // position indexes TAB_TITLES directly, so the pager must never hold more pages
                // than there are titles.
                activity.setTitle(SharedCallback.TAB_TITLES[position]);
                return;
            }
            case 2: {
                // LifeEditorActivity: the shown page becomes the saved page id (1 days left, 2 death).
                com.welsavex.pixmoji.activity.LifeEditorActivity activity = (com.welsavex.pixmoji.activity.LifeEditorActivity) target;
                activity.editorData.currentItem = position;
                // The page list holds OptionKey items, and the saved pageId is the item's key, not
                // its position.
                activity.editorData.data.pageId = ((OptionKey) activity.editorData.pageList.get(position)).getKey();
                new ErrorHandler(4, activity).run();
                return;
            }
            case 8:
                // Quote lists: add shows on the own-quotes page, refresh on the design page.
                ((UserQuoteListActivity) target).invalidateOptionsMenu();
                return;
            case 4: {
                // PhotoEditorActivity: the current page and the theme row of its theme.
                com.welsavex.pixmoji.activity.PhotoEditorActivity activity = (com.welsavex.pixmoji.activity.PhotoEditorActivity) target;
                activity.data.currentItem = position;
                // A null page leaves the theme rows untouched, but the ErrorHandler below still
                // runs.
                PhotoData page = (PhotoData) CollectionOps.getOrNull(activity.data.pageList, position);
                if (page != null) {
                    ThemeManager.select(activity.data.themeList, page.themeId, page.themeExtra);
                    // The adapter may not be attached yet, so the rows are refreshed only when it
                    // is.
                    if (activity.getThemeRecyclerView().getAdapter() != null) {
                        activity.getThemeRecyclerView().getAdapter().notifyDataSetChanged();
                    }
                }
                new ErrorHandler(6, activity).run();
                return;
            }
            case 7: {
                // TiltedPhotoEditorActivity: the current page, its palette as theme rows.
                com.welsavex.pixmoji.activity.TiltedPhotoEditorActivity activity = (com.welsavex.pixmoji.activity.TiltedPhotoEditorActivity) target;
                activity.editorData.currentItem = position;
                new ErrorHandler(8, activity).run();
                return;
            }
            // Any other kind ignores page changes.
            default:
                return;
        }
    }
}
