/*
 * A RemoteCallbackList bound to a Room MultiInstanceInvalidationService that forgets a client once
 * the process holding its callback dies. The cookie registered with each callback is used as the
 * client's Integer id, and onCallbackDied removes that id from the service's client-name map.
 */
package com.welsavex.base;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList {
   public final MultiInstanceInvalidationService invalidationService;

   public InvalidationCallbackList(MultiInstanceInvalidationService service) {
      this.invalidationService = service;
   }

   @Override
   public final void onCallbackDied(IInterface callbackInterface, Object cookie) {
      RuntimeChecks.checkNotNullParameter((MultiInstanceInvalidationCallback)callbackInterface, "callback");
      RuntimeChecks.checkNotNullParameter(cookie, "cookie");

      MultiInstanceInvalidationService service = invalidationService;
      // The cookie must be an Integer; any other type fails with a ClassCastException.
      Integer clientId = (Integer) cookie;

      service.getClientNames$room_runtime_release().remove(clientId);
   }
}
