/*
 * Loads a font described by a font-family entry and stores the faces it gets at once in a shared
 * memory cache. A provider entry first tries a named system family, then queries providers either
 * blocking on the calling thread or asynchronously. That provider path shares FontFetcher's
 * typeface cache, its pending-reply map and its executor across all calls. Any other entry goes to
 * the API-level implementation chosen once at class load. The returned Typeface is null whenever
 * the font can only arrive later through a callback.
 */
package com.welsavex.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class TypefaceCompat {
    public static final MemoryCache cache;
    /**
     * Chosen once in the static block by SDK level; the code shown here uses it only for
     * file-based entries.
     */
    public static OrdinalArrays implementation;

    static {
        AppComponent.beginSection("TypefaceCompat static init");
        // The order of the checks matters, because the API 28 condition also holds on 29 and
        // above.
        if (Build.VERSION.SDK_INT >= 29) {
            implementation = new TypefaceApi29Impl();
        } else if (Build.VERSION.SDK_INT >= 28) {
            implementation = new TypefaceApi28Impl();
        } else {
            implementation = new TypefaceBaseImpl();
        }
        cache = new MemoryCache(16);
        Trace.endSection();
    }

    /**
     * i, str and i2 feed only the cache key, while i3 also goes to every fetch and file load; z
     * decides the blocking mode and whether the entry's timeout applies.
     */
    public static Typeface loadFont(Context context, FontFamilyEntry entry, Resources resources, int i, String str, int i2, int i3, AppContext s, boolean z) {
        Typeface typeface;
        if (entry instanceof ProviderFontEntry) {
            ProviderFontEntry providerEntry = (ProviderFontEntry) entry;
            String str2 = providerEntry.systemFontFamilyName;
            typeface = null;
            Typeface create = null;
            // A null or empty family name skips the system lookup.
            if (str2 != null && !str2.isEmpty()) {
                create = Typeface.create(str2, 0);
                // A result equal to the plain default face counts as not found, so the provider
                // fetch runs instead.
                if (create != null && create.equals(Typeface.create(Typeface.DEFAULT, 0))) {
                    create = null;
                }
            }
            // This early return skips the memory-cache insert at the end, so system-family hits
            // are never stored in cache.
            if (create != null) {
                if (s != null) {
                    new Handler(Looper.getMainLooper()).post(new SwitchRunnable(s, 14, create));
                }
                typeface = create;
                return typeface;
            }
            // Blocking when inflated with a blocking strategy, or when nobody waits for a callback.
            boolean z2 = true;
            // Worked cases: z true with fetchStrategy 0 blocks, z true with any other strategy is
            // async, and z false blocks only when s is null.
            if (!z ? s != null : providerEntry.fetchStrategy != 0) {
                z2 = false;
            }
            // -1 means no timeout; only a call with z true takes the entry's timeout, which
            // selects the timed executor path below.
            int i4 = -1;
            if (z) {
                i4 = providerEntry.timeout;
            }
            Handler handler = new Handler(Looper.getMainLooper());
            MultiWrapper wrapper = new MultiWrapper(15, false);
            wrapper.delegate = s;
            FontQuery fallback = providerEntry.fallbackRequest;
            List unmodifiableList;
            // With a fallback, the list holds the primary request and then the fallback; if either
            // is null, requireNonNull throws NullPointerException.
            if (fallback != null) {
                ArrayList requests = new ArrayList(2);
                requests.add(Objects.requireNonNull(providerEntry.request));
                requests.add(Objects.requireNonNull(fallback));
                unmodifiableList = Collections.unmodifiableList(requests);
            } else {
                ArrayList requests = new ArrayList(1);
                requests.add(Objects.requireNonNull(providerEntry.request));
                unmodifiableList = Collections.unmodifiableList(requests);
            }
            MainThreadExecutor mainExecutor = new MainThreadExecutor(handler);
            DualHandler callbacks = new DualHandler(wrapper, 16, mainExecutor);
            if (z2) {
                // This is the only check, so a fallback is fine for async loads but makes a
                // blocking load throw before any fetch starts.
                if (unmodifiableList.size() > 1) {
                    throw new IllegalArgumentException("Fallbacks with blocking fetches are not supported for performance reasons");
                }
                FontQuery query = (FontQuery) unmodifiableList.get(0);
                MemoryCache typefaceCache = FontFetcher.typefaceCache;
                ArrayList singleRequest = new ArrayList(1);
                singleRequest.add(Objects.requireNonNull(query));
                // The blocking id is built from a one-element list holding the primary request,
                // which has the same contents the async branch uses when there is no fallback.
                String cacheId = FontFetcher.createCacheId(Collections.unmodifiableList(singleRequest), i3);
                Typeface typeface2 = (Typeface) FontFetcher.typefaceCache.get(cacheId);
                // A cache hit is reported to the wrapper through the main-thread executor and
                // returned at once without fetching.
                if (typeface2 != null) {
                    mainExecutor.execute(new Key(wrapper, 3, typeface2));
                    typeface = typeface2;
                } else if (i4 == -1) {
                    ArrayList syncRequest = new ArrayList(1);
                    syncRequest.add(Objects.requireNonNull(query));
                    FontResult result = FontFetcher.fetchSync(cacheId, context, Collections.unmodifiableList(syncRequest), i3);
                    callbacks.deliver(result);
                    typeface = result.typeface;
                } else {
                    // Timed case: the fetch runs on FontFetcher's executor while this thread waits
                    // at most i4 milliseconds.
                    FontFetchTask task = new FontFetchTask(cacheId, context, query, i3, 0);
                    try {
                        Future submit = FontFetcher.executor.submit(task);
                        Object fetched;
                        try {
                            fetched = submit.get((long) i4, TimeUnit.MILLISECONDS);
                        } catch (ExecutionException e2) {
                            throw new RuntimeException(e2);
                        } catch (InterruptedException e) {
                            throw e;
                        } catch (TimeoutException unused) {
                            // A timeout becomes InterruptedException so that it shares the handler
                            // below, whereas a failure inside the task escapes as
                            // RuntimeException.
                            throw new InterruptedException("timeout");
                        }
                        FontResult result = (FontResult) fetched;
                        callbacks.deliver(result);
                        typeface = result.typeface;
                    } catch (InterruptedException e) {
                        // On interrupt or timeout, the wrapper receives -3 through the main
                        // executor and typeface stays null, so nothing is cached.
                        MainThreadExecutor mainThreadExecutor = (MainThreadExecutor) callbacks.second;
                        MultiWrapper multiWrapper = (MultiWrapper) callbacks.first;
                        mainThreadExecutor.execute(new DispatchRunnable(multiWrapper, -3, 1));
                    }
                }
            } else {
                // The async id covers the whole request list, fallback included.
                String requestId = FontFetcher.createCacheId(unmodifiableList, i3);
                Typeface typeface3 = (Typeface) FontFetcher.typefaceCache.get(requestId);
                if (typeface3 != null) {
                    mainExecutor.execute(new Key(wrapper, 3, typeface3));
                    typeface = typeface3;
                } else {
                    CallbackConsumer consumer = new CallbackConsumer(0, callbacks);
                    // A request with the same id already running delivers to this callback too.
                    boolean alreadyPending = false;
                    // The lock makes check-and-add atomic, so among concurrent callers with one id
                    // only the first starts a fetch and the others just queue their consumer.
                    synchronized (FontFetcher.lock) {
                        PendingReplyMap pendingReplies = FontFetcher.pendingReplies;
                        ArrayList arrayList2 = (ArrayList) pendingReplies.get(requestId);
                        if (arrayList2 != null) {
                            arrayList2.add(consumer);
                            alreadyPending = true;
                        } else {
                            ArrayList arrayList3 = new ArrayList();
                            arrayList3.add(consumer);
                            pendingReplies.put(requestId, arrayList3);
                        }
                    }
                    // Only the first registrant submits the task, whose reply goes to consumer2,
                    // built around requestId, on handler2.
                    if (!alreadyPending) {
                        FontFetchTask task = new FontFetchTask(requestId, context, unmodifiableList, i3, 1);
                        ThreadPoolExecutor threadPoolExecutor = FontFetcher.executor;
                        CallbackConsumer consumer2 = new CallbackConsumer(1, requestId);
                        // new Handler() needs a looper, so a thread without one has its replies
                        // sent to the main looper.
                        Handler handler2 = Looper.myLooper() == null ? new Handler(Looper.getMainLooper()) : new Handler();
                        ReplyTask replyTask = new ReplyTask(2);
                        replyTask.callable = task;
                        replyTask.consumer = consumer2;
                        replyTask.handler = handler2;
                        threadPoolExecutor.execute(replyTask);
                    }
                }
            }
        } else {
            // Any entry that is not a ProviderFontEntry is cast to FontFilesEntry, so any other
            // entry type throws ClassCastException.
            Typeface filesTypeface = implementation.createFromFiles(context, (FontFilesEntry) entry, resources, i3);
            // Success is posted to the main looper, but failure calls onRetrievalFailed(-3)
            // directly on the current thread.
            if (s != null) {
                if (filesTypeface != null) {
                    new Handler(Looper.getMainLooper()).post(new SwitchRunnable(s, 14, filesTypeface));
                } else {
                    s.onRetrievalFailed(-3);
                }
            }
            typeface = filesTypeface;
        }
        // Only a non-null face that reaches this point is cached; faces that an async fetch
        // delivers later are not stored here.
        if (typeface != null) {
            cache.put(createCacheKey(resources, i, str, i2, i3), typeface);
        }
        return typeface;
    }

    /**
     * The key order differs from the parameter order: package, str, i2, i, then i3. For example,
     * package pkg, str a, i 7, i2 1 and i3 2 give pkg-a-1-7-2.
     */
    public static String createCacheKey(Resources resources, int i, String str, int i2, int i3) {
        return resources.getResourcePackageName(i) + "-" + str + "-" + i2 + "-" + i + "-" + i3;
    }
}
