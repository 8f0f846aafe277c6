/*
 * Runnable that performs one of two actions on a MeasurementController, chosen by kind. Kind 0
 * writes delay as the session timeout preference and logs it. Any other kind resets collected
 * state: it resets the ActivityTimer's two times, clears or zeroes several stored preferences,
 * writes delay into another preference, and queues a ServiceTask with fresh app info on the remote
 * service link. It also sets controller.A from whether collection is enabled.
 */
package com.welsavex.base;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionTask implements Runnable {
    public final int kind;
    public final MeasurementController service;
    /**
     * Written to a different long preference in each branch: t for kind 0 and o otherwise.
     */
    public final long delay;

    public SessionTask(MeasurementController controller, long delay, int kind) {
        this.kind = kind;
        this.delay = delay;
        this.service = controller;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ContextHolder holder = this.service;
                LongPreference timeoutPref = holder.getConfig().t;
                long timeoutMillis = this.delay;
                timeoutPref.b(timeoutMillis);
                holder.getDatabase().u.c(timeoutMillis, "Session timeout duration set");
                return;
            default:
                MeasurementController controller = this.service;
                MeasurementRuntime runtime = (MeasurementRuntime) controller.i;
                boolean collectionPrefEnabled = false;
                controller.w();
                controller.B();
                controller.getDatabase().u.d("Resetting analytics data (FE)");
                MainThreadController main = controller.z();
                main.w();
                ActivityTimer dataHelper = main.dataHelper;
                dataHelper.c.a();
                MeasurementRuntime timerRuntime = (MeasurementRuntime) dataHelper.d.i;
                // The timer start is SystemClock.elapsedRealtime when flag b1 is on, else 0, and b
                // is then set equal to it, so both start from the same value.
                boolean useElapsedTime = timerRuntime.o.F(null, MeasurementFlags.b1);
                if (useElapsedTime) {
                    timerRuntime.v.getClass();
                    dataHelper.a = SystemClock.elapsedRealtime();
                } else {
                    dataHelper.a = 0L;
                }
                dataHelper.b = dataHelper.a;
                runtime.o().F();
                boolean collectionEnabled = runtime.k();
                PrefsOwner storage = controller.getConfig();
                long resetTime = this.delay;
                storage.o.b(resetTime);
                PrefsOwner preferences = storage.getConfig();
                CharSequence appInstanceId = preferences.E.i();
                // The instance id is cleared only when one is stored.
                if (!TextUtils.isEmpty(appInstanceId)) {
                    storage.E.j(null);
                }
                storage.y.b(0L);
                storage.z.b(0L);
                Boolean collectionDeactivated = ((MeasurementRuntime) storage.i).o.E("firebase_analytics_collection_deactivated");
                // The collection preference is rewritten only when the deactivated flag is absent
                // or false, as C(!collectionEnabled); e.g. enabled true gives C(false). A true
                // flag leaves the preference untouched.
                if (collectionDeactivated == null || !collectionDeactivated) {
                    if (collectionEnabled) {
                        collectionPrefEnabled = true;
                    }
                    storage.C(!collectionPrefEnabled);
                }
                storage.F.j(null);
                storage.G.b(0L);
                storage.H.i(null);
                RemoteServiceLink serviceLink = runtime.s();
                serviceLink.w();
                serviceLink.B();
                // App info is built with P(false) before it is handed to the ServiceTask queued by
                // H.
                AppInfoSnapshot appInfo = serviceLink.P(false);
                ((MeasurementRuntime) serviceLink.i).p().F();
                serviceLink.H(new ServiceTask(serviceLink, appInfo, 0));
                MainThreadController obtained = controller.z();
                obtained.m.e();
                controller.A = !collectionEnabled;
                AtomicReference eventListeners = new AtomicReference();
                ((MeasurementRuntime) controller.i).s().G(eventListeners);
                return;
        }
    }
}
