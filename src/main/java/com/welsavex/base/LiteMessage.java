/*
 * Protobuf-lite message with one repeated items_ field, which is empty by default. The static
 * block registers the shared default instance. dynamicMethod answers runtime requests by ordinal
 * with a new instance, a builder, schema info, the default instance, the lazily built parser or
 * the initialized flag.
 */
package com.welsavex.base;

public final class LiteMessage extends GeneratedMessageLite {
    private static volatile Parser PARSER;
    private static final LiteMessage DEFAULT_INSTANCE = new LiteMessage();
    private ProtobufList items_ = ProtobufArrayList.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(LiteMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (OrdinalMap.ordinalMap[method - 1]) {
            case 1:
                return new LiteMessage();
            case 2:
                return new RuleBuilder(DEFAULT_INSTANCE);
            case 3: {
                final Object[] objects = new Object[]{
                        ""
                };
                return new ProtoMessageInfo(DEFAULT_INSTANCE,
                        "", objects);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // The parser is created once through double-checked locking on the class; the
                // volatile field makes the new parser visible to other threads.
                Parser parser = PARSER;
                if (parser == null) {
                    Parser created;
                    synchronized (LiteMessage.class) {
                        created = PARSER;
                        if (created == null) {
                            created = new DefaultParser(6);
                            PARSER = created;
                        }
                    }
                    return created;
                }
                return parser;
            }
            case 6:
                // Returns 1, meaning initialized, for every instance.
                return (byte) 1;
            default:
                throw null;
        }
    }
}
