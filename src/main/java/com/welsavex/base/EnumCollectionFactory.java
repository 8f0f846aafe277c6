/*
 * One kind field serves two roles. c wraps a call in an fe future and registers a de callback
 * bound to it. p creates an empty EnumSet or EnumMap from the stored parameterized type, and f
 * returns that type for every kind.
 */
package com.welsavex.base;

import com.google.gson.JsonIOException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

// Kinds 0 and 1 adapt calls into futures; kind 2 builds EnumSets, every other kind builds EnumMaps.
public final class EnumCollectionFactory implements Mb, dG {
    public final int kind;
    public final Type type;

    public EnumCollectionFactory(int i, Type type) {
        this.kind = i;
        this.type = type;
    }

    @Override
    public final Object c(BG call) {
        switch (this.kind) {
            case 0:
                fe future = new fe(call);
                // The callback is bound to the returned future; kind 0 uses de variant 0, and
                // every other kind uses variant 1.
                call.m(new de(future, 0));
                return future;
            default:
                fe otherFuture = new fe(call);
                call.m(new de(otherFuture, 1));
                return otherFuture;
        }
    }

    @Override
    public final Type f() {
        switch (this.kind) {
            case 0:
                return this.type;
            default:
                return this.type;
        }
    }

    @Override
    public final Object p() {
        switch (this.kind) {
            case 2:
                Type setType = this.type;
                // The element class is the first type argument, so EnumSet<Day> yields
                // EnumSet.noneOf(Day.class). A raw type, or an argument that is not a Class,
                // throws JsonIOException.
                if (!(setType instanceof ParameterizedType)) {
                    throw new JsonIOException("Invalid EnumSet type: " + setType.toString());
                }
                Type elementType = ((ParameterizedType) setType).getActualTypeArguments()[0];
                if (elementType instanceof Class) {
                    return EnumSet.noneOf((Class) elementType);
                }
                throw new JsonIOException("Invalid EnumSet type: " + setType.toString());
            default:
                Type mapType = this.type;
                if (!(mapType instanceof ParameterizedType)) {
                    throw new JsonIOException("Invalid EnumMap type: " + mapType.toString());
                }
                // Maps follow the same rule for the key: EnumMap<Day, String> builds an empty new
                // EnumMap(Day.class).
                Type keyType = ((ParameterizedType) mapType).getActualTypeArguments()[0];
                if (keyType instanceof Class) {
                    return new EnumMap((Class) keyType);
                }
                throw new JsonIOException("Invalid EnumMap type: " + mapType.toString());
        }
    }
}
