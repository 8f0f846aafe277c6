/*
 * Handles clicks for many screens through one listener, choosing the action by the type fixed at
 * construction. Types 0 to 10 take a ClickFlag as data and act only when enough time has passed
 * since the flag's last accepted click, then give a secondary vibration and store the click time;
 * the flag constructor does not check the type. Any other type, as set by the toolbar constructor,
 * forwards a prebuilt menu item to the toolbar's window callback. Each branch casts the target to
 * the class it expects, so a mismatched type and target fails with ClassCastException on click.
 */
package com.welsavex.base;

import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.core.DayPosition;
import androidx.fragment.app.Fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import com.welsavex.emojilib.EmojiActivity;
import com.welsavex.pixmoji.activity.ActionConfigActivity;
import com.welsavex.pixmoji.activity.ShowPhotoActivity;
import com.welsavex.pixmoji.activity.StickyNotesEditorActivity;
import com.welsavex.pixmoji.activity.StickyNotesListActivity;
import com.welsavex.pixmoji.widget.avatar.activity.AvatarEditorActivity;
import com.welsavex.pixmoji.widget.avatar.activity.AvatarListActivity;
import com.welsavex.pixmoji.widget.emoji.activity.EmojiEditorActivity;
import com.welsavex.pixmoji.widget.emoji.activity.EmojiListActivity;
import com.welsavex.pixmoji.widget.pagenum.activity.PageNumEditorActivity;
import com.welsavex.pixmoji.widget.pagenum.activity.PageNumListActivity;
import com.welsavex.pixmoji.widget.qrcode.activity.QrCodeListActivity;
import com.welsavex.pixmoji.widget.special_days.activity.SpecialDaysEditorActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * 对于各种点击动作而言，我们使用一个通用的{@link View.OnClickListener}
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 to 10 are flag-guarded actions and every other value takes
     * the toolbar path.
     */
    public final int type;
    /**
     * The object the branch acts on, cast to an activity, fragment, view holder, context or
     * toolbar wrapper depending on type.
     */
    public final Object target;
    /**
     * A ClickFlag holding the last accepted click time for types 0 to 10, or the ActionMenuItem
     * built by the toolbar constructor.
     */
    public final Object data;

    /**
     * The flag is kept by reference, so handlers built with the same flag share one click
     * interval.
     */
    public ClickHandler(ClickFlag flag, Object target, int type) {
        this.type = type;
        this.data = flag;
        this.target = target;
    }

    public ClickHandler(ToolbarWidgetWrapper toolbar) {
        this.type = 11;
        this.target = toolbar;
        Context context = toolbar.toolbarView.getContext();
        CharSequence title = toolbar.title;
        // The menu item carries the toolbar's context and title; it is built once here and the
        // same item is passed on every click.
        ActionMenuItem menu = new ActionMenuItem();
        menu.shortcutNumericModifiers = 4096;
        menu.shortcutAlphabeticModifiers = 4096;
        menu.iconTintList = null;
        menu.iconTintMode = null;
        menu.hasIconTint = false;
        menu.hasIconTintMode = false;
        menu.flags = 16;
        menu.context = context;
        menu.title = title;
        this.data = menu;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        boolean ignoreClick = true;
        Object data = this.data;
        Object target = this.target;
        // Cases 0-10 ignore repeated clicks within a short interval
        switch (type) {
            // Each branch compares now with the flag's last accepted time, and a click 500 ms or
            // less after it is dropped. The time is stored only after the action and vibration
            // finish, so an action that throws leaves it unchanged.
            case 0: {
                long now = System.currentTimeMillis();
                ClickFlag flag = (ClickFlag) data;
                if ((now - flag.lastClickTime) > 500) {
                    ((ActionConfigActivity) target).buildAction(new ActionResultSender((ActionConfigActivity) target), ErrorMessageHandler.INSTANCE);
                    VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                    flag.lastClickTime = now;
                }
                return;
            }
            case 1: {
                long now1 = System.currentTimeMillis();
                ClickFlag flag1 = (ClickFlag) data;
                if ((now1 - flag1.lastClickTime) > 500) {
                    QrCodeWidgetController presenter = ((AvatarListActivity) target).presenter;
                    // A presenter that was never set ends the click with an exception before the
                    // editor starts.
                    if (presenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                    // The presenter's host is the list activity, which serves as the context for
                    // starting the editor.
                    Context context = (AvatarListActivity) presenter.host;
                    Intent intent = new Intent(context, AvatarEditorActivity.class);
                    // The extra key is present but holds null.
                    intent.putExtra("avatar_data", (Parcelable) null);
                    context.startActivity(intent);
                    VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                    flag1.lastClickTime = now1;
                }
                return;
            }
            case 2: {
                long now2 = System.currentTimeMillis();
                ClickFlag flag2 = (ClickFlag) data;
                if ((now2 - flag2.lastClickTime) > 500) {
                    CalendarDayViewHolder calendarDayHolder = (CalendarDayViewHolder) target;
                    FlowCollector itemListener = calendarDayHolder.listener;
                    // Without a listener the click still vibrates and still counts toward the
                    // interval.
                    if (itemListener != null) {
                        CalendarDay day = calendarDayHolder.day;
                        if (day == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("day");
                            throw null;
                        }
                        // The second argument is true only when the day's position is MonthDate;
                        // ignoreClick is still true here, so it serves as the true value.
                        itemListener.onDayClick(day.getDate(), day.getPosition() != DayPosition.MonthDate ? false : ignoreClick);
                    }
                    VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                    flag2.lastClickTime = now2;
                }
                return;
            }
            case 3: {
                long now3 = System.currentTimeMillis();
                ClickFlag flag3 = (ClickFlag) data;
                // This branch uses a 60 ms interval instead of 500, so rapid repeated taps still
                // register.
                if ((now3 - flag3.lastClickTime) > 60) {
                    HostActivity host = ((EmojiFragment) target).getHostActivity();
                    // A host that does not implement EmojiCallback gets no key events but still
                    // vibrates; one that does must also be an EmojiActivity for the cast below.
                    EmojiCallback listener = host instanceof EmojiCallback ? (EmojiCallback) host : null;
                    if (listener != null) {
                        EmojiActivity emojiActivity = (EmojiActivity) listener;
                        // A DEL key down and then its key up are passed straight to the edit
                        // text's key handlers, in the order a real key press produces them.
                        KeyEvent keyEventDown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                        KeyEvent keyEventUp = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
                        ActivityBinding binding = emojiActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((AppCompatEditText) binding.editText).onKeyDown(KeyEvent.KEYCODE_DEL, keyEventDown);
                        ActivityBinding binding2 = emojiActivity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((AppCompatEditText) binding2.editText).onKeyUp(KeyEvent.KEYCODE_DEL, keyEventUp);
                    }
                    VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                    flag3.lastClickTime = now3;
                }
                return;
            }
            case 4: {
                long now4 = System.currentTimeMillis();
                ClickFlag flag4 = (ClickFlag) data;
                if ((now4 - flag4.lastClickTime) > 500) {
                    QrCodeWidgetController presenter = ((EmojiListActivity) target).presenter;
                    if (presenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                    // Same flow as case 1, with the emoji list and editor activities and the
                    // emoji_data extra.
                    Context context = (EmojiListActivity) presenter.host;
                    Intent intent = new Intent(context, EmojiEditorActivity.class);
                    intent.putExtra("emoji_data", (Parcelable) null);
                    context.startActivity(intent);
                    VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                    flag4.lastClickTime = now4;
                }
                return;
            }
            case 5: {
                long now5 = System.currentTimeMillis();
                ClickFlag flag5 = (ClickFlag) data;
                if ((now5 - flag5.lastClickTime) > 500) {
                    QrCodeWidgetController presenter = ((PageNumListActivity) target).presenter;
                    if (presenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                    Context context = (PageNumListActivity) presenter.host;
                    Intent intent = new Intent(context, PageNumEditorActivity.class);
                    intent.putExtra("page_num_data", (Parcelable) null);
                    context.startActivity(intent);
                    VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                    flag5.lastClickTime = now5;
                }
                return;
            }
            case 6: {
                long now6 = System.currentTimeMillis();
                ClickFlag flag6 = (ClickFlag) data;
                if ((now6 - flag6.lastClickTime) > 500) {
                    androidx.fragment.app.FragmentManager supportFragmentManager = ((QrCodeListActivity) target).getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    // The tag lookup keeps a second dialog from being shown while one is attached
                    // under that tag; the click is counted either way.
                    if (supportFragmentManager.findFragmentByTag("QrTypeListDialogFragment") == null) {
                        QrTypeListDialogFragment qrTypeListDialogFragment = new QrTypeListDialogFragment();
                        qrTypeListDialogFragment.listener = null;
                        qrTypeListDialogFragment.show(supportFragmentManager, "QrTypeListDialogFragment");
                    }
                    VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                    flag6.lastClickTime = now6;
                }
                return;
            }
            case 7: {
                long now7 = System.currentTimeMillis();
                ClickFlag flag7 = (ClickFlag) data;
                if ((now7 - flag7.lastClickTime) > 500) {
                    AppActions.open((Context) target, true);
                    AppActions.record(1);
                    VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                    flag7.lastClickTime = now7;
                }
                return;
            }
            case 8: {
                long now8 = System.currentTimeMillis();
                ClickFlag flag8 = (ClickFlag) data;
                if ((now8 - flag8.lastClickTime) > 500) {
                    ShowPhotoActivity showPhotoActivity = (ShowPhotoActivity) target;
                    ColorCategory widgetType = ColorCategory.COUPLE;
                    String folder = widgetType.getFolder();
                    Intrinsics.checkNotNullParameter(folder, "folder");
                    // With a null files directory the parent stays null, so the path becomes the
                    // relative widget_images/<folder>/<name>.
                    File filesDir = AppContext.get().getFilesDir();
                    File file = filesDir == null ? null : filesDir;
                    File file2 = new File(file, "widget_images");
                    File file3 = new File(file2, folder);
                    // The image is a fixed file name inside the COUPLE category's folder.
                    Uri uri = Uri.fromFile(new File(file3, "b3d6a7f54ab04e408bdc09181aaafeeb"));
                    com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = com.bumptech.glide.Glide.with(showPhotoActivity).load(uri);
                    AppCompatImageView appCompatImageView = showPhotoActivity.imageView;
                    // When imageView is unset, the Glide request is built but never run and the
                    // click ends with an exception, leaving the click time unrecorded.
                    if (appCompatImageView != null) {
                        request.into(appCompatImageView);
                        VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                        flag8.lastClickTime = now8;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("imageView");
                        throw null;
                    }
                }
                return;
            }
            case 9: {
                long now9 = System.currentTimeMillis();
                ClickFlag flag9 = (ClickFlag) data;
                if ((now9 - flag9.lastClickTime) > 500) {
                    SpecialDaysEditorActivity specialDaysEditorActivity = (SpecialDaysEditorActivity) target;
                    ArrayList items = DrawerItem.ITEMS;
                    SpecialDaysBinding binding3 = specialDaysEditorActivity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    DrawerItem item = (DrawerItem) CollectionOps.getOrNull(items, ((ViewPager2) binding3.viewPager).getCurrentItem());
                    // The tag is "f" followed by the current item's id, for example "f3" for id 3;
                    // a null item gives "fnull".
                    String fragmentTag = "f" + (item != null ? Long.valueOf(item.id) : null);
                    Fragment fragment = specialDaysEditorActivity.getSupportFragmentManager().findFragmentByTag(fragmentTag);
                    // Start of the selected day in ZoneHolder.zone, as epoch milliseconds. It is 0
                    // when the current page is not the calendar.
                    long timeStampMills;
                    if (fragment instanceof SpecialDaysCalendarFragment) {
                        CalendarState state = ((SpecialDaysCalendarFragment) fragment).state;
                        if (state == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("state");
                            throw null;
                        }
                        timeStampMills = state.selectedDate.atStartOfDay(ZoneHolder.zone).toInstant().toEpochMilli();
                    } else {
                        timeStampMills = 0L;
                    }
                    // Opens the event editor from this activity with the start-of-day time
                    // computed above, which may be 0.
                    AppHelpers.startEventEdit(specialDaysEditorActivity, null, timeStampMills, 2);
                    VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                    flag9.lastClickTime = now9;
                }
                return;
            }
            // Same flow as case 1, with the sticky notes list and editor activities and the
            // widget_data extra.
            case 10: {
                long now10 = System.currentTimeMillis();
                ClickFlag flag10 = (ClickFlag) data;
                if ((now10 - flag10.lastClickTime) > 500) {
                    QrCodeWidgetController presenter = ((StickyNotesListActivity) target).presenter;
                    if (presenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                    Context context = (StickyNotesListActivity) presenter.host;
                    Intent intent = new Intent(context, StickyNotesEditorActivity.class);
                    intent.putExtra("widget_data", (Parcelable) null);
                    context.startActivity(intent);
                    VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                    flag10.lastClickTime = now10;
                }
                return;
            }
            // Reached for type 11 and for any other value outside 0 to 10; no click interval
            // applies here.
            default: {
                ToolbarWidgetWrapper toolbarLayout = (ToolbarWidgetWrapper) target;
                Window.Callback callback = toolbarLayout.windowCallback;
                // The item is sent only when a window callback exists and the toolbar's menu has
                // been prepared; otherwise the click does nothing.
                if (callback != null && toolbarLayout.menuPrepared) {
                    callback.onMenuItemSelected(0, (ActionMenuItem) data);
                }
                return;
            }
        }
    }
}
