/*
 * Packs several unrelated helpers into one class: the constructor fixes kind, and primary,
 * secondary, owner and closed mean something different for each kind. Methods that read those
 * fields cast them for one kind, so calling a method on the wrong kind fails with a
 * ClassCastException. Kinds 1 and 2 edit one disk cache entry: they mark which dirty files were
 * written and hand out a file or a sink, and commit and abort finish through completeEdit under
 * the owner's lock. Kind 0 builds PrefProperty objects, kind 6 caches one string preference, and
 * kinds 3, 4, 5 and 7 only set up state here.
 */
package com.welsavex.base;

import android.content.SharedPreferences;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Logger;

public final class CacheEditor {
    /**
     * Per kind, primary is the entry (1, 2), a lock (3), the listener (4), the buffer reference
     * (5), the key (6) or the Uri (7); secondary holds written flags, longs, prefs, a reference,
     * the cached value or a key; owner holds the cache, journal, flag array, EditorInternal,
     * activity, prefs owner or type.
     */
    public Object primary;
    public Object secondary;
    public Object owner;
    /**
     * For kind 1 closed means commit or abort already ran, and for kind 6 it means the value has
     * been loaded; kinds 5 and 7 store a constructor flag in it.
     */
    public boolean closed;
    public final int kind;

    // --- Kind 0: creates preference properties ---
    public CacheEditor() {
        super();
        this.kind = 0;
    }

    // --- Kind 1: editor of a DiskCache entry ---
    public CacheEditor(final DiskCache cache, final CacheEntry entry) {
        super();
        this.kind = 1;
        // Rejects a null cache; a null entry instead fails with a NullPointerException at the
        // readable check below.
        Intrinsics.checkNotNullParameter(cache, "");
        // this.owner = cache
        this.owner = cache;
        // this.primary = entry
        this.primary = entry;
        // Written flags exist only while the entry has never been readable; newSink sets the flag
        // at the index it opens, so with two slots only indices 0 and 1 fit and 2 throws
        // ArrayIndexOutOfBoundsException.
        this.secondary = entry.readable ? null : new boolean[2];
    }

    // --- Kind 2: editor of a DiskJournal entry ---
    public CacheEditor(final DiskJournal journal, final CacheEntrySnapshot entry) {
        super();
        this.kind = 2;
        // this.owner = journal
        this.owner = journal;
        // this.primary = entry
        this.primary = entry;
        // this.secondary = entry.readable ? null : new boolean[journal.valueCount]
        this.secondary = entry.readable ? null : new boolean[journal.valueCount];
    }

    // --- Kind 3: lock with per-slot long and flag arrays ---
    public CacheEditor(final int size) {
        super();
        this.kind = 3;
        // this.primary = new ReentrantLock()
        this.primary = new ReentrantLock();
        // this.secondary = new long[size]
        this.secondary = new long[size];
        // this.owner = new boolean[size]
        this.owner = new boolean[size];
    }

    // --- Kind 4 ---
    public CacheEditor(final ValueProvider prefs, final ListenerDispatcher listener) {
        super();
        this.kind = 4;
        // this.owner = new EditorInternal(this)
        this.owner = new EditorInternal(this);
        // this.secondary = prefs
        this.secondary = prefs;
        // this.primary = listener
        this.primary = listener;
    }

    // --- Kind 5 ---
    public CacheEditor(final ActivityBinding activity, final boolean isCrypted) {
        super();
        this.kind = 5;
        // this.owner = activity
        this.owner = activity;
        // this.secondary = new AtomicReference(null)
        this.secondary = new AtomicReference<Object>(null);
        // this.closed = isCrypted
        this.closed = isCrypted;
        // Buffer size: isCrypted ? 0x2000 : 0x400 (8192 : 1024)
        // this.primary = new AtomicMarkableReference(new ChunkBuffer(bufSize), false)
        final ChunkBuffer chunk = new ChunkBuffer(isCrypted ? 8192 : 1024);
        // The buffer sits behind an AtomicMarkableReference so it and a boolean mark can be
        // swapped in one compare-and-set; it starts unmarked. In this kind closed carries
        // isCrypted, not a lifecycle state.
        this.primary = new AtomicMarkableReference<ChunkBuffer>(chunk, false);
    }

    // --- Kind 6: cached string preference ---
    public CacheEditor(final PrefsOwner context, final String key) {
        super();
        this.kind = 6;
        // this.owner = context
        this.owner = context;
        // CompatUtils.checkStringNotEmpty(key) -> assign to primary
        CompatUtils.checkStringNotEmpty(key);
        // The key lives in primary; secondary stays null and closed stays false until the first
        // getStringValue loads the value.
        this.primary = key;
    }

    // --- Kind 7 ---
    public CacheEditor(final Uri uri, final String key, final String type, final boolean async, final boolean debug) {
        super();
        this.kind = 7;
        // this.primary = uri
        this.primary = uri;
        // this.secondary = key
        this.secondary = key;
        // this.owner = type
        this.owner = type;
        // this.closed = async
        this.closed = async;
        // debug is not stored
    }

    // Kind 1 completes the edit on its DiskCache, kind 2 on its DiskJournal.
    public void commit() throws IOException {
        // Under the cache's lock, a second commit or abort throws IllegalStateException because
        // closed is already set. If another editor has replaced this one on the entry, nothing is
        // completed, but this editor still closes. Every kind other than 1 takes the journal path
        // instead, with no closed check in this method.
        if (this.kind == 1) {
            final DiskCache cache = (DiskCache) this.owner;
            synchronized (cache) {
                if (this.closed) {
                    throw new IllegalStateException("Check failed.");
                }
                if (Intrinsics.areEqual(((CacheEntry) this.primary).currentEditor, this)) {
                    cache.completeEdit(this, false);
                }
                this.closed = true;
            }
            return;
        }
        // kind 2
        DiskJournal.completeEdit((DiskJournal) this.owner, this, false);
    }

    // kind 1
    public void abort() {
        final DiskCache cache = (DiskCache) this.owner;
        synchronized (cache) {
            if (this.closed) {
                throw new IllegalStateException("Check failed.");
            }
            // Same guard and closing as commit, but completeEdit gets true instead of false; after
            // either call the editor stays closed for good.
            if (Intrinsics.areEqual(((CacheEntry) this.primary).currentEditor, this)) {
                cache.completeEdit(this, true);
            }
            this.closed = true;
        }
    }

    // kind 1: not synchronized
    public void detach() {
        final CacheEntry entry = (CacheEntry) this.primary;
        // Acts only while this editor is still the entry's current one. With the cache already
        // closed it completes the edit as commit does; otherwise it flags the entry as a zombie.
        // It never sets closed, so commit or abort can still run afterwards.
        if (Intrinsics.areEqual(entry.currentEditor, this)) {
            final DiskCache cache = (DiskCache) this.owner;
            if (cache.closed) {
                cache.completeEdit(this, false);
            } else {
                entry.zombie = true;
            }
        }
    }

    // kind 2: returns the entry's first dirty file, which a commit renames to the clean one
    public File getFile() {
        synchronized ((DiskJournal) this.owner) {
            final CacheEntrySnapshot readable = (CacheEntrySnapshot) this.primary;
            // Identity comparison: only the editor the entry currently points to may get the file,
            // and any other throws IllegalStateException.
            if (readable.currentEditor != this) {
                throw new IllegalStateException();
            }
            if (!readable.readable) {
                ((boolean[]) this.secondary)[0] = true;
            }
            // Slot 0 is the only one this method marks or returns; mkdirs creates the journal
            // directory if needed, and its result is ignored, so a failure shows up only when the
            // caller writes.
            final File file = readable.dirtyFiles[0];
            ((DiskJournal) this.owner).directory.mkdirs();
            return file;
        }
    }

    // kind 1: opens a sink to the entry's dirty file at the given index
    public CacheSinkHandle newSink(final int set) {
        final DiskCache cache = (DiskCache) this.owner;
        synchronized (cache) {
            if (this.closed) {
                throw new IllegalStateException("Check failed.");
            }
            // A stale editor receives an EmptyEditor rather than a sink on the entry's dirty file.
            if (Intrinsics.areEqual(((CacheEntry) this.primary).currentEditor, this)) {
                if (!((CacheEntry) this.primary).readable) {
                    final boolean[] secondary = (boolean[]) this.secondary;
                    Intrinsics.checkNotNull(secondary);
                    secondary[set] = true;
                }
                final File tempFile = (File) ((CacheEntry) this.primary).dirtyFiles.get(set);
                OutputSink fileSink;
                try {
                    Intrinsics.checkNotNullParameter(tempFile, "file");
                    try {
                        final Logger logger = Log2.logger;
                        // Opening with append false truncates, so each new sink rewrites the dirty
                        // file from empty.
                        final FileOutputStream fos = new FileOutputStream(tempFile, false);
                        fileSink = FileUriUtils.sink(fos);
                    } catch (final FileNotFoundException e) {
                        // Parent directory doesn't exist, create it
                        tempFile.getParentFile().mkdirs();
                        final Logger logger = Log2.logger;
                        final FileOutputStream fos2 = new FileOutputStream(tempFile, false);
                        fileSink = FileUriUtils.sink(fos2);
                    }
                } catch (final FileNotFoundException e2) {
                    return new EmptyEditor();
                }
                // The file sink is paired with a DeferredStarter holding the cache and this
                // editor.
                return new CacheSink(fileSink,
                        new DeferredStarter(cache, 1, this));
            }
            return new EmptyEditor();
        }
    }

    // kind 0
    public PrefProperty longPref(final String s, final long defaultValue) {
        // Each pref builder boxes the default and wraps key, default and a per-type tag (0 here, 3
        // for strings, 2 for booleans) in a new PrefProperty; no preferences are read here.
        final Long value = defaultValue;
        Object property = PrefProperty.UNSET;
        final PrefProperty object = new PrefProperty(this, s, value, 0);
        return object;
    }

    // kind 0
    public PrefProperty stringPref(final String s, final String defaultValue) {
        Object property = PrefProperty.UNSET;
        final PrefProperty object = new PrefProperty(this, s, defaultValue, 3);
        return object;
    }

    // kind 0
    public PrefProperty boolPref(final String s, final boolean b) {
        final Boolean value = b;
        Object property = PrefProperty.UNSET;
        final PrefProperty object = new PrefProperty(this, s, value, 2);
        return object;
    }

    // kind 6: reads the value once from the preferences and caches it
    public String getStringValue() {
        // closed acts as a loaded flag: the first call reads the key with a null default and
        // caches the result, even null, so a value written later by anything other than
        // setStringValue is not seen by this object.
        if (!this.closed) {
            this.closed = true;
            this.secondary = ((PrefsOwner) this.owner).getPreferences().getString((String) this.primary, null);
        }
        return (String) this.secondary;
    }

    // kind 6: stores the value and updates the cache
    public void setStringValue(final String value) {
        // putString with a null value removes the key. apply updates the in-memory preferences at
        // once and writes to disk in the background, and the cache is refreshed too; closed is not
        // set, so a first read afterwards still goes to the preferences, which already hold the
        // new value.
        SharedPreferences.Editor editor = ((PrefsOwner) this.owner).getPreferences().edit();
        editor.putString((String) this.primary, value);
        editor.apply();
        this.secondary = value;
    }
}
