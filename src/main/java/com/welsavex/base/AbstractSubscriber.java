/*
 * Provides an abstract subscriber whose onError logs the failure and whose onSubscribe ignores the
 * handle, plus static helpers that the app calls directly. The helpers build pools, fetch lazy
 * defaults, read TLS handshakes, mix int hashes, append values for joins, load a protobuf
 * extension registry, parse widget action configs from JSON, gate EdgeEffect pulls by API level,
 * check orientation and hand out Glide's registry. The class has no fields, so the helpers share
 * no state; each works on its arguments or on objects it looks up.
 */
package com.welsavex.base;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.widget.EdgeEffect;

import androidx.datastore.preferences.protobuf.ExtensionRegistryLite;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import com.bumptech.glide.Glide;
import com.welsavex.pixmoji.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceConfigurationError;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import org.json.JSONObject;
import kotlin.Lazy;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Subclasses inherit error logging and a no-op onSubscribe, and can override either.
 */
public abstract class AbstractSubscriber implements Subscriber2 {






    /** A pool (Chain's pool role) keeping up to size released objects; factory.newInstance() makes new ones. */
    public static Chain newPool(int size, AppHelpers factory) {
        // Every call builds a separate pool, so callers must keep the returned Chain to reuse its
        // released objects.
        return new Chain(size, factory);
    }

    public static Defaults3 getDefaults() {
        // The lazy holder builds the Defaults3 instance on the first call and hands back that same
        // instance afterwards.
        return (Defaults3) ((Lazy) Defaults3.lazyInstance).getValue();
    }

    /** The TLS handshake of a session (cipher, protocol, peer and local certificates), read by OkHttp. */
    public static okhttp3.Handshake getTlsInfo(SSLSession session) throws IOException {
        return okhttp3.Handshake.get(session);
    }

    @Override
    public void onError(Throwable e) {
        // The error is only logged and not rethrown, so it does not travel past this subscriber.
        Logger2.logError(e);
    }

    /**
     * The disposable is not stored, so this subscriber cannot cancel its own subscription later.
     */
    @Override
    public void onSubscribe(Disposable handle) {
    }

    public void showError() {
        // Only the generic string resource is shown; no detail of the cause reaches the user.
        MainHandler.showMessage(R.string.vv_something_went_wrong);
    }




    public static int hashInt(int i ) {
        // Multiplies by one constant, rotates the 32-bit result left by 15 bits, then multiplies
        // by a second constant. The products are formed in long and cut back to int, so they wrap
        // like int overflow. Zero maps to zero, since each step keeps it zero.
        return (int) (Integer.rotateLeft((int) (i  * (-862048943L)), 15) * 461845907L);
    }



    public static void appendValue(StringBuilder sb, Object obj, DbBlock mapper) throws IOException {
        // A given mapper wins over the type checks, and its result must be a CharSequence. Without
        // one, null goes through append(CharSequence), which writes the text null; a Character is
        // appended as one char; anything else uses toString(). The IOException comes from the
        // Appendable signature, and a StringBuilder does not throw it.
        if (mapper != null) {
            ((Appendable) sb).append((CharSequence) mapper.invoke(obj));
        } else if (obj == null || (obj instanceof CharSequence)) {
            ((Appendable) sb).append((CharSequence) obj);
        } else if (obj instanceof Character) {
            ((Appendable) sb).append(((Character) obj).charValue());
        } else {
            ((Appendable) sb).append((CharSequence) obj.toString());
        }
    }

    // Loads the generated extension registry class; when it is missing, falls back to an empty loader list.
    public static ExtensionRegistryLite loadRegistry() {
        ClassLoader classLoader = AbstractSubscriber.class.getClassLoader();
        String name;
        if (ExtensionRegistryLite.class.equals(ExtensionRegistryLite.class)) {
            name = "com.google.protobuf.BlazeExtensionRegistryLiteLiteLoader";
        } else {
            if (!ExtensionRegistryLite.class.getPackage().equals(AbstractSubscriber.class.getPackage())) {
                throw new IllegalArgumentException(ExtensionRegistryLite.class.getName());
            }
            name = ExtensionRegistryLite.class.getPackage().getName() + ".BlazeGenerated" + ExtensionRegistryLite.class.getSimpleName() + "Loader";
        }
        try {
            // Passing true initializes the class, running its static initializers before the
            // no-argument constructor is called by reflection.
            Class<?> loader = Class.forName(name, true, classLoader);
            // Each reflection failure is wrapped in IllegalStateException, so callers see one
            // unchecked type whatever went wrong.
            try {
                HashUtil.rejectInstance(loader.getConstructor().newInstance());
            } catch (NoSuchMethodException ex) {
                throw new IllegalStateException(ex);
            } catch (InstantiationException ex) {
                throw new IllegalStateException(ex);
            } catch (IllegalAccessException ex) {
                throw new IllegalStateException(ex);
            } catch (InvocationTargetException ex) {
                throw new IllegalStateException(ex);
            }
        } catch (ClassNotFoundException e) {
            Iterator iterator;
            try {
                // The iterator walks an empty array, so the loop below does not run and loaders
                // stays empty.
                iterator = Arrays.asList(new AbstractSubscriber[0]).iterator();
            } catch (Throwable ex) {
                throw new ServiceConfigurationError(ex.getMessage(), ex);
            }
            ArrayList loaders = new ArrayList<>();
            while (iterator.hasNext()) {
                try {
                    if (iterator.next() != null) {
                        throw new ClassCastException();
                    }
                } catch (ServiceConfigurationError ex) {
                    // A loader failing with ServiceConfigurationError is logged at SEVERE and
                    // skipped instead of ending the search.
                    Logger.getLogger(AbstractSubscriber.class.getName())
                          .logp(Level.SEVERE, "com.google.protobuf.ExtensionRegistryLiteLoader", "load",
                                  "Unable to load " + ExtensionRegistryLite.class.getSimpleName(), ex);
                    continue;
                }
                throw null;
            }
            // One loader is returned as it is and none gives null, which is the outcome on this
            // fallback path. Two or more are merged by the reflective combine call.
            if (loaders.size() == 1) {
                return (ExtensionRegistryLite) loaders.get(0);
            } else if (loaders.size() == 0) {
                return null;
            }
            // Ask the registry class to combine several
            try {
                Class<?>[] params = {Collection.class};
                // combine is looked up with a single Collection parameter and invoked statically
                // with a null receiver, passing the whole list as that argument.
                return (ExtensionRegistryLite) ExtensionRegistryLite.class.getMethod("combine", params).invoke(null, loaders);
            } catch (NoSuchMethodException ex) {
                throw new IllegalStateException(ex);
            } catch (IllegalAccessException ex) {
                throw new IllegalStateException(ex);
            } catch (InvocationTargetException ex) {
                throw new IllegalStateException(ex);
            }
        }
        throw null;
    }

    public static ActionConfig parseConfig(String str) {
        // This check runs before the try, so whatever it throws is not caught below.
        RuntimeChecks.checkParam(str, "jsonStr");
        try {
            // Expects an object with a type string naming a WidgetAction constant and a values
            // object. Any failure inside the try, such as malformed JSON, a missing key or an
            // unknown type name, goes to the default logger and yields null.
            JSONObject object = new JSONObject(str);
            String string = object.getString("type");
            RuntimeChecks.checkValue(string, "getString(...)");
            WidgetAction v = WidgetAction.valueOf(string);
            JSONObject values = object.getJSONObject("values");
            // LinkedHashMap keeps the entries in the order keys() returns them, and getString
            // turns a value such as the number 1 into the string 1.
            LinkedHashMap map = new LinkedHashMap();
            Iterator<String> keys = values.keys();
            RuntimeChecks.checkValue(keys, "keys(...)");
            while (keys.hasNext()) {
                String next = keys.next();
                map.put(next, values.getString(next));
            }
            return new ActionConfig(v, map);
        } catch (Exception e) {
            Logger2.DEFAULT.handle(e);
            return null;
        }
    }



    public static float getDistance(EdgeEffect edgeEffect) {
        // EdgeEffect.getDistance exists only from API 31; older versions report 0.
        if (Build.VERSION.SDK_INT >= 31) {
            return edgeEffect.getDistance();
        }
        return 0.0f;
    }

    /**
     * On API 31 and later the platform returns how much of the pull f it consumed. Older versions
     * apply onPull and report all of f as consumed, so a pull of 0.2 returns 0.2.
     */
    public static float pullDistance(EdgeEffect edgeEffect, float f, float f2) {
        if (Build.VERSION.SDK_INT >= 31) {
            return edgeEffect.onPullDistance(f, f2);
        }
        edgeEffect.onPull(f, f2);
        return f;
    }

    public static boolean isPortrait(Resources resources) {
        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT; landscape or undefined give false.
        return resources.getConfiguration().orientation == 1;
    }
    /** Glide's decoder/loader registry; Glide fills it with its default components when it starts. */
    public static com.bumptech.glide.Registry createRegistry(final Glide glide, ArrayList list) {
        // The list must be empty: if it has any element, the exception built by
        // HashUtil.unexpectedElement is thrown instead of returning the registry.
        final Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            throw HashUtil.unexpectedElement(iterator);
        }
        return glide.getRegistry();
    }

}
