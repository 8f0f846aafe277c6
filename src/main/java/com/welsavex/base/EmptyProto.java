package com.welsavex.base;

public final class EmptyProto extends GeneratedMessageLite {
    private static final EmptyProto DEFAULT_INSTANCE;

    static {
        EmptyProto defaultInstance = new EmptyProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.g(EmptyProto.class, defaultInstance);
    }

    public static EmptyProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object d(int operation) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
            case 3:
                return new EmptyProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
