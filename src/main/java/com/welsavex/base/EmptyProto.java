package com.welsavex.base;

public final class EmptyProto extends b90 {
    private static final EmptyProto DEFAULT_INSTANCE;

    static {
        EmptyProto defaultInstance = new EmptyProto();
        DEFAULT_INSTANCE = defaultInstance;
        b90.k(EmptyProto.class, defaultInstance);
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
                return new ib0(DEFAULT_INSTANCE, "\u0004\0", null);
            case 3:
                return new EmptyProto();
            case 4:
                return new b80(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
