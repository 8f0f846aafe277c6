/*
 * Protobuf-lite message with two string fields, label and value, both defaulting to empty. A
 * static DEFAULT_INSTANCE is registered when the class loads. dynamicMethod answers the runtime's
 * requests by case: a new instance, a builder, schema info, the default instance, a shared parser,
 * or an initialization byte.
 */
package com.welsavex.base;

public final class ProtoMessageLite extends GeneratedMessageLite {
    private static volatile MessageParser PARSER;
    private static final ProtoMessageLite DEFAULT_INSTANCE = new ProtoMessageLite();
    private int bitField;
    private String label = "";
    private String value = "";

    static {
        LiteMessage.registerDefaultInstance(ProtoMessageLite.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(final int method) {
        // method is shifted down by one before indexing, so a method of 0 throws
        // ArrayIndexOutOfBoundsException.
        switch (OrdinalMap.ordinalMap[method - 1]) {
            case 1:
                return new ProtoMessageLite();
            case 2:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 3: {
                Object[] objects = {"", "", ""};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4:
                return DEFAULT_INSTANCE;
            // Double-checked locking: the volatile PARSER is read again inside the class lock, so
            // racing threads build only one GeneratedParser.
            case 5: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessageLite.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedParser(6);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                // Returns the boxed byte 1 for this request.
                return (byte) 1;
            default:
                // throw null raises a NullPointerException for any unmatched case.
                throw null;
        }
    }
}
