package com.welsavex.base;

import android.os.Bundle;

import java.util.Iterator;
import java.util.Map;

public final class SavedStateBundleProvider implements StateSnapshotProvider {
    public boolean restored;
    public Bundle savedState;
    public final StateRegistry registry;
    public final LazyHolder lazyProvider;

    public SavedStateBundleProvider(
            StateRegistry savedStateRegistry,
            StoreOwner owner) {
        RuntimeChecks.checkNotNullParameter(savedStateRegistry, "savedStateRegistry");
        this.registry = savedStateRegistry;
        // The provider map is built from owner only on first use.
        this.lazyProvider = new LazyHolder(
                new InitializerFunction(owner, 3));
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();

        Bundle bundle1 = this.savedState;
        if (bundle1 != null) {
            bundle.putAll(bundle1);
        }
        EntryMap providerMap = (EntryMap) this.lazyProvider.getValue();

        Map providersMap = providerMap.map;

        Iterator iterator = providersMap.entrySet().iterator();

        if (iterator.hasNext()) {
            Map.Entry<String, StateSaver> entry =
                    (Map.Entry) iterator.next();

            String key = entry.getKey();
            StateSaver saver = entry.getValue();

            saver.getClass();

            throw null;
        }

        // restored is cleared after every save.
        this.restored = false;
        return bundle;
    }
}
