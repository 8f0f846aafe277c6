/*
 * Immutable holder of a field name. Equality and hash go by the name alone, and the static a is
 * equivalent to the constructor.
 */
package com.welsavex.base;

/** The name of a field as an encoder writes it. */
public final class Wq {
    public final String name;

    public Wq(String name) {
        this.name = name;
    }

    public static Wq a(String name) {
        return new Wq(name);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Wq && name.equals(((Wq) o).name);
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
