package com.welsavex.base;

import android.app.Notification;

public abstract class NotificationActionHelper {

  /**
   * Marks the action as usable without device authentication.
   *
   * @param builder The {@link Notification.Action.Builder} instance to configure.
   */
  public static void setAuthenticationNotRequired(Notification.Action.Builder builder) {
    builder.setAuthenticationRequired(false);
  }
}
