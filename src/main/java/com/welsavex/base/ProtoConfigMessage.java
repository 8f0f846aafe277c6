/*
 * Protobuf message whose dynamicMethod answers the runtime's requests by ordinal: a new instance,
 * a builder, schema info, the default instance, the parser, or a constant byte. The static block
 * registers the default instance when the class is initialized.
 */
package com.welsavex.base;

public final class ProtoConfigMessage extends GeneratedMessage {

    private static final ProtoConfigMessage DEFAULT_INSTANCE = new ProtoConfigMessage();

    static {
        GeneratedMessage.registerDefaultInstance(ProtoConfigMessage.class, DEFAULT_INSTANCE);
    }

    private int bitField;

    private boolean enabled;

    private String format = "";

    private ProtobufList values = ProtobufArrayList.EMPTY;

    /**
     * Created lazily with double-checked locking. volatile makes a parser written by one thread
     * visible to the others.
     */
    private static volatile Parser PARSER;

    @Override
    public final Object dynamicMethod(int key) {
        // The key is shifted down by one to index ordinalMap, so a key of zero falls outside the
        // array.
        switch (OrdinalMap.ordinalMap[key - 1]) {
            case 1:
                return new ProtoConfigMessage();
            case 2:
                return new RuleBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] objects = {"", "", "", ProtoMessageLite.class, ""};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser dataBundle = PARSER;
                if (dataBundle == null) {
                    synchronized (ProtoConfigMessage.class) {
                        dataBundle = PARSER;
                        if (dataBundle == null) {
                            dataBundle = new DefaultParser(6);
                            PARSER = dataBundle;
                        }
                    }
                }
                return dataBundle;
            case 6:
                // Returns 1 as a fixed byte instead of computing a value.
                return (byte) 1;
            default:
                throw null;
        }
    }

    public final String getFormat() {
        return format;
    }
}
