/*
 * Refreshes one editor or list screen from its current data, with kind choosing the activity that
 * target is cast to. The editor branches rebuild the empty state and a "current/total" indicator
 * from the page list. Kinds 9 and 4 handle the quote list and LifeEditorActivity. Any kind other
 * than 9, 4 and 6 takes the tilted branch, so target must then be a TiltedPhotoEditorActivity or
 * the cast fails. showPalette is static and can also run on its own.
 */
package com.welsavex.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welsavex.pixmoji.activity.PhotoEditorActivity;
import com.welsavex.pixmoji.activity.TiltedPhotoEditorActivity;
import com.welsavex.pixmoji.widget.quote.activity.UserQuoteListActivity;

import java.util.List;
import java.util.Locale;

/**
 * Runs after the pages of an editor changed (through AdapterObserver): the empty state and the
 * page indicator follow the page list. Kind 6: PhotoEditorActivity; kind 8: TiltedPhotoEditorActivity,
 * whose theme row list also follows the current page's palette.
 */
public final class ErrorHandler implements Runnable {
    public final int kind;
    /**
     * Its class must match the branch that kind selects.
     */
    public final Object target;

    public ErrorHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Same as run (QuoteListObserver calls it so). */
    public void handle() {
        run();
    }

    @Override
    public void run() {
        switch (kind) {
            case 9: {
                // The quote list's refresh failed: another refresh is allowed and the error is
                // toasted; the stored quotes stay.
                UserQuoteListActivity activity = (UserQuoteListActivity) target;
                // Clearing the flag is what allows the next refresh.
                activity.refreshing = false;
                MainHandler.showToast(com.welsavex.pixmoji.R.string.vv_something_went_wrong);
                return;
            }
            case 4: {
                // LifeEditorActivity: the indicator shows the current page of the two.
                com.welsavex.pixmoji.activity.LifeEditorActivity activity = (com.welsavex.pixmoji.activity.LifeEditorActivity) target;
                List pages = activity.editorData.pageList;
                // currentItem counts from 0, so the first of two pages shows "1/2"; Locale.ROOT
                // keeps the digits ASCII.
                activity.binding.indicatorTv.setText(String.format(Locale.ROOT, "%d/%d", activity.editorData.currentItem + 1, pages.size()));
                return;
            }
            case 6: {
                PhotoEditorActivity activity = (PhotoEditorActivity) target;
                PhotoEditorBinding binding = activity.binding;
                List pages = activity.data.pageList;
                boolean empty = pages.isEmpty();
                binding.editorLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
                // INVISIBLE rather than GONE, so the container keeps its place in the layout while
                // empty.
                binding.pageContainer.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
                binding.placeholderView.setVisibility(empty ? View.VISIBLE : View.GONE);
                // Clamps the pager position to the last page: position 3 with 2 pages becomes 1
                // and shows "2/2". With no pages it is 0, but the indicator is then blank.
                int current = Math.min(binding.pager.getCurrentItem(), Math.max(pages.size() - 1, 0));
                binding.indicatorTv.setText(empty ? "" : String.format(Locale.ROOT, "%d/%d", current + 1, pages.size()));
                return;
            }
            default: {
                TiltedPhotoEditorActivity activity = (TiltedPhotoEditorActivity) target;
                ShapeAppearanceBuilder binding = activity.binding;
                List pages = activity.editorData.pageList;
                boolean empty = pages.isEmpty();
                ((View) binding.editorLayout).setVisibility(empty ? View.GONE : View.VISIBLE);
                ((View) binding.pageContainer).setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
                ((View) binding.placeholderView).setVisibility(empty ? View.VISIBLE : View.GONE);
                // Uses the editor data's currentItem rather than a pager position, clamped the
                // same way.
                int current = Math.min(activity.editorData.currentItem, Math.max(pages.size() - 1, 0));
                ((android.widget.TextView) binding.indicatorTv).setText(empty ? "" : String.format(Locale.ROOT, "%d/%d", current + 1, pages.size()));
                // The palette follows the clamped page, so it never points past the list.
                showPalette(activity, current);
            }
        }
    }

    /** The theme rows become the palette of the page at index (none without pages). */
    public static void showPalette(TiltedPhotoEditorActivity activity, int index) {
        TiltedPhotoEditorData data = activity.editorData;
        // getOrNull gives null when index is out of range, for example index 0 of an empty list.
        ThemeItem page = (ThemeItem) CollectionOps.getOrNull(data.pageList, index);
        List refs = page != null && page.refs != null ? page.refs : null;
        // The same elements in any order count as unchanged, which skips the clear and the full
        // adapter refresh.
        if (refs != null && data.themeList.size() == refs.size() && data.themeList.containsAll(refs)) {
            return;
        }
        // With no page or no refs the theme list ends up empty.
        data.themeList.clear();
        if (refs != null) {
            data.themeList.addAll(refs);
        }
        RecyclerView.Adapter adapter = activity.themeAdapter;
        // The adapter may not exist yet; the list is updated anyway and is shown once the adapter
        // is set.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
