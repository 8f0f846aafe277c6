/*
 * Resolves a backend name to a factory object: it reads the discovery service's meta-data, matches
 * the name against each listed value and creates the named class by reflection. readMetaData
 * supplies the bundle and resolveBackendFactory scans it. Any missing piece yields null rather
 * than an exception.
 */
package com.welsavex.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.util.Log;

/**
 * Finds backend factories declared in the manifest: meta-data "backend:<factory class>" of the
 * backend discovery service, whose value lists the backend names (comma separated) it serves.
 * kind is kept for the caller's form.
 */
public final class BackendFactoryLoader {
    public static final String DISCOVERY_SERVICE = "com.google.android.datatransport.runtime.backends.TransportBackendDiscovery";
    public final int kind;
    public final Context context;

    public BackendFactoryLoader(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    /** The factory declared for name, or null when none is declared or it cannot be made. */
    public CctBackendFactory resolveBackendFactory(String name) {
        Bundle metaData = readMetaData();
        if (metaData == null) {
            return null;
        }
        for (String key : metaData.keySet()) {
            Object value = metaData.get(key);
            // Other meta-data on the service is ignored, so it may carry unrelated entries.
            if (!(value instanceof String) || !key.startsWith("backend:")) {
                continue;
            }
            // The -1 limit keeps empty pieces, which never match a non-empty name; trim lets a
            // value of "cct, cct2" match the name "cct2".
            for (String backend : ((String) value).split(",", -1)) {
                if (!backend.trim().equals(name)) {
                    continue;
                }
                // The class name is the rest of the key after the prefix: key backend:a.b.F names
                // class a.b.F.
                String className = key.substring("backend:".length());
                try {
                    // A class without a usable no-argument constructor, or one that is not a
                    // CctBackendFactory, is logged and gives null; later keys are not tried.
                    return (CctBackendFactory) Class.forName(className).getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException | ClassCastException e) {
                    Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
                    return null;
                }
            }
        }
        return null;
    }

    private Bundle readMetaData() {
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return null;
            }
            // GET_META_DATA is needed for metaData to be filled; a service without meta-data tags
            // leaves it null.
            ServiceInfo info = packageManager.getServiceInfo(new ComponentName(context, DISCOVERY_SERVICE), PackageManager.GET_META_DATA);
            return info == null ? null : info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("BackendRegistry", "Application info not found.");
            return null;
        }
    }
}
