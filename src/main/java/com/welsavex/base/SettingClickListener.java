/*
 * Click listener for settings rows, where action picks one of eight behaviours (0 to 6, plus a
 * default for any other value). Each behaviour opens a web page, opens feedback, shares text,
 * shows a dialog, starts the about screen or shows a widget pin tip. Every branch applies the same
 * 500 ms debounce against the lastClickTime stored in ClickFlag, then vibrates and records the
 * click time. When several listeners share one ClickFlag, a click on any row blocks the others for
 * that window.
 */
package com.welsavex.base;

import android.content.Intent;
import android.view.View;

import com.welsavex.pixmoji.activity.AboutActivity;

public final class SettingClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Holds lastClickTime, which this listener both reads and writes.
     */
    public final ClickFlag prefs;
    public final HostActivity activity;

    public SettingClickListener(ClickFlag prefs, HostActivity activity, int action) {
        this.action = action;
        this.prefs = prefs;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        HostActivity activity = this.activity;
        ClickFlag prefs = this.prefs;
        switch (action) {
            case 0: {
                long currentTime = System.currentTimeMillis();
                // Debounce example: last accepted click at 1000 ms, a click at 1400 ms gives 400,
                // which is not above 500, so it is ignored; a click at 1501 ms passes.
                if (currentTime - prefs.lastClickTime > 500) {
                    // Opens a fixed web address, passing false as the helper's flag.
                    AppHelpers2.openUrl(activity, "https://www.instagram.com/sample_studio/", false);
                    VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                    // The time is recorded only after an accepted click and after its action, so a
                    // throwing action leaves the previous time in place.
                    prefs.lastClickTime = currentTime;
                }
                break;
            }

            case 1: {
                long currentTime = System.currentTimeMillis();
                if (currentTime - prefs.lastClickTime > 500) {
                    FeedbackHelper.openFeedback(activity);
                    VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                    prefs.lastClickTime = currentTime;
                }
                break;
            }

            case 2: {
                long currentTime = System.currentTimeMillis();
                if (currentTime - prefs.lastClickTime > 500) {
                    // Shares the shared ShareInfo text through the helper.
                    AppHelpers2.shareText(activity, ShareInfo.text);
                    VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                    prefs.lastClickTime = currentTime;
                }
                break;
            }

            case 3: {
                long currentTime = System.currentTimeMillis();
                if (currentTime - prefs.lastClickTime > 500) {
                    DialogHelper.showDialog(activity, true);
                    // The dialog is shown before its state is set to 1.
                    DialogHelper.setState(1);
                    VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                    prefs.lastClickTime = currentTime;
                }
                break;
            }

            case 4: {
                long currentTime = System.currentTimeMillis();
                if (currentTime - prefs.lastClickTime > 500) {
                    AppHelpers2.openUrl(activity, "https://play.google.com/store/apps/developer?id=SampleStudio", false);
                    VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                    prefs.lastClickTime = currentTime;
                }
                break;
            }

            case 5: {
                long currentTime = System.currentTimeMillis();
                if (currentTime - prefs.lastClickTime > 500) {
                    AppHelpers2.openUrl(activity, "https://sample-studio.example/privacy-policy.md", false);
                    VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                    prefs.lastClickTime = currentTime;
                }
                break;
            }

            case 6: {
                long currentTime = System.currentTimeMillis();
                if (currentTime - prefs.lastClickTime > 500) {
                    // Launches the about screen with an explicit intent from the host activity.
                    activity.startActivity(new Intent(activity, AboutActivity.class));
                    VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                    prefs.lastClickTime = currentTime;
                }
                break;
            }

            // Also handles any action value outside 0 to 6.
            default: {
                long currentTime = System.currentTimeMillis();
                if (currentTime - prefs.lastClickTime > 500) {
                    // The returned instance is discarded; the call only ensures it has been
                    // obtained before the tip is shown.
                    WidgetSupport.getInstance();
                    AppWidgetPinHelper.showPinPermissionTip(activity);
                    VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                    prefs.lastClickTime = currentTime;
                }
                break;
            }
        }
    }
}
