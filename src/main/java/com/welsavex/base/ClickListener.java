/*
 * Turns a click on a list row, a settings entry or a QR fragment button into that screen's action:
 * opening an editor, changing a selection, showing a dialog or returning a result. onClick sends
 * fragment-built listeners to onFragmentClick and otherwise switches on actionId. Each branch
 * reads the current time and compares it with the ClickFlag. It then reads the clicked item from a
 * view tag when it uses one, acts, vibrates and stores the time. Item branches read and write
 * ClickFlag.timestamp, while fragment buttons use ClickFlag.lastClickTime, so the two paths keep
 * separate windows even on one flag. Most windows are 500 ms, but cases 1, 4, 7 and 9 use 0 ms.
 */
package com.welsavex.base;

import androidx.recyclerview.widget.RecyclerView;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.welsavex.emojilib.EmojiActivity;
import com.welsavex.pixmoji.R;
import com.welsavex.pixmoji.activity.AboutActivity;
import com.welsavex.pixmoji.activity.CoupleEditorActivity;
import com.welsavex.pixmoji.activity.LifeEditorActivity;
import com.welsavex.pixmoji.activity.SettingActivity;
import com.welsavex.pixmoji.activity.StickyNotesEditorActivity;
import com.welsavex.pixmoji.activity.StickyNotesListActivity;
import com.welsavex.pixmoji.activity.TiltedPhotoEditorActivity;
import com.welsavex.pixmoji.widget.avatar.activity.AvatarEditorActivity;
import com.welsavex.pixmoji.widget.avatar.activity.AvatarListActivity;
import com.welsavex.pixmoji.widget.emoji.activity.EmojiEditorActivity;
import com.welsavex.pixmoji.widget.emoji.activity.EmojiListActivity;
import com.welsavex.pixmoji.widget.pagenum.activity.PageNumEditorActivity;
import com.welsavex.pixmoji.widget.pagenum.activity.PageNumListActivity;
import com.welsavex.pixmoji.widget.quote.activity.UserQuoteListActivity;

import java.util.Iterator;

/**
 * One listener type serves many click targets. Built with a BaseQrFragment it handles that
 * fragment's buttons by kind (0 finishes the activity, others open the edit-name dialog). Built
 * with a holder and an owner it dispatches on actionId; each case casts holder and owner to its
 * own types, so a wrong pairing fails with ClassCastException only when the item is clicked. If
 * listeners share one ClickFlag, they share one throttle window.
 */
public final class ClickListener implements View.OnClickListener {
    /**
     * Always equal to actionId, since both constructors store the same argument in each. Only
     * onFragmentClick switches on kind, while onClick switches on actionId.
     */
    public final int kind;
    /**
     * Throttle state that may be shared between listeners. Item actions compare against and update
     * its timestamp field, and fragment buttons its lastClickTime field, so each path sees only
     * its own earlier clicks.
     */
    public final ClickFlag clickFlag;
    /**
     * Non-null only when the first constructor built this listener. Its presence alone sends
     * onClick to onFragmentClick, so actionId never selects an item action then.
     */
    public final BaseQrFragment fragment;
    /**
     * In most cases this is the row's view, view holder or binding, whose tag carries the clicked
     * item. In cases 3, 15, 16 and 17 it is used directly as a binder, an activity or a fragment.
     */
    public final Object holder;
    /**
     * In most cases this is an adapter, binder or activity from which the target screen or
     * listener is reached. In case 3 it is the clicked EffectItem itself.
     */
    public final Object owner;
    public final int actionId;

    /**
     * Builds a fragment-button listener. The int serves as both kind and actionId, and holder and
     * owner stay null because onFragmentClick never reads them.
     */
    public ClickListener(ClickFlag clickFlag, BaseQrFragment baseQrFragment, int i) {
        this.kind = i;
        this.clickFlag = clickFlag;
        this.fragment = baseQrFragment;
        this.actionId = i;
        this.holder = null;
        this.owner = null;
    }

    /**
     * Builds an item-action listener. fragment stays null so every click reaches the actionId
     * switch, and holder and owner must have the types that case casts them to.
     */
    public ClickListener(ClickFlag flag, Object holderObj, Object ownerObj, int actionIdValue) {
        this.actionId = actionIdValue;
        this.kind = actionIdValue;
        this.clickFlag = flag;
        this.holder = holderObj;
        this.owner = ownerObj;
        this.fragment = null;
    }

    // Each action ignores clicks that come too soon after the previous one, then vibrates and records the click time.
    @Override
    public final void onClick(View view) {
        if (this.fragment != null) {
            onFragmentClick(view);
            return;
        }
        int actionId = this.actionId;
        final Object owner = this.owner;
        final Object holder = this.holder;
        final ClickFlag clickThrottle = this.clickFlag;
        // Cases 0 to 21 are listed. Any other actionId, negative ones included, falls to the
        // default branch and is treated as a ColorCategory click.
        switch (actionId) {
            case 0:
                long currentTimeMillis = System.currentTimeMillis();
                // Example: with the last accepted click at 10,000 ms, a click at 10,400 ms gives
                // 400 and is dropped. One at 10,500 ms gives exactly 500 and is also dropped, and
                // one at 10,501 ms runs.
                if (currentTimeMillis - clickThrottle.timestamp > 500L) {
                    // The clicked AvatarData travels as the tag of the row's root view. A missing
                    // or differently typed tag makes avatarData null and skips navigation, yet the
                    // click is still counted below.
                    Object tag = ((AvatarItemBinding) holder).root.getTag();
                    AvatarData avatarData;
                    if (tag instanceof AvatarData) {
                        avatarData = (AvatarData) tag;
                    } else {
                        avatarData = null;
                    }
                    if (avatarData != null) {
                        // The owner adapter's data must be an ActivityHolder whose activity is an
                        // AvatarListActivity. An unset presenter throws here, before any intent is
                        // built.
                        QrCodeWidgetController presenter = ((AvatarListActivity) ((ActivityHolder) ((ItemAdapter2) owner).data).activity).presenter;
                        if (presenter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("presenter");
                            throw null;
                        }
                        // The editor is launched from the presenter's host, cast to
                        // AvatarListActivity, not from the clicked view's context.
                        Context context = (AvatarListActivity) presenter.host;
                        Intrinsics.checkNotNullParameter(context, "context");
                        Intent intent = new Intent(context, AvatarEditorActivity.class);
                        intent.putExtra("avatar_data", avatarData);
                        context.startActivity(intent);
                    }
                    VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                    // The time is stored only after an accepted click, so dropped clicks never
                    // push the window forward. With taps every 100 ms after an accept at 0, the
                    // taps up to 500 are dropped and the one at 600 runs.
                    clickThrottle.timestamp = currentTimeMillis;
                }
                return;
            case 1:
                long emitEventTag = System.currentTimeMillis();
                // This is a zero-millisecond window: any later millisecond passes. Only a second
                // click in the same millisecond as the last accepted one, or after the clock moved
                // backwards, is dropped.
                if (emitEventTag - clickThrottle.timestamp > 0L) {
                    Object tag = ((IndicatorItemView) holder).getTag();
                    ColorOption colorOption;
                    if (tag instanceof ColorOption) {
                        colorOption = (ColorOption) tag;
                    } else {
                        colorOption = null;
                    }
                    // Any ColorOption tag goes straight to the binder's listener, which must be a
                    // ColorSelectHandler. The selection handling happens in that listener, not
                    // here.
                    if (colorOption != null) {
                        ((ColorSelectHandler) ((SimpleItemBinder) owner).listener).onColorSelected(colorOption);
                    }
                    VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                    clickThrottle.timestamp = emitEventTag;
                }
                return;
            case 2:
                long currentTimeSeconds = System.currentTimeMillis();
                if (currentTimeSeconds - clickThrottle.timestamp > 500L) {
                    Object textOption = ((TextOptionHolder) holder).itemView.getTag();
                    TextOption themeOption;
                    if (textOption instanceof TextOption) {
                        themeOption = (TextOption) textOption;
                    } else {
                        themeOption = null;
                    }
                    if (themeOption != null) {
                        String[] options = themeOption.options;
                        ItemBinder itemBinder = (ItemBinder)  owner;
                        CoupleOptionBinder optionBinder = (CoupleOptionBinder) itemBinder.binder;
                        // The binder supplies both the adapter that redraws the option rows and
                        // the CoupleEditorActivity whose data and views change.
                        BaseAdapter2 baseAdapter = optionBinder.adapter;
                        CoupleEditorActivity editorActivity = optionBinder.activity;
                        // An option already marked selected only vibrates and updates the time.
                        // Every change below runs only when switching to a different option.
                        if (!themeOption.selected) {

                            CoupleEditorData data = editorActivity.data;
                            if (data == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("data");
                                throw null;
                            }
                            // The first entry of the option's options array is saved as the data's
                            // emojiText and is also shown in the text view.
                            String value = (String) ArrayUtils.first(options);
                            data.data.emojiText = value;

                            CoupleEditorBinding binding = editorActivity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.textView.setText((String) ArrayUtils.first(options));


                            CoupleEditorBinding binding2 = editorActivity.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            MaterialTextView textView = binding2.textView;

                            // Alpha goes from 0 to 1 and stays there, while both scales go 0.3,
                            // 1.05, 0.9, 1. The new text pops in, overshoots, dips and settles. No
                            // duration is set, so the animators use their default length.
                            ObjectAnimator animAlpha = ObjectAnimator.ofFloat(textView, "alpha", 0f, 1f, 1f, 1f);
                            ObjectAnimator animScaleX = ObjectAnimator.ofFloat(textView, "scaleX", 0.3f, 1.05f, 0.9f, 1f);
                            ObjectAnimator animScaleY = ObjectAnimator.ofFloat(textView, "scaleY", 0.3f, 1.05f, 0.9f, 1f);

                            AnimatorSet animatorSet = new AnimatorSet();
                            animatorSet.playTogether(animAlpha, animScaleX, animScaleY);

                            animatorSet.start();

                            CoupleEditorData data2 = editorActivity.data;
                            if (data2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("data");
                                throw null;
                            }

                            // Looks for the first option in emojiList already marked selected, and
                            // only that one is cleared. The clicked option cannot be it, because
                            // it was not selected.
                            Iterator<TextOption> itemIterator = ((Iterable<TextOption>) (Iterable) data2.emojiList).iterator();
                            TextOption selectedItem = null;
                            while (true) {
                                if (!itemIterator.hasNext()) {
                                    selectedItem = null;
                                    break;
                                }
                                TextOption item = itemIterator.next();
                                if (item.selected) {
                                    selectedItem = item;
                                    break;
                                }
                            }

                            if (selectedItem != null) {
                                selectedItem.selected = false;
                                // The option's id is passed as the adapter position, so ids must
                                // match row positions for the right rows to redraw.
                                baseAdapter.notifyItemChanged(selectedItem.id);
                            }

                            // The old selection is cleared before the new one is set, so emojiList
                            // keeps a single selected option when it started with at most one.
                            themeOption.selected = true;
                            baseAdapter.notifyItemChanged(themeOption.id);

                            CoupleEditorBinding binding3 = editorActivity.binding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // post queues the SwitchRunnable on the content view's message queue.
                            // It runs after this handler returns and after the row notifications
                            // above were issued.
                            binding3.contentView.post(new SwitchRunnable(editorActivity, 4, themeOption));
                        }
                    }
                    VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                    clickThrottle.timestamp = currentTimeSeconds;
                }
                return;
            case 3:
                long emitEventTag1 = System.currentTimeMillis();
                    if (emitEventTag1 - clickThrottle.timestamp > 500L) {
                        // In this case holder is the binder and owner the clicked EffectItem, the
                        // reverse of the binder cases 1, 7, 9 and 18.
                        AvatarSelectionListener selectListener = (AvatarSelectionListener) ((SimpleItemBinder) holder).listener;
                        EffectItem item = (EffectItem) owner;
                        RecyclerView.Adapter baseAdapter = selectListener.adapter;
                        AvatarEditorActivity editorActivity = selectListener.activity;
                        // A null owner item throws here, before any state changes.
                        Intrinsics.checkNotNullParameter(item, "item");
                        // An effect already applied only vibrates and updates the time.
                        if (!item.applied) {
                            AvatarEditorData editorData = editorActivity.data;
                            if (editorData == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("data");
                                throw null;
                            }
                            // Clears every applied effect in effectList and redraws each cleared
                            // row at its index with RefreshPayload(false). The clicked item is
                            // never cleared here, since it is not applied.
                            int list = 0;
                            for (Object obj : editorData.effectList) {
                                int position = list + 1;
                                // list turns negative only if counting wraps past
                                // Integer.MAX_VALUE, and the loop then ends with an exception.
                                if (list < 0) {
                                    ArrayLists.throwIndexOverflow();
                                    throw null;
                                }
                                EffectItem option = (EffectItem) obj;
                                if (option.applied) {
                                    option.applied = false;
                                    baseAdapter.notifyItemChanged(list, new RefreshPayload(false));
                                }
                                list = position;
                            }
                            // Guarded by !item.applied above, so this always sets it to true.
                            item.applied = !item.applied;

                            AvatarEditorData data2 = editorActivity.data;
                            if (data2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("data");
                                throw null;
                            }


                            // indexOf gives -1 when the item is not in effectList. No row is then
                            // redrawn or scrolled to, but the effect id is still saved and the
                            // shape redrawn below.
                            int edit = data2.effectList.indexOf(item);
                            if (edit != -1) {
                                // RefreshPayload(true) rebinds only the newly applied row. The
                                // effect list then scrolls to bring that row into view.
                                baseAdapter.notifyItemChanged(edit, new RefreshPayload(true));

                                AvatarEditorBinding binding = editorActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.effectRv.smoothScrollToPosition(edit);
                            }

                            AvatarEditorData data3 = editorActivity.data;
                            if (data3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("data");
                                throw null;
                            }


                            // The effect id is written to the edited avatar data before
                            // updateBorderPathEffect and animateShapeIn run.
                            data3.data.effectId = item.effect.getId();
                            editorActivity.updateBorderPathEffect();
                            editorActivity.animateShapeIn();
                        }
                        VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                        clickThrottle.timestamp = emitEventTag1;
                    }
                return;
            case 4:
                long currentTimeMillis1 = System.currentTimeMillis();
                if (currentTimeMillis1 - clickThrottle.timestamp > 0L) {

                    Object tag = ((TextOptionHolder) holder).itemView.getTag();
                    WidgetTag widgetTag;
                    if (tag instanceof WidgetTag) {
                        widgetTag = (WidgetTag) tag;
                    } else {
                        widgetTag = null;
                    }
                    // Only the tag type is checked here. Acting on the WidgetTag is left to the
                    // BindingHolder's listener.
                    if (widgetTag != null) {
                        ((BindingHolder) owner).listener.onItemClicked(widgetTag);
                    }
                    VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                    clickThrottle.timestamp = currentTimeMillis1;
                }
                return;
            case 5:
                long currentTimeMillis2 = System.currentTimeMillis();
                    if (currentTimeMillis2 - clickThrottle.timestamp > 500L) {

                        Object tag = ((ThemeSwitchBinding) holder).root.getTag();
                        EmojiWidget emoji;
                        if (tag instanceof EmojiWidget) {
                            emoji = (EmojiWidget) tag;
                        } else {
                            emoji = null;
                        }
                        if (emoji != null) {
                            // The owner adapter's data must be an AdapterWrapper whose delegate is
                            // the EmojiListActivity.
                            EmojiListActivity emojiActivity = (EmojiListActivity) ((AdapterWrapper) ((ItemAdapter2) owner).data).delegate;

                            QrCodeWidgetController presenter = emojiActivity.presenter;
                            if (presenter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                                throw null;
                            }
                            EmojiListActivity context = (EmojiListActivity) presenter.host;
                            Intrinsics.checkNotNullParameter(context, "context");
                            // As in case 0, the editor starts from the presenter's host and
                            // receives the whole EmojiWidget under emoji_data.
                            Intent intent = new Intent(context, EmojiEditorActivity.class);
                            intent.putExtra("emoji_data", emoji);
                            context.startActivity(intent);
                        }
                        VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                        clickThrottle.timestamp = currentTimeMillis2;
                    }
                return;
            case 6:
                long emitEventTag2 = System.currentTimeMillis();
                if (emitEventTag2 - clickThrottle.timestamp > 500L) {
                    // The FlowCollector's root must be a TextView, and its tag is the
                    // SpecialDayEvent to edit.
                    Object tag = ((TextView) ((FlowCollector) holder).root).getTag();
                    SpecialDayEvent event;
                    if (tag instanceof SpecialDayEvent) {
                        event = (SpecialDayEvent) tag;
                    } else {
                        event = null;
                    }
                    if (event != null) {
                        // The preview adapter's listener is the Context the editor starts from.
                        Context context = (Context) ((PreviewThemeAdapter) owner).listener;
                        AppHelpers.startEventEdit(context, event, 0L, 4);
                    }
                    VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                    clickThrottle.timestamp = emitEventTag2;
                }
                return;
            case 7:
                long tag2 = System.currentTimeMillis();
                if (tag2 - clickThrottle.timestamp > 0L) {

                    // Uses the same zero-ms window as case 1. The CategoryItem goes to the
                    // binder's listener, which must be a CategoryListener.
                    Object previewView = ((GradientPreviewView) holder).getTag();
                    CategoryItem category;
                    if (previewView instanceof CategoryItem) {
                        category = (CategoryItem) previewView;
                    } else {
                        category = null;
                    }
                    if (category != null) {
                        ((CategoryListener) ((SimpleItemBinder) owner).listener).onCategoryClicked(category);
                    }
                    VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                    clickThrottle.timestamp = tag2;
                }
                return;
            case 8:
                long timeSeconds = System.currentTimeMillis();
                if (timeSeconds - clickThrottle.timestamp > 500L) {

                    // The tag here is plain String text. A row without a String tag does nothing
                    // but vibrate.
                    Object tag = ((ConstraintLayout) ((HistoryBinding) holder).root).getTag();
                    String item;
                    if (tag instanceof String) {
                        item = (String) tag;
                    } else {
                        item = null;
                    }
                    if (item != null) {
                        HistoryCallback listener = ((HistoryAdapter) owner).callback;
                        Intrinsics.checkNotNullParameter(item, "item");
                        Context context = listener.getContext();
                        KeyboardHost emojiHost;
                        // The text reaches the edit field only when the callback's context is a
                        // KeyboardHost. That host is then cast to EmojiActivity, so any other
                        // KeyboardHost fails here.
                        if (context instanceof KeyboardHost) {
                            emojiHost = (KeyboardHost) context;
                        } else {
                            emojiHost = null;
                        }
                        if (emojiHost != null) {
                            ActivityBinding applicationCtx = ((EmojiActivity) emojiHost).binding;
                            if (applicationCtx == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((AppCompatEditText) applicationCtx.editText).setText(item);
                        }
                        Dialog dialog = listener.dialog;
                        if (dialog instanceof ExpandableDialog) {
                            // ensureBehavior runs only while behavior is still null, so behavior
                            // exists before its expanded flag is read.
                            ExpandableDialog dialog1 = (ExpandableDialog) dialog;
                            if (dialog1.behavior == null) {
                                dialog1.ensureBehavior();
                            }
                            boolean isExpanded = dialog1.behavior.expanded;
                        }
                        // Runs with both arguments false for every String tag, whether or not the
                        // text could be set.
                        listener.setDialogVisible(false, false);
                    }
                    VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                    clickThrottle.timestamp = timeSeconds;
                }
                return;
            case 9:
                long mediaPlayer = System.currentTimeMillis();
                if (mediaPlayer - clickThrottle.timestamp > 0L) {

                    // The ItemRef tag goes to the TiltedPhotoEditorActivity held by the binder's
                    // ThemeItemClickListener, through the static selectTheme.
                    Object preview = ((PhotoPreviewView) holder).getTag();
                    ItemRef theme;
                    if (preview instanceof ItemRef) {
                        theme = (ItemRef) preview;
                    } else {
                        theme = null;
                    }
                    if (theme != null) {
                        TiltedPhotoEditorActivity activity = ((ThemeItemClickListener) ((SimpleItemBinder) owner).listener).activity;
                        TiltedPhotoEditorActivity.selectTheme(activity, theme);
                    }
                    VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                    clickThrottle.timestamp = mediaPlayer;
                }
                return;
            case 10:
                long tagHolder = System.currentTimeMillis();
                if (tagHolder - clickThrottle.timestamp > 500L) {
                    Object tag = ((BaseViewHolder) holder).itemView.getTag();
                    IconItem iconItem;
                    if (tag instanceof IconItem) {
                        iconItem = (IconItem) tag;
                    } else {
                        iconItem = null;
                    }
                    if (iconItem != null) {
                        LifeEditorCallbacks listener = (LifeEditorCallbacks) ((ItemBinder) owner).binder;
                        LifeEditorActivity lifeEditorActivity = listener.activity;
                        int DEFAULT_INDEX = LifeEditorActivity.DEFAULT_INDEX;
                        // Clicking an icon already marked selected only vibrates. Otherwise a
                        // single pass over iconList both deselects old entries and selects the new
                        // one.
                        if (!iconItem.selected) {
                            LifeEditorData editorData = lifeEditorActivity.editorData;
                            if (editorData == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("data");
                                throw null;
                            }
                            int list = 0;

                            for (Object obj : editorData.iconList) {
                                int itemIndex = list + 1;
                                if (list < 0) {
                                    ArrayLists.throwIndexOverflow();
                                    throw null;
                                }

                                IconItem current = (IconItem) obj;
                                boolean isSelected = current.selected;
                                IconPayload iconPayload = IconPayload.INSTANCE;

                                // The selected flag is tested first, so an entry that is already
                                // selected is only deselected in this pass, even if it equals the
                                // clicked icon.
                                if (isSelected) {
                                    current.selected = false;

                                    MultiTypeAdapter2 adapter = lifeEditorActivity.iconAdapter;
                                    // A missing iconAdapter throws mid-loop, after earlier entries
                                    // may already have changed.
                                    if (adapter != null) {
                                        adapter.notifyItemChanged(list, iconPayload);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("iconAdapter");
                                        throw null;
                                    }
                                } else if (iconItem.equals(current)) {
                                    current.selected = true;

                                    MultiTypeAdapter2 adapter3 = lifeEditorActivity.iconAdapter;
                                    if (adapter3 != null) {
                                        adapter3.notifyItemChanged(list, iconPayload);

                                        LifeEditorData data = lifeEditorActivity.editorData;
                                        if (data == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("data");
                                            throw null;
                                        }
                                        data.data.iconId = iconItem.id;
                                        lifeEditorActivity.notifyPagesChanged();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("iconAdapter");
                                        throw null;
                                    }
                                }
                                list = itemIndex;
                            }
                        }
                    }
                    VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                    clickThrottle.timestamp = tagHolder;
                }
                return;
            case 11:
                long emitEventTagHolder = System.currentTimeMillis();
                if (emitEventTagHolder - clickThrottle.timestamp > 500L) {

                    Object tag = ((MaterialTextView) ((HistoryBinding) holder).root).getTag();
                    NumItem item;
                    if (tag instanceof NumItem) {
                        item = (NumItem) tag;
                    } else {
                        item = null;
                    }
                    if (item != null) {
                        // The NumItem's text goes to the widget data first, then to the footer
                        // view, and then updateSelectedItem runs. An unset binding throws after
                        // the data has already changed.
                        PageNumEditorActivity activity = ((PageNumEditorHolder) ((ItemAdapter2) owner).data).activity;
                        PageNumData data = activity.data;
                        if (data == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("data");
                            throw null;
                        }
                        String text = item.text;
                        data.widget.pageNum = text;
                        LayoutBinding2 binding2 = activity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.footerView.setText(text);
                        activity.updateSelectedItem();
                    }
                    VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                    clickThrottle.timestamp = emitEventTagHolder;
                }
                return;
            case 12:
                long splitStackName = System.currentTimeMillis();
                if (splitStackName - clickThrottle.timestamp > 500L) {

                    Object tag = ((ConstraintLayout) ((PageNumItemBinding) holder).root).getTag();
                    PageNumWidget pageNumWidget;
                    if (tag instanceof PageNumWidget) {
                        pageNumWidget = (PageNumWidget) tag;
                    } else {
                        pageNumWidget = null;
                    }
                    if (pageNumWidget != null) {
                        // Uses the same launch pattern as case 5, with the PageNumWidget passed
                        // under page_num_data.
                        PageNumListActivity emojiActivity = (PageNumListActivity) ((PageNumListHolder) ((ItemAdapter2) owner).data).activity;


                        QrCodeWidgetController presenter = emojiActivity.presenter;
                        if (presenter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("presenter");
                            throw null;
                        }
                        PageNumListActivity context = (PageNumListActivity) presenter.host;
                        Intrinsics.checkNotNullParameter(context, "context");
                        Intent intent = new Intent(context, PageNumEditorActivity.class);
                        intent.putExtra("page_num_data", pageNumWidget);
                        context.startActivity(intent);
                    }
                    VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                    clickThrottle.timestamp = splitStackName;
                }
                return;
            case 13:
                long splitStackWithNameAddress = System.currentTimeMillis();
                if (splitStackWithNameAddress - clickThrottle.timestamp > 500L) {

                    Object tag = ((ConstraintLayout) ((QrCodeBinding) holder).root).getTag();
                    QrCodeEntity qrCodeEntity;
                    if (tag instanceof QrCodeEntity) {
                        qrCodeEntity = (QrCodeEntity) tag;
                    } else {
                        qrCodeEntity = null;
                    }
                    if (qrCodeEntity != null) {
                        QrCodeHandler listener = ((QrCodeHandler) ((ItemAdapter2) owner).data);
                        // Both QR codes and QR types go to the same handler method on the
                        // adapter's data.
                        listener.onQrCodeSelected(qrCodeEntity);
                    }
                    VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                    clickThrottle.timestamp = splitStackWithNameAddress;
                }
                return;
            case 14:
                long currentTimeMillis3 = System.currentTimeMillis();
                if (currentTimeMillis3 - clickThrottle.timestamp > 500L) {

                    Object tag = ((ThemeSwitchBinding) holder).root.getTag();
                    QrTypeEntity qrCodeEntity;
                    if (tag instanceof QrTypeEntity) {
                        qrCodeEntity = (QrTypeEntity) tag;
                    } else {
                        qrCodeEntity = null;
                    }
                    if (qrCodeEntity != null) {
                        QrCodeHandler listener = ((QrCodeHandler) ((ItemAdapter2) owner).data);

                        // QR types take the same route as QR code entities.
                        listener.onQrCodeSelected(qrCodeEntity);
                    }
                    VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                    clickThrottle.timestamp = currentTimeMillis3;
                }
                return;
            case 15:
                long currentTimeMillis4 = System.currentTimeMillis();
                    if (currentTimeMillis4 - clickThrottle.timestamp > 500L) {

                        // No tag is read here: holder is the SettingActivity and owner its
                        // SettingsViews, so every accepted click opens the dialog.
                        SettingActivity settingActivity = (SettingActivity) holder;
                        SettingsViews settingsActivity = (SettingsViews) owner;


                        // The last argument picks which host ThemeModeListener acts on: 1 here for
                        // a SettingActivity, 2 in the next case for another HostActivity.
                        ThemeModeListener themeModeListener = new ThemeModeListener(settingsActivity, settingActivity, 1);
                        PreferenceStore defaultPreferences = PreferenceStore.of("");
                        // The stored app_theme_mode, 0 when the key is absent, is used as the
                        // pre-checked row index into R.array.vv_theme_list.
                        int currentTheme = defaultPreferences.prefs.getInt("app_theme_mode", 0);
                        AlertDialog.Builder dialog = new AlertDialog.Builder(settingActivity);
                        dialog.setTitle(R.string.vv_choose_theme_mode);
                        // Picking a row goes through DialogClickListener2 to the
                        // ThemeModeListener. The cancel button has no listener, so it only closes
                        // the dialog.
                        dialog.setSingleChoiceItems(R.array.vv_theme_list, currentTheme, new DialogClickListener2(0, themeModeListener));
                        dialog.setNegativeButton(android.R.string.cancel, null);
                        dialog.show();
                        VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                        clickThrottle.timestamp = currentTimeMillis4;
                    }
                return;
            case 16:
                long currentTimeMillis5 = System.currentTimeMillis();
                    if (currentTimeMillis5 - clickThrottle.timestamp > 500L) {

                        // Here holder may be any HostActivity, and owner is its SettingsViews.
                        HostActivity resHolder = (HostActivity) holder;
                        SettingsViews lifecycleHost = (SettingsViews) owner;


                        // Same dialog as the previous case, built on another HostActivity.
                        ThemeModeListener themeModeListener = new ThemeModeListener(lifecycleHost, resHolder, 2);
                        PreferenceStore defaultPreferences = PreferenceStore.of("");
                        int currentTheme = defaultPreferences.prefs.getInt("app_theme_mode", 0);
                        AlertDialog.Builder dialog = new AlertDialog.Builder(resHolder);
                        dialog.setTitle(R.string.vv_choose_theme_mode);
                        dialog.setSingleChoiceItems(R.array.vv_theme_list, currentTheme, new DialogClickListener2(0, themeModeListener));
                        dialog.setNegativeButton(android.R.string.cancel, null);
                        dialog.show();
                        VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                        clickThrottle.timestamp = currentTimeMillis5;
                    }
                return;
            case 17:
                long currentTimeMillis6 = System.currentTimeMillis();
                if (currentTimeMillis6 - clickThrottle.timestamp > 500L) {

                    SettingsFragment fragment = (SettingsFragment) holder;
                    // The intent is built with the owner HostActivity as its context but is
                    // started through the holder SettingsFragment.
                    Intent intent = new Intent((HostActivity) owner, AboutActivity.class);
                    fragment.startActivity(intent);
                    VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                    clickThrottle.timestamp = currentTimeMillis6;
                }
                return;
            case 18:
                long currentTimeMillis7 = System.currentTimeMillis();
                if (currentTimeMillis7 - clickThrottle.timestamp > 500L) {


                    // The StyleItem tag goes to the binder's listener, which must be a
                    // StyleClickListener.
                    Object tag = ((StyleItemView) holder).getTag();
                    StyleItem shapeItem;
                    if (tag instanceof StyleItem) {
                        shapeItem = (StyleItem) tag;
                    } else {
                        shapeItem = null;
                    }
                    if (shapeItem != null) {
                        ((StyleClickListener) ((SimpleItemBinder) owner).listener).onStyleClicked(shapeItem);
                    }
                    VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                    clickThrottle.timestamp = currentTimeMillis7;
                }
                return;
            case 19:
                long currentTimeMillis8 = System.currentTimeMillis();
                if (currentTimeMillis8 - clickThrottle.timestamp > 500L) {
                    Object tag = ((TextItemBinding) holder).root.getTag();
                    SpecialDayEvent event;
                    if (tag instanceof SpecialDayEvent) {
                        event = (SpecialDayEvent) tag;
                    } else {
                        event = null;
                    }
                    if (event != null) {
                        // Same as the earlier event case, but the Context comes from the adapter's
                        // data, the events page.
                        Context context = ((androidx.fragment.app.Fragment) ((ItemAdapter2) owner).data).requireContext();
                        AppHelpers.startEventEdit(context, event, 0L, 4);
                    }
                    VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                    clickThrottle.timestamp = currentTimeMillis8;
                }
                return;
            case 20:
                long currentTimeMillis9 = System.currentTimeMillis();
                if (currentTimeMillis9 - clickThrottle.timestamp > 500L) {
                    Object tag = ((ThemeSwitchBinding) holder).root.getTag();
                    StickyNotesData widget;
                    if (tag instanceof StickyNotesData) {
                        widget = (StickyNotesData) tag;
                    } else {
                        widget = null;
                    }
                    if (widget != null) {
                        // The adapter's data must be a MultiWrapper whose delegate is the
                        // StickyNotesListActivity. The note reaches the editor under widget_data.
                        StickyNotesListActivity emojiActivity = (StickyNotesListActivity) ((MultiWrapper) ((ItemAdapter2) owner).data).delegate;

                        QrCodeWidgetController presenter = emojiActivity.presenter;
                        if (presenter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("presenter");
                            throw null;
                        }
                        StickyNotesListActivity context = (StickyNotesListActivity) presenter.host;
                        Intrinsics.checkNotNullParameter(context, "context");
                        Intent intent = new Intent(context, StickyNotesEditorActivity.class);
                        intent.putExtra("widget_data", widget);
                        context.startActivity(intent);
                    }
                    VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                    clickThrottle.timestamp = currentTimeMillis9;
                }
                return;
            case 21:
                long userTrackKey = System.currentTimeMillis();
                if (userTrackKey - clickThrottle.timestamp > 500L) {

                    Object userObject = ((ConstraintLayout) ((UserQuotesItemBinding) holder).root).getTag();
                    UserQuote user;
                    if (userObject instanceof UserQuote) {
                        user = (UserQuote) userObject;
                    } else {
                        user = null;
                    }

                    if (user != null) {
                        // Here the MultiWrapper's delegate is a ProgressState. Its presenter holds
                        // the UserQuoteListData, and its host supplies the context and the
                        // activity.
                        ProgressState uploadDialog = (ProgressState) ((MultiWrapper) ((ItemAdapter2) owner).data).delegate;


                        QrCodeWidgetController presenter = uploadDialog.presenter;
                        if (presenter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("presenter");
                            throw null;
                        }
                        UserQuoteListData userQuoteListData = (UserQuoteListData) presenter.data;

                        int index = userQuoteListData.list.indexOf(user);

                        // Only list types 1 and 2 save the position, under separate keys. A quote
                        // not found in the list saves -1. Other types save nothing but still
                        // return the result.
                        if (userQuoteListData.type == 1L) {
                            PreferenceStore.get("").putInt(index, "quotes_on_user_index");
                        } else if (userQuoteListData.type == 2L) {
                            PreferenceStore.get("").putInt(index, "quotes_on_design_index");
                        }

                        // The host is the ProgressState. Its context builds the result intent, and
                        // its activity gets setResult(-1, intent), -1 being Activity.RESULT_OK,
                        // and then finishes, whatever the list type.
                        ActivityRef context = (ProgressState) presenter.host;
                        Context baseContext = context.getContext();
                        Intent intent = new Intent(baseContext, UserQuoteListActivity.class);
                        intent.putExtra("data", user);
                        Activity hostActivity = context.getActivity();
                        hostActivity.setResult(-1, intent);
                        hostActivity.finish();

                    }

                    VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                    clickThrottle.timestamp = userTrackKey;
                }
                return;
            default:
                long currentTimePeriod = System.currentTimeMillis();
                if (currentTimePeriod - clickThrottle.timestamp > 500L) {

                    Object newDate = ((TextItemBinding) holder).root.getTag();
                    ColorCategory category;
                    if (newDate instanceof ColorCategory) {
                        category = (ColorCategory) newDate;
                    } else {
                        category = null;
                    }
                    if (category != null) {
                        // The owner adapter's data must be a Fragment, which supplies the context
                        // and starts the category's activity.
                        Fragment host = (Fragment) ((ItemAdapter2) owner).data;


                        // Analytics comes from the static CacheHolder.cache adapter. Its delegate
                        // must be set, or this branch throws before any navigation.
                        AdapterWrapper firebase = (AdapterWrapper) CacheHolder.cache.adapter;

                        int loadInt = category.getId();
                        Bundle bundle = new Bundle();
                        bundle.putInt("item_id", loadInt);


                        FirebaseAnalytics firebaseHandler = (FirebaseAnalytics) firebase.delegate;
                        if (firebaseHandler == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                            throw null;
                        }
                        // The event carries the category id under item_id and is logged before the
                        // category's activity starts.
                        firebaseHandler.logEvent("click_widget_item", bundle);


                        host.startActivity(new Intent(host.requireContext(), category.getClazz()));
                    }
                    VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                    clickThrottle.timestamp = currentTimePeriod;
                }
                return;
        }
    }

    /** BaseQrFragment buttons: kind 0 finishes the activity, other kinds open the edit-name dialog. */
    private void onFragmentClick(View view) {
        switch(this.kind) {
            case 0: {
                long currentTimeMillis = System.currentTimeMillis();
                ClickFlag clickFlag = this.clickFlag;
                // Compares with lastClickTime, not timestamp, so these buttons and the item
                // actions keep separate windows even on one ClickFlag.
                if ((currentTimeMillis - clickFlag.lastClickTime) > 500L) {
                    // requireActivity throws if the fragment is not attached, and in that case no
                    // vibration or time update follows.
                    this.fragment.requireActivity().finish();
                    VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                    clickFlag.lastClickTime = currentTimeMillis;
                }

                return;
            }
            default: {
                long currentTimeMillis = System.currentTimeMillis();
                ClickFlag clickFlag = this.clickFlag;
                if ((currentTimeMillis - clickFlag.lastClickTime) > 500L) {
                    // An unset presenter throws before the dialog is shown and before the click
                    // time is stored.
                    QrCodeWidgetController presenter = this.fragment.presenter;
                    if (presenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }

                    presenter.showEditNameDialog();
                    VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                    clickFlag.lastClickTime = currentTimeMillis;
                }

                return;
            }
        }
    }
}
