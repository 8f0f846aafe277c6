/*
 * Sets up the Firebase Sessions SDK at construction. After logging and calling firebaseApp.a(), it
 * takes the application context. If that context is an Application, it registers the ER.i activity
 * lifecycle callbacks and passes a new Wr built from this, the dispatcher and the binder to Mh.k
 * with C7.a(backgroundDispatcher). Any other context only logs an error naming its class.
 */
package com.welsavex.base;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public final class Xr {
    public final Kr a;
    public final HR b;

    public Xr(Kr firebaseApp, HR settings, Ig backgroundDispatcher, zR lifecycleServiceBinder) {
        super();
        this.a = firebaseApp;
        this.b = settings;
        Log.d("FirebaseSessions", "Initializing Firebase Sessions SDK.");
        firebaseApp.a();
        Context context = firebaseApp.a.getApplicationContext();
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(ER.i);
            Mh.k(C7.a(backgroundDispatcher), null, new Wr(this, backgroundDispatcher, lifecycleServiceBinder, null), 3);
        } else {
            Log.e("FirebaseSessions", "Failed to register lifecycle callbacks, unexpected context " + context.getClass() + '.');
        }
    }
}
