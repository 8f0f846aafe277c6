/*
 * Static helpers that mirror Kotlin collection functions for Java callers. Every function that
 * builds a list returns a fresh ArrayList the caller may change, and none of them changes its
 * input.
 */
package com.welsavex.base;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/** Kotlin collection extensions (CollectionsKt) under the names this code calls them. */
public final class CollectionOps {
    private CollectionOps() {
    }

    public static <T> T getOrNull(List<? extends T> list, int index) {
        // Negative or too-large indexes give null instead of throwing; a stored null element also
        // gives null, so the two cases cannot be told apart.
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static <T> T getAt(List<? extends T> list, int index) {
        // Unlike getOrNull, a bad index throws IndexOutOfBoundsException from the list.
        return list.get(index);
    }

    public static <T> T first(Iterable<? extends T> iterable) {
        // Lists are read by index and other iterables through an iterator; each path throws
        // NoSuchElementException with its own message when empty.
        if (iterable instanceof List) {
            List<? extends T> list = (List<? extends T>) iterable;
            if (list.isEmpty()) {
                throw new NoSuchElementException("List is empty.");
            }
            return list.get(0);
        }
        Iterator<? extends T> it = iterable.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return it.next();
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static <T> T last(List<? extends T> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        // Both toList and toMutableList return a new ArrayList, never the input itself, so changes
        // to the result do not reach the source.
        return toArrayList(iterable);
    }

    public static <T> List<T> toMutableList(Iterable<? extends T> iterable) {
        return toArrayList(iterable);
    }

    public static <T> ArrayList<T> toArrayList(Iterable<? extends T> iterable) {
        // Collections are copied in one step by the ArrayList copy constructor; other iterables
        // are walked item by item.
        if (iterable instanceof Collection) {
            return new ArrayList<>((Collection<? extends T>) iterable);
        }
        ArrayList<T> list = new ArrayList<>();
        for (T item : iterable) {
            list.add(item);
        }
        return list;
    }

    /** A set keeping the iteration order of the input, duplicates dropped. */
    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        // Example: [b, a, b] gives a set that iterates b, then a.
        LinkedHashSet<T> set = new LinkedHashSet<>();
        for (T item : iterable) {
            set.add(item);
        }
        return set;
    }

    /** All items but the first n. */
    public static <T> List<T> drop(Iterable<? extends T> iterable, int n) {
        // n of 0 copies every item; n larger than the item count gives an empty list.
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        ArrayList<T> list = new ArrayList<>();
        int index = 0;
        for (T item : iterable) {
            // Example: [a, b, c] with n = 1 skips index 0 and returns [b, c].
            if (index++ >= n) {
                list.add(item);
            }
        }
        return list;
    }

    public static <T> ArrayList<T> plus(Collection<? extends T> collection, Iterable<? extends T> elements) {
        // The result starts as a copy of collection, then elements are appended in their order;
        // neither input is changed.
        ArrayList<T> list = new ArrayList<>(collection);
        for (T item : elements) {
            list.add(item);
        }
        return list;
    }

    /**
     * joinToString with Kotlin's defaults for every null argument: separator ", ", no prefix or
     * postfix, items shown with toString() unless a transform is given. mask is the compiler's
     * default-argument mask and is not needed here.
     */
    public static String joinToString$default(Iterable<?> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        StringBuilder sb = new StringBuilder();
        // A null prefix or postfix adds nothing, and an empty iterable yields just prefix plus
        // postfix.
        sb.append(prefix == null ? "" : prefix);
        int count = 0;
        for (Object item : iterable) {
            // The separator goes before every item but the first. Example: [1, 2, 3] with all
            // arguments null gives "1, 2, 3".
            if (count++ > 0) {
                sb.append(separator == null ? ", " : separator);
            }
            Object shown = transform == null ? item : transform.invoke(item);
            // CharSequence results are appended as they are; anything else goes through
            // String.valueOf, so a null item or null transform result prints "null".
            sb.append(shown instanceof CharSequence ? (CharSequence) shown : String.valueOf(shown));
        }
        sb.append(postfix == null ? "" : postfix);
        return sb.toString();
    }
}
