/*
 * One listener class serves the controls of three editors. onClick drops taps that come 500 ms or
 * less after the last accepted tap, dispatches on the host's editor type, and then vibrates and
 * records the time. Each editor branch switches on kind. Listeners built with the same ClickFlag
 * share one throttle, so a tap on one control briefly blocks the others.
 */
package com.welsavex.base;

import android.content.Intent;
import android.view.View;

import com.welsavex.emojilib.EmojiActivity;
import com.welsavex.pixmoji.activity.ActionConfigActivity;
import com.welsavex.pixmoji.widget.emoji.activity.EmojiEditorActivity;
import com.welsavex.pixmoji.widget.pagenum.activity.PageNumEditorActivity;
import com.welsavex.pixmoji.db.AppDatabase;
import androidx.lifecycle.Lifecycle;

/**
 * Throttled click on an editor control (taps closer than 500 ms apart are dropped); kind names the
 * control. Emoji editor kinds: 0 cancel, 1 save, 2 delete, 3 text box (opens EmojiActivity),
 * 4 click action.
 */
public final class FlagClickListener implements View.OnClickListener {
    /**
     * Holds the time of the last accepted tap; it is written only after a handler returns
     * normally.
     */
    public final ClickFlag flag;
    public final Object host;
    public final int kind;

    public FlagClickListener(ClickFlag flag, Object host, int kind) {
        this.flag = flag;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        long now = System.currentTimeMillis();
        // For example, with the last accepted tap at 1000, a tap at 1500 gives 500 and is dropped,
        // and one at 1501 passes.
        if (now - flag.lastClickTime <= 500) {
            return;
        }
        // The host's editor type picks which kind table is used.
        if (host instanceof EmojiEditorActivity) {
            onEmojiEditorClick((EmojiEditorActivity) host);
        } else if (host instanceof PageNumEditorActivity) {
            onPageNumEditorClick((PageNumEditorActivity) host);
        } else if (host instanceof com.welsavex.pixmoji.activity.PhotoEditorActivity) {
            onPhotoEditorClick((com.welsavex.pixmoji.activity.PhotoEditorActivity) host);
        } else {
            // Other editors' controls are dispatched by their own listeners.
            throw new IllegalStateException("FlagClickListener: unsupported host " + host);
        }
        // Reached only after a handler returns. An unknown host throws first, so there is no
        // vibration and the time stays unchanged.
        VibrationHelper.vibrateSecondary(VibrationHelper.instance);
        flag.lastClickTime = now;
    }

    /** Page-number editor kinds: 0 cancel, 1 save, 2 delete, 3 click action. */
    private void onPageNumEditorClick(PageNumEditorActivity activity) {
        switch (kind) {
            case 0:
                // Goes through the back dispatcher, so the editor's own back handling decides what
                // happens.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                activity.presenter.onSave();
                return;
            case 2: {
                // A widget never saved just closes; a stored one is deleted off the main thread,
                // the lists are told, and the editor closes.
                PageNumWidget widget = activity.data.widget;
                // An id of 0 or less marks a widget that was never stored, so there is nothing to
                // delete.
                if (widget.id <= 0L) {
                    activity.finish();
                    return;
                }
                PageNumDao dao = AppDatabase.getDefault().pageNumDao();
                // The delete runs on the io scheduler, and its result is observed on the main
                // thread within the activity's ON_DESTROY scope.
                new CallableObservable(2, () -> Integer.valueOf(dao.delete(widget)))
                        .subscribeOn(SchedulerHolder.io).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ScopedObserver(LifecycleScopes.from(activity, Lifecycle.Event.ON_DESTROY),
                                (ValueConsumer) value -> {
                                    // Fires Boolean.TRUE on the app events before the editor
                                    // closes.
                                    AppEvents.getInstance().events.accept(Boolean.TRUE);
                                    activity.finish();
                                }));
                return;
            }
            // Kind 3 and any higher kind land here.
            default:
                activity.presenter.applyActionConfig(activity.data.widget.actionConfig);
        }
    }

    /** Photo editor kinds: 0 cancel, 1 save, 2 placeholder and 3 add (pick images), 4 remove, 5 crop, 6 apply to all. */
    private void onPhotoEditorClick(com.welsavex.pixmoji.activity.PhotoEditorActivity activity) {
        PhotoEditorData data = activity.data;
        // The page can be null; remove, crop and apply-to-all then each return at once.
        PhotoData page = (PhotoData) CollectionOps.getOrNull(data.pageList, data.currentItem);
        switch (kind) {
            case 0:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                activity.presenter.onDone();
                return;
            case 2:
            case 3:
                // Both kinds open the same picker, limited to image MIME types.
                activity.presenter.pickImageLauncher.launch("image/*");
                return;
            case 4: {
                if (page == null) {
                    return;
                }
                int index = data.currentItem;
                data.pageList.remove(index);
                // A stored page is deleted from the table on save.
                if (page.id > 0) {
                    // Unsaved pages, with an id of 0 or less, are only dropped from the list.
                    data.toBeDeletedList.add(page);
                }
                activity.pageAdapter.notifyItemRemoved(index);
                // Keeps the index in range: removing index 2 of 3 pages gives min(2, 1) = 1, and
                // removing the last remaining page gives max(0, -1) = 0.
                data.currentItem = Math.max(0, Math.min(index, data.pageList.size() - 1));
                return;
            }
            case 5: {
                // Crop needs an image file on disk; a page without one ignores the tap.
                if (page == null || page.getImageFile() == null) {
                    return;
                }
                // The result replaces this page's image (PhotoPickerController.updateImageMetadata).
                data.cropItemId = page.getStableId();
                // The launch input pairs the Uri of the page's file with a pair of the photo
                // folder and null.
                activity.presenter.pickerLauncher.launch(new ObjectPair(android.net.Uri.fromFile(page.getImageFile()),
                        new ObjectPair(ColorCategory.PHOTO.getFolder(), null)));
                return;
            }
            // Kind 6 and any higher kind apply the current page's theme to every page.
            default: {
                if (page == null) {
                    return;
                }
                // The current page's theme goes to every page.
                for (Object other : data.pageList) {
                    ((PhotoData) other).themeId = page.themeId;
                    ((PhotoData) other).themeExtra = page.themeExtra;
                }
                // A single range update covers all pages, with REFRESH_THEME as payload so bind
                // code can tell it from a full rebind.
                activity.pageAdapter.notifyItemRangeChanged(0, data.pageList.size(), ThemePayload.REFRESH_THEME);
            }
        }
    }

    private void onEmojiEditorClick(EmojiEditorActivity activity) {
        switch (kind) {
            case 0:
                // Same path as back: asks before dropping unsaved changes.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                activity.presenter.load();
                return;
            case 2:
                activity.presenter.delete();
                return;
            case 3: {
                // The text editor receives the current emoji under "DATA", with
                // support_history_data set to true.
                Intent intent = new Intent(activity, EmojiActivity.class);
                intent.putExtra("DATA", activity.data.widget.emoji);
                intent.putExtra("support_history_data", true);
                activity.presenter.openTextEditor(intent);
                return;
            }
            default: {
                // The chosen action comes back to the editor's onActionConfigured.
                activity.presenter.applyActionConfig(activity.data.widget.actionConfig);
            }
        }
    }
}
