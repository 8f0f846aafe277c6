/*
 * A value type over a name. Instances come from of or a. Two descriptors with equal names are
 * equal and hash alike, even when they are distinct objects.
 */
package com.welsavex.base;

/** Names one field of an encoded object; the name is the key written to the output. */
public final class FieldDescriptor {
    public final String name;

    private FieldDescriptor(String name) {
        this.name = name;
    }

    public static FieldDescriptor of(String name) {
        // No null check is made: a null name is stored and later makes equals and hashCode throw
        // NullPointerException.
        return new FieldDescriptor(name);
    }

    /** Same as of(name). */
    public static FieldDescriptor a(String name) {
        return of(name);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FieldDescriptor && name.equals(((FieldDescriptor) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "FieldDescriptor{name=" + name + "}";
    }
}
