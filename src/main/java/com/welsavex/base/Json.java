/*
 * Pairs a simple int holder with a shared Gson serializer. The serializer skips fields of platform
 * and runtime types so an object graph can be turned into JSON text without walking views,
 * resources or lazies.
 */
package com.welsavex.base;

/** Subscription-update parameters of a purchase flow; the app sends the empty default. */
public final class Json {
    public final int kind;

    public Json(int kind) {
        this.kind = kind;
    }

    /** Skips fields of platform types (drawables, bitmaps, paints, uris) and lazies. */
    private static final com.google.gson.Gson GSON = new com.google.gson.GsonBuilder()
            .setExclusionStrategies(new com.google.gson.ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(com.google.gson.FieldAttributes f) {
                    // A field is skipped when its declared type is under android., kotlin. or
                    // io.reactivex, is any Drawable subtype, or is declared as Object.
                    String type = f.getDeclaredClass().getName();
                    return type.startsWith("android.") || type.startsWith("kotlin.") || type.startsWith("io.reactivex")
                            || android.graphics.drawable.Drawable.class.isAssignableFrom(f.getDeclaredClass())
                            || f.getDeclaredClass() == Object.class;
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    // No class is excluded as a whole; only fields are filtered.
                    return false;
                }
            })
            .create();

    /** JSON text of an editor's page list (the editors' change key). */
    public static String toJson(Object value) {
        // A Gson instance is thread-safe, so one static serializer serves every caller.
        return GSON.toJson(value);
    }
}
