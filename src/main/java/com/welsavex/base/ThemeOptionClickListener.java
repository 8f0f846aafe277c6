/*
 * Debounces taps to one per 500 ms, then acts on the option id: -1 is the daily theme switch, -2
 * the transparent background effect and -3 the custom theme editor. When FeatureFlags is enabled,
 * these toggle with a toast or open the editor. Otherwise several branches show a dialog with
 * buy-now and got-it buttons instead. Each accepted tap vibrates and records its time.
 */
package com.welsavex.base;

import android.content.Context;
import android.view.View;

import com.welsavex.pixmoji.R;

/**
 * Handles taps on theme switch rows, dispatching on the id of the ThemeOption stored as the row's tag.
 */
public final class ThemeOptionClickListener implements View.OnClickListener {

  /**
   * Holds lastClickTime; listeners sharing one instance are debounced together.
   */
  public final ClickFlag throttle;
  public final ThemeSwitchBinding viewHolder;
  public final PreviewThemeAdapter themeController;
  public final Context context;
  public final ThemeViewHolder themeAction;

  public ThemeOptionClickListener(
      ClickFlag throttle,
      ThemeSwitchBinding viewHolder,
      PreviewThemeAdapter themeController,
      Context context,
      ThemeViewHolder themeAction
  ) {
    this.throttle = throttle;
    this.viewHolder = viewHolder;
    this.themeController = themeController;
    this.context = context;
    this.themeAction = themeAction;
  }

  @Override
  public void onClick(View view) {
    long currentTimeMillis = System.currentTimeMillis();
    // Gaps of 500 ms or less are ignored without updating lastClickTime: with the last tap at
    // 1000, a tap at 1400 is dropped and a tap at 1600 is handled.
    if ((currentTimeMillis - throttle.lastClickTime) > 500L) {
      Object tag = viewHolder.root.getTag();
      // A missing or foreign tag skips the switch but still vibrates and updates the time.
      ThemeOption themeItem = tag instanceof ThemeOption ? (ThemeOption) tag : null;
      if (themeItem != null) {
        switch(themeItem.id) {
          case -1 -> {
            if (FeatureFlags.instance.enabled) {
              boolean visible = ((CapabilityChecker) themeController.source).isVisible();
              PreviewThemeAdapter.setViewVisible(themeAction, visible);
              if (visible) {
                MainHandler.toast(R.string.daily_theme_switch_enabled);
              } else {
                MainHandler.toast(R.string.daily_theme_switch_disabled);
              }
            } else {
              // With flags off, the value read is isLocked: false shows the dialog, and true
              // applies isVisible without a toast.
              boolean visible = ((CapabilityChecker) themeController.source).isLocked();
              if (!visible) {
                InsetAlertDialogBuilder dialog = new InsetAlertDialogBuilder(context);
                dialog.setTitleResource(R.string.daily_theme_switch);
                dialog.setMessage(R.string.daily_theme_switch_summary);
                // Each dialog passes a different int (1 here, 0 and 2 below) to
                // AboutDialogClickListener for its buy-now button.
                dialog.setNegativeButton(R.string.buy_now, new AboutDialogClickListener(context, 1));
                dialog.setPositiveButton(R.string.got_it, null);
                dialog.create().show();
              } else {
                visible = ((CapabilityChecker) themeController.source).isVisible();
                PreviewThemeAdapter.setViewVisible(themeAction, visible);
              }
            }
          }
          case -2 -> {
            boolean enabled = ((CapabilityChecker) themeController.source).isAttached();
            // Blocked with a tip only when the effect is off and the custom theme is in use.
            if (!enabled && ((CapabilityChecker) themeController.source).isActive()) {
              MainHandler.toast(R.string.custom_theme_disabled_tip);
            } else {
              // The visibility applied and passed to the listener comes from isEnabled, not the
              // isAttached value tested above.
              enabled = ((CapabilityChecker) themeController.source).isEnabled();
              PreviewThemeAdapter.setViewVisible(themeAction, enabled);
              BooleanCallback listener = (BooleanCallback) themeController.listener;
              if (listener != null) {
                listener.onToggled(enabled);
              }
              if (FeatureFlags.instance.enabled) {
                if (enabled) {
                  MainHandler.toast(R.string.transparent_background_effect_enabled);
                } else {
                  MainHandler.toast(R.string.transparent_background_effect_disabled);
                }
              } else if (enabled) {
                InsetAlertDialogBuilder dialog = new InsetAlertDialogBuilder(context);
                dialog.setTitleResource(R.string.transparent_background_effect);
                dialog.setMessage(R.string.transparent_background_effect_summary);
                dialog.setNegativeButton(R.string.buy_now, new AboutDialogClickListener(context, 0));
                dialog.setPositiveButton(R.string.got_it, null);
                dialog.create().show();
              }
            }
          }
          case -3 -> {
            if (FeatureFlags.instance.enabled) {
              var currentContext = context;
              BaseActivity activity = null;
              // The editor opens only when the context is a BaseActivity; otherwise the tap does
              // nothing here.
              if (currentContext instanceof BaseActivity) {
                activity = (BaseActivity) currentContext;
              }
              if (activity != null) {
                activity.openCustomThemeEditor();
              }
            } else {
              InsetAlertDialogBuilder dialog = new InsetAlertDialogBuilder(context);
              dialog.setTitleResource(R.string.custom_theme_with_emoji);
              dialog.setMessage(R.string.custom_theme_summary);
              dialog.setNegativeButton(R.string.buy_now, new AboutDialogClickListener(context, 2));
              // Unlike the other dialogs, got-it here also runs a listener built from
              // themeController and context.
              dialog.setPositiveButton(R.string.got_it, new AboutDialogClickListener(themeController, context));
              dialog.create().show();
            }
          }
        }
      }
      // Runs after every accepted tap, whatever the id, including ids outside -1 to -3, which the
      // switch ignores.
      VibrationHelper.vibrateSecondary(VibrationHelper.instance);
      throttle.lastClickTime = currentTimeMillis;
    }
  }
}
