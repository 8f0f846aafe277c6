/*
 * Chooses among several factories in array order: the first one that supports a type builds its
 * info, and when none does messageInfoFor throws UnsupportedOperationException while isSupported
 * returns false.
 */
package com.welsavex.base;

public final class MessageInfoFactoryRegistry implements MessageInfoFactory {
    /**
     * Must be set before either method is called.
     */
    public MessageInfoFactory[] factories;

    @Override
    public final MessageInfo messageInfoFor(Class messageType) {
        for (MessageInfoFactory factory : this.factories) {
            if (factory.isSupported(messageType)) {
                return factory.messageInfoFor(messageType);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(messageType.getName()));
    }

    @Override
    public final boolean isSupported(Class messageType) {
        for (MessageInfoFactory factory : this.factories) {
            if (factory.isSupported(messageType)) {
                return true;
            }
        }
        return false;
    }
}
