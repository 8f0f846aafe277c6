/*
 * Gathers the fields and methods of several roles on one class; each constructor fills only its
 * role's fields and leaves the rest at their defaults. The request role is built with a url and a
 * query map, given headers through header(), then run synchronously by execute(). The pool role
 * hands out objects with acquire() and takes them back with release(), both locked on the
 * instance. The request-context role needs backendName set before build().
 */
package com.welsavex.base;

/**
 * A name several unrelated roles share (a view binding, a request builder, a pool, a transcoder):
 * each role adds the members it needs.
 */
public class Chain {
    /** Kind 29, the binding of qr_create_qr_code_activity: root ConstraintLayout, AppBarLayout, Toolbar. */
    public Object root;
    public Object appBar;
    public Object toolbar;
    public int kind;

    public Chain() {
    }

    public Chain(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        // Only kind 29 stores the three views; any other kind keeps just the number and leaves
        // root, appBar and toolbar null.
        if (kind == 29) {
            this.root = first;
            this.appBar = second;
            this.toolbar = third;
        }
    }

    /** Crash reporter worker checks: its disk and network work must not run on the main thread. */
    public static void assertBackgroundThread() {
        // On the main thread this only logs a warning and returns; it never throws, so the caller
        // carries on either way.
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            android.util.Log.w("FirebaseCrashlytics", "Must not be called on the main thread");
        }
    }

    /**
     * Delegates to assertBackgroundThread with the same warn-only behaviour.
     */
    public static void assertWorkerThread() {
        assertBackgroundThread();
    }

    /** Request role: a GET of url with the query parameters and headers added below. */
    public String url;
    public java.util.Map<String, String> queryParams;
    /**
     * The LinkedHashMap keeps headers in the order they were added, and a second header() call
     * with the same name replaces the first value.
     */
    public final java.util.Map<String, String> headers = new java.util.LinkedHashMap<>();

    /**
     * queryParams must not be null, because execute() iterates it without a check; pass an empty
     * map for no parameters.
     */
    public Chain(String url, java.util.Map<String, String> queryParams) {
        this.url = url;
        this.queryParams = queryParams;
    }

    /** Pool role (AbstractSubscriber.newPool): up to maxSize released objects are kept for reuse. */
    public int maxSize;
    public AppHelpers factory;
    public final java.util.ArrayDeque<Object> pooled = new java.util.ArrayDeque<>();

    public Chain(int maxSize, AppHelpers factory) {
        this.maxSize = maxSize;
        this.factory = factory;
    }

    /**
     * Pops the most recently released object, or asks the factory for a new one when the pool is
     * empty; pooled objects are not reset here.
     */
    public synchronized Object acquire() {
        Object o = pooled.poll();
        return o != null ? o : factory.newInstance();
    }

    /** False when the pool is full and the object is dropped. */
    public synchronized boolean release(Object o) {
        // Example: with maxSize 2 and two objects already held, a third release returns false and
        // the object stays with the caller.
        if (pooled.size() >= maxSize) {
            return false;
        }
        // push and poll both work at the head of the deque, so reuse is last-in first-out.
        pooled.push(o);
        return true;
    }

    /**
     * Returns this so header calls can be chained before execute().
     */
    public Chain header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    /** Runs the request on this thread; the result is an ObjectPair(status code, body text). */
    public ObjectPair execute() throws java.io.IOException {
        // HttpUrl.get throws IllegalArgumentException for a malformed url, before any request is
        // made.
        okhttp3.HttpUrl.Builder urlBuilder = okhttp3.HttpUrl.get(url).newBuilder();
        for (java.util.Map.Entry<String, String> e : queryParams.entrySet()) {
            urlBuilder.addQueryParameter(e.getKey(), e.getValue());
        }
        okhttp3.Request.Builder request = new okhttp3.Request.Builder().url(urlBuilder.build());
        for (java.util.Map.Entry<String, String> e : headers.entrySet()) {
            request.header(e.getKey(), e.getValue());
        }
        // The call blocks the calling thread; try-with-resources closes the response after
        // string() has read the whole body.
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request.build()).execute()) {
            okhttp3.ResponseBody body = response.body();
            // A response without a body yields a null body text alongside the status code.
            return new ObjectPair(response.code(), body == null ? null : body.string());
        }
    }

    /** Request-context role (RequestContext.builder): the backend name and the extras, null when none. */
    public String backendName;
    public byte[] extras;

    public RequestContext build() {
        // extras may stay null; only backendName is required.
        if (backendName == null) {
            throw new IllegalStateException("Missing required properties: backendName");
        }
        return new RequestContext(backendName, extras);
    }
}
