/*
 * Turns a tap on one tilted-photo editor control into the action picked by kind, then gives a
 * light vibration. A ClickFlag holds the time of the last accepted tap. Listeners built on the
 * same ClickFlag instance therefore throttle each other.
 */
package com.welsavex.base;

import android.view.View;

import com.welsavex.pixmoji.activity.TiltedPhotoEditorActivity;

/**
 * Throttled click on a tilted-photo editor control (taps closer than 500 ms apart are dropped):
 * 0 cancel, 1 save, 2 add photo, 3 remove photo, 4 placeholder (add), 5 vip view.
 */
public final class EditorClickListener implements View.OnClickListener {
    public final ClickFlag flag;
    public final TiltedPhotoEditorActivity activity;
    public final int kind;

    public EditorClickListener(ClickFlag flag, TiltedPhotoEditorActivity activity, int kind) {
        this.flag = flag;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        long now = System.currentTimeMillis();
        // For example, a tap at 1000 ms followed by one at 1400 ms is dropped. The dropped tap
        // does not move the stamp, so a tap at 1600 ms passes (600 ms after 1000).
        if (now - flag.lastClickTime <= 500) {
            return;
        }
        // Kind 5 and any unlisted kind reach the default branch and open the VIP screen.
        switch (kind) {
            case 0:
                // Same path as back: asks before dropping unsaved changes.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                activity.presenter.onDone();
                break;
            case 2:
            case 4:
                activity.presenter.onAddClicked();
                break;
            case 3:
                removeCurrentPage();
                break;
            default:
                BundleExtras.openVip(activity);
        }
        // The vibration and the new timestamp come only after an action has run, so dropped taps
        // neither buzz nor extend the window.
        VibrationHelper.vibrateSecondary(VibrationHelper.instance);
        flag.lastClickTime = now;
    }

    /** The current page leaves the list; a stored one is deleted from the table on save. */
    private void removeCurrentPage() {
        TiltedPhotoEditorData data = activity.editorData;
        int index = data.currentItem;
        // getOrNull gives null for an index outside the list, so an empty list or a stale index
        // does nothing.
        ThemeItem page = (ThemeItem) CollectionOps.getOrNull(data.pageList, index);
        if (page == null) {
            return;
        }
        data.pageList.remove(index);
        // Only pages with a positive id are queued for deletion. A page not yet saved just leaves
        // the list.
        if (page.id > 0) {
            data.toBeDeletedList.add(page);
        }
        // The adapter is told of the removal at the old index before currentItem moves.
        activity.pageAdapter.notifyItemRemoved(index);
        // The new index is clamped to the remaining pages. With 3 pages, removing index 2 leaves 2
        // pages and currentItem becomes 1. Removing the only page gives min(0, -1) = -1, which is
        // raised to 0.
        data.currentItem = Math.max(0, Math.min(index, data.pageList.size() - 1));
        ErrorHandler.showPalette(activity, data.currentItem);
    }
}
