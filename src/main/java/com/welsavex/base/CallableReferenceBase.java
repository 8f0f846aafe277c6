/*
 * Stores the parts of a callable reference for subclasses, which supply getReflected. getOwner
 * turns the owner class into a container object.
 */
package com.welsavex.base;

/**
 * Base of function and property references: the declaring class, the name and JVM signature, and
 * the bound receiver (ReceiverHolder.NO_RECEIVER when unbound). reflected caches getReflected.
 */
public abstract class CallableReferenceBase {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;
    /**
     * The field is transient, so it is not serialized; filling it is left to subclasses.
     */
    public transient ReflectedCallable reflected;

    public CallableReferenceBase(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public abstract ReflectedCallable getReflected();

    /**
     * The declaring container: the class itself for a top-level declaration, otherwise its class
     * reference. Null when no owner was given.
     */
    public Object getOwner() {
        Class owner = this.owner;
        if (owner == null) {
            return null;
        }
        // A member of class Foo gives the class reference from ReflectionHelper, while a top-level
        // one gives Foo itself.
        return this.isTopLevel ? owner : ReflectionHelper.getOrCreateKotlinClass(owner);
    }
}
