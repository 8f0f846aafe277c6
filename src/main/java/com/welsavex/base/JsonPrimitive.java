package com.welsavex.base;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

/**
 * A JSON primitive holding exactly one {@link String}, {@link Number} or {@link Boolean}.
 */
public final class JsonPrimitive extends JsonElement {
    /**
     * Creates a primitive holding the given {@code value}, which must not be {@code null}.
     */
    public JsonPrimitive(Boolean value) {
        this.value = Objects.requireNonNull(value);
    }

    /**
     * Creates a primitive holding the given {@code value}, which must not be {@code null}.
     */
    public JsonPrimitive(Number value) {
        this.value = Objects.requireNonNull(value);
    }

    /**
     * Creates a primitive holding the given {@code value}, which must not be {@code null}.
     */
    public JsonPrimitive(String value) {
        this.value = Objects.requireNonNull(value);
    }

    /**
     * The held value: a Boolean, a Number or a String.
     */
    public final Serializable value;

    /**
     * Whether the primitive holds an integral number (BigInteger, Long, Integer, Short or Byte).
     */
    public static boolean isIntegral(JsonPrimitive primitive) {
        // Must be a Number
        if (!(primitive.value instanceof Number)) {
            return false;
        }
        Number number = (Number) primitive.value;
        // Float, Double, BigDecimal and the string-backed ParsedNumber all count as non-integral
        // here.
        return number instanceof BigInteger
                || number instanceof Long
                || number instanceof Integer
                || number instanceof Short
                || number instanceof Byte;
    }

    /**
     * Returns this element as a {@link Number}; a String value is wrapped without parsing.
     *
     * @throws UnsupportedOperationException if this primitive is neither a number nor a string.
     */
    public final Number getAsNumber() {
        if (value instanceof Number) {
            return (Number) value;
        }
        if (!(value instanceof String)) {
            throw new UnsupportedOperationException("Primitive is neither a number nor a string");
        }
        return new com.google.gson.internal.LazilyParsedNumber((String) value);
    }

    /**
     * Returns this element as a String.
     */
    public final String getAsString() {
        if (value instanceof String) {
            return (String) value;
        } else if (value instanceof Number) {
            return getAsNumber().toString();
        } else if (!(value instanceof Boolean)) {
            throw new AssertionError("Unexpected value type: " + String.valueOf(value.getClass()));
        } else {
            return ((Boolean) value).toString();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        JsonPrimitive that = (JsonPrimitive) obj;
        if (value == null) {
            return that.value == null;
        }

        // Integral types compare by their long value, so Integer 5 equals Long 5.
        if (isIntegral(this) && isIntegral(that)) {
            return getAsNumber().longValue() == that.getAsNumber().longValue();
        }

        // Different Number implementations compare by their double values
        if (value instanceof Number && that.value instanceof Number) {
            double a = getAsNumber().doubleValue();
            double b = that.getAsNumber().doubleValue();

            // NaN counts as equal to NaN here, unlike ==, which keeps equals reflexive for NaN
            // values.
            return a == b || (Double.isNaN(a) && Double.isNaN(b));
        }

        // Strings and Booleans use their own equals, so the String "1" never equals the Number 1.
        return value.equals(that.value);
    }

    @Override
    public final int hashCode() {
        if (value == null) {
            return 31;
        }

        if (isIntegral(this)) {
            // Integral values hash by their long value, folding the high 32 bits into the low
            // ones. Long 5 and Integer 5 both give 5.
            long value = getAsNumber().longValue();
            return (int) (value ^ (value >>> 32));
        }

        if (value instanceof Number) {
            // Non-integral numbers hash from the raw bits of their double value.
            long value = Double.doubleToLongBits(getAsNumber().doubleValue());
            return (int) (value ^ (value >>> 32));
        }

        return value.hashCode();
    }
}
