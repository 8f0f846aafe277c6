/*
 * Supplies a Bundle to a SavedStateRegistry. saveState copies any stored savedState bundle into a
 * new Bundle and then walks the handle entries produced lazily from the ViewModelStoreOwner.
 */
package com.welsavex.base;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;

import java.util.Iterator;
import java.util.Map;

public final class SavedStateBundleProvider implements SavedStateRegistry.SavedStateProvider {
    public boolean restored;
    public Bundle savedState;
    public final SavedStateRegistry registry;
    public final LazyHolder lazyProvider;

    public SavedStateBundleProvider(
            SavedStateRegistry savedStateRegistry,
            ViewModelStoreOwner owner) {
        RuntimeChecks.checkNotNullParameter(savedStateRegistry, "savedStateRegistry");
        this.registry = savedStateRegistry;
        // The entry map is built on the first getValue call, from the owner given here, and not in
        // the constructor.
        this.lazyProvider = new LazyHolder(
                new InitializerFunction(owner, 3));
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();

        // Previously stored values are copied into the new bundle first.
        Bundle bundle1 = this.savedState;
        if (bundle1 != null) {
            bundle.putAll(bundle1);
        }
        EntryMap providerMap = (EntryMap) this.lazyProvider.getValue();

        Map providersMap = providerMap.entries;

        Iterator iterator = providersMap.entrySet().iterator();

        if (iterator.hasNext()) {
            Map.Entry<String, SavedStateHandle> entry =
                    (Map.Entry) iterator.next();

            String key = entry.getKey();
            SavedStateHandle saver = entry.getValue();

            saver.getClass();

            throw null;
        }

        // After a save, restored is cleared to false.
        this.restored = false;
        return bundle;
    }
}
