/*
 * Static helpers shared by many classes, in four groups. One set performs a single step of a
 * field-by-field hashCode. Another set builds strings for toString output, messages and preference
 * keys. A third set creates exceptions for callers to throw. The last set turns subscribe failures
 * into a NullPointerException. Many methods are aliases with different names that forward to one
 * implementation, so changing the base method changes every alias. Nothing here holds state.
 */
package com.welsavex.base;

import java.util.Iterator;
import java.util.Objects;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Small shared helpers the compiler outlined: one step of a data-class hashCode
 * ((hash + field.hashCode()) * factor, 0 for null), string building for toString(), messages and
 * preference keys (prefix + value [+ suffix]), and the exceptions some callers throw.
 */
public final class HashUtil {
    /**
     * The private constructor blocks instances; all members are static.
     */
    private HashUtil() {
    }

    // ---- hashCode steps: (hash + hash of value) * factor ----

    public static int combine(int value, int hash, int factor) {
        // Integer.hashCode(value) is value itself. For example, combine(5, 7, 31) = (7 + 5) * 31 =
        // 372. Overflow wraps silently, as it does in any int arithmetic.
        return (hash + Integer.hashCode(value)) * factor;
    }

    /**
     * combineInt, hashInt and the int form of mixHash are aliases of combine with the same
     * argument order.
     */
    public static int combineInt(int value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int hashInt(int value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int mixHash(int value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int combineObject(Object value, int hash, int factor) {
        // Objects.hashCode gives 0 for null, so combineObject(null, 10, 31) = 310 and never
        // throws.
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int combineList(Object value, int hash, int factor) {
        return combineObject(value, hash, factor);
    }

    public static int hashObject(Object value, int hash, int factor) {
        return combineObject(value, hash, factor);
    }

    public static int mixList(Object value, int hash, int factor) {
        return combineObject(value, hash, factor);
    }

    public static int addListHash(Object value, int hash, int factor) {
        return combineObject(value, hash, factor);
    }

    public static int addHash(Object value, int hash, int factor) {
        return combineObject(value, hash, factor);
    }

    /**
     * Same arithmetic as combineObject, but the value comes last in the argument list. The alias
     * methods below keep this order.
     */
    public static int combineString(int hash, int factor, Object value) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int hashString(int hash, int factor, Object value) {
        return combineString(hash, factor, value);
    }

    public static int mixString(int hash, int factor, Object value) {
        return combineString(hash, factor, value);
    }

    public static int addStringHash(int hash, int factor, Object value) {
        return combineString(hash, factor, value);
    }

    /**
     * This mixHash overload takes the value last, while the int overload takes it first. The
     * argument types therefore decide the meaning: three ints pick the int form, and an Object or
     * boxed third argument picks this one.
     */
    public static int mixHash(int hash, int factor, Object value) {
        return combineString(hash, factor, value);
    }

    // ---- strings ----

    /** The parts joined in order. */
    public static String concat(Object... parts) {
        // StringBuilder.append(Object) writes null as "null", so concat("a", null) gives "anull".
        // No arguments give the empty string.
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String concat3(String a, String b, String c) {
        // String concatenation also writes a null argument as "null".
        return a + b + c;
    }

    public static String concat5(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** Ends a toString(): appends value and suffix to sb. */
    public static String concat(StringBuilder sb, Object value, String suffix) {
        // Appends into the caller's builder, so sb keeps the added text after the call. The
        // returned string is the builder's entire content, not only the appended part.
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendAndClose(StringBuilder sb, Object value, String suffix) {
        return concat(sb, value, suffix);
    }

    public static String appendToString(StringBuilder sb, Object value, String suffix) {
        return concat(sb, value, suffix);
    }

    public static String buildString(StringBuilder sb, Object value, String suffix) {
        return concat(sb, value, suffix);
    }

    public static String finishString(StringBuilder sb, Object value, String suffix) {
        return concat(sb, value, suffix);
    }

    /**
     * Returns the builder, not a string, so a toString chain can continue appending and then
     * finish with concat(sb, value, suffix).
     */
    public static StringBuilder builderOf(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /**
     * Writes into sb in place and returns nothing; the caller keeps using the same builder.
     */
    public static void appendPairs(StringBuilder sb, Object a, String b, Object c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /** prefix + value, e.g. buildKey(3, "daily_theme_mode_of_") is "daily_theme_mode_of_3". */
    public static String buildKey(int value, String prefix) {
        return prefix + value;
    }

    public static String withIndex(int value, String prefix) {
        return prefix + value;
    }

    public static String makeKey(Object value, String prefix) {
        // Takes any object, so makeKey(null, "k_") gives "k_null".
        return prefix + value;
    }

    public static String j(int value, String prefix) {
        return prefix + value;
    }

    public static String indexMessage(int value, String prefix) {
        return prefix + value;
    }

    /** prefix + value + suffix. */
    public static String buildKeyWithSuffix(int value, String prefix, String suffix) {
        // For example, buildKeyWithSuffix(2, "a_", "_b") gives "a_2_b".
        return prefix + value + suffix;
    }

    public static String buildMessage(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix + first + middle + second, e.g. "Index > length: 5, 3". */
    public static String i(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }

    public static String rangeMessage(int first, int second, String prefix, String middle) {
        // rangeMessage and joinWithInts forward to i with the same argument order.
        return i(first, second, prefix, middle);
    }

    public static String joinWithInts(int first, int second, String prefix, String middle) {
        return i(first, second, prefix, middle);
    }

    // ---- exceptions ----

    /** The fallback data encoder's failure: no encoder is registered for the value's type. */
    public static RuntimeException newError(Object value) {
        // Returns the exception without throwing it. For a null value the message ends in "null".
        // getCanonicalName also gives null for anonymous and local classes, which prints the same
        // way.
        return new RuntimeException("Couldn't find encoder for type " + (value == null ? null : value.getClass().getCanonicalName()));
    }

    /** The loaded object is not of the expected type. */
    public static void rejectInstance(Object value) {
        // Always throws. The message is the runtime class name, or "null" when there is no value.
        throw new ClassCastException(value == null ? "null" : value.getClass().getName());
    }

    /** For a collection that had to be empty; names the first element left over. */
    public static IllegalArgumentException unexpected(Iterator<?> iterator) {
        // Calls next(), which advances the iterator, so at least one element must remain. On an
        // exhausted iterator, next() throws its own exception before this one is built.
        return new IllegalArgumentException("Unexpected element: " + iterator.next());
    }

    public static IllegalArgumentException unexpectedElement(Iterator<?> iterator) {
        return unexpected(iterator);
    }

    /**
     * A subscribe failure that is not an NPE: reported to RxJavaPlugins, then handed back as an
     * NPE with note as message and cause as cause, the only exception subscribe may throw.
     */
    public static NullPointerException subscribeFailureWithNote(Throwable error, Throwable reported, String note, Throwable cause) {
        // throwIfFatal rethrows fatal JVM errors right away, before any reporting. Only error is
        // checked for fatality, and only reported goes to the plugin handler; the two arguments
        // may differ.
        Exceptions.throwIfFatal(error);
        RxJavaPlugins.onError(reported);
        NullPointerException npe = new NullPointerException(note);
        // The message-only constructor leaves the cause unset, so this single initCause call is
        // allowed.
        npe.initCause(cause);
        return npe;
    }

    public static NullPointerException wrapAsNpeWithNote(Throwable error, Throwable reported, String note, Throwable cause) {
        return subscribeFailureWithNote(error, reported, note, cause);
    }

    /** Subscribe-failure wrapping under the names some callers use (ErrorUtils.toNpe). */
    public static NullPointerException subscribeFailure(Throwable error, String message, Throwable cause) {
        // This name and the four forwarders below it all hand the three arguments to
        // ErrorUtils.toNpe unchanged.
        return ErrorUtils.toNpe(error, message, cause);
    }

    public static NullPointerException wrapAsNpe(Throwable error, String message, Throwable cause) {
        return ErrorUtils.toNpe(error, message, cause);
    }

    public static NullPointerException wrapException(Throwable error, String message, Throwable cause) {
        return ErrorUtils.toNpe(error, message, cause);
    }

    public static NullPointerException wrap(Throwable error, String message, Throwable cause) {
        return ErrorUtils.toNpe(error, message, cause);
    }

    public static NullPointerException newNullPointerException(Throwable error, String message, Throwable cause) {
        return ErrorUtils.toNpe(error, message, cause);
    }

    /**
     * toNullPointerException and wrapWithMessage are aliases of the four-argument
     * subscribeFailureWithNote.
     */
    public static NullPointerException toNullPointerException(Throwable error, Throwable reported, String note, Throwable cause) {
        return subscribeFailureWithNote(error, reported, note, cause);
    }

    public static NullPointerException wrapWithMessage(Throwable error, Throwable reported, String note, Throwable cause) {
        return subscribeFailureWithNote(error, reported, note, cause);
    }
}
