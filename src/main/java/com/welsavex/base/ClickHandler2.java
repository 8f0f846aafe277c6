/*
 * Routes the click buttons of the couple editor screen to a single listener class, where the
 * action number chosen at construction picks what a click does: back, save, pick either avatar
 * image, edit either name, pick the encounter date, scroll to the selected item, or open the VIP
 * screen. Every branch shares one guard: it reads the time from the ClickFlag, runs the action
 * only if enough time has passed, then gives secondary haptic feedback and stores the new time.
 * Handlers given the same ClickFlag therefore share a single throttle window. Actions 1 to 6 go
 * through the activity's presenter, which must already be set when the click arrives.
 */
package com.welsavex.base;

import androidx.fragment.app.FragmentManager;

import android.view.View;

import com.welsavex.pixmoji.R;
import com.welsavex.pixmoji.activity.CoupleEditorActivity;

public final class ClickHandler2 implements View.OnClickListener {
    /**
     * Values 0 to 7 select the named actions; any other value falls to the default branch and
     * opens the VIP screen.
     */
    public final int action;
    /**
     * Holds the time of the last accepted click, which is written only after an action completes
     * without throwing.
     */
    public final ClickFlag throttle;
    public final CoupleEditorActivity activity;

    public ClickHandler2(ClickFlag throttle, CoupleEditorActivity activity, int action) {
        this.action = action;
        this.throttle = throttle;
        this.activity = activity;
    }

    // Each action ignores clicks within 500 ms of the previous accepted one.
    @Override
    public final void onClick(View view) {
        // The test is strictly greater than 500: with the last accepted click at 1000 ms, a click
        // at 1400 or at 1500 is ignored and a click at 1501 runs.
        int action = this.action;
        CoupleEditorActivity activity = this.activity;
        ClickFlag throttle = this.throttle;
        switch (action) {
            case 0:
                {
                    long now = System.currentTimeMillis();
                    if (now - throttle.lastClickTime > 500L) {
                        activity.getOnBackPressedDispatcher().onBackPressed();
                        VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                        throttle.lastClickTime = now;
                    }
                    return;
                }
            case 1:
                {
                    long now = System.currentTimeMillis();
                    if (now - throttle.lastClickTime > 500L) {
                        CoupleEditorPresenter presenter = activity.presenter;
                        // The presenter is set late; a click that arrives before it is assigned
                        // throws an uninitialized-property exception instead of acting.
                        if (presenter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("presenter");
                            throw null;
                        }
                        presenter.onSave();
                        VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                        throttle.lastClickTime = now;
                    }
                    return;
                }
            case 2:
                {
                    long now = System.currentTimeMillis();
                    if (now - throttle.lastClickTime > 500L) {
                        CoupleEditorPresenter presenter = activity.presenter;
                        if (presenter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("presenter");
                            throw null;
                        }
                        // Opens the picker for the user's own avatar, filtered to any image MIME
                        // type; case 3 does the same for the other person's avatar.
                        presenter.yourAvatarLauncher.launch("image/*");
                        VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                        throttle.lastClickTime = now;
                    }
                    return;
                }
            case 3:
                {
                    long now = System.currentTimeMillis();
                    if (now - throttle.lastClickTime > 500L) {
                        CoupleEditorPresenter presenter = activity.presenter;
                        if (presenter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("presenter");
                            throw null;
                        }
                        presenter.theirAvatarLauncher.launch("image/*");
                        VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                        throttle.lastClickTime = now;
                    }
                    return;
                }
            case 4:
                {
                    long now = System.currentTimeMillis();
                    if (now - throttle.lastClickTime > 500L) {
                        CoupleEditorPresenter presenter = activity.presenter;
                        if (presenter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("presenter");
                            throw null;
                        }
                        // The two name dialogs differ only in the 1L or 2L argument, the title
                        // string and the current name passed in.
                        presenter.showEditTextDialog(new EditTextDialogData(12, 1L, presenter.activity.getString(R.string.your_name), presenter.data.data.yourName));
                        VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                        throttle.lastClickTime = now;
                    }
                    return;
                }
            case 5:
                {
                    long now = System.currentTimeMillis();
                    if (now - throttle.lastClickTime > 500L) {
                        CoupleEditorPresenter presenter = activity.presenter;
                        if (presenter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("presenter");
                            throw null;
                        }
                        presenter.showEditTextDialog(new EditTextDialogData(12, 2L, presenter.activity.getString(R.string.their_name), presenter.data.data.theirName));
                        VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                        throttle.lastClickTime = now;
                    }
                    return;
                }
            case 6:
                {
                    long now = System.currentTimeMillis();
                    if (now - throttle.lastClickTime > 500L) {
                        CoupleEditorPresenter presenter = activity.presenter;
                        if (presenter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("presenter");
                            throw null;
                        }
                        FragmentManager manager = presenter.activity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(manager, "getSupportFragmentManager(...)");
                        // A picker already showing under this tag is not shown again, but the
                        // click still vibrates and still updates the throttle time.
                        if (manager.findFragmentByTag("couple_date_picker") == null) {
                            long encounterTime = presenter.data.data.startTimestamp;
                            DatePickerBuilder builder = new DatePickerBuilder(new LongHolder());
                            builder.themeResId = R.style.CustomMaterialDatePicker;
                            builder.titleResId = R.string.time_of_encounter;
                            // A zero timestamp is treated as unset, so the picker keeps its own
                            // default selection.
                            if (encounterTime != 0L) {
                                builder.selection = encounterTime;
                            }
                            com.google.android.material.datepicker.MaterialDatePicker<Long> picker = builder.build();
                            SwitchCallback callback = new SwitchCallback(2, presenter);
                            // The picker's selection is a UTC midnight; the start is the local day's.
                            picker.addOnPositiveButtonClickListener(selection -> callback.invoke(DatePickerBuilder.toLocalDayStart(selection)));
                            picker.show(manager, "couple_date_picker");
                        }
                        VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                        throttle.lastClickTime = now;
                    }
                    return;
                }
            case 7:
                {
                    long now = System.currentTimeMillis();
                    if (now - throttle.lastClickTime > 500L) {
                        int marker = CoupleEditorActivity.DEFAULT_VALUE;
                        activity.scrollToSelectedItem();
                        VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                        throttle.lastClickTime = now;
                    }
                    return;
                }
            default:
                {
                    long now = System.currentTimeMillis();
                    if (now - throttle.lastClickTime > 500L) {
                        BundleExtras.openVip(activity);
                        VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                        throttle.lastClickTime = now;
                    }
                    return;
                }
        }
    }
}
