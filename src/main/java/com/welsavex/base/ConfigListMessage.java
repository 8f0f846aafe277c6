/*
 * A protobuf-lite style message holding one ConfigMessage and one list field, with its behaviour
 * dispatched through e. The static block builds the shared default instance first, then passes it
 * with the class to GeneratedMessageLite.g.
 */
package com.welsavex.base;

public final class ConfigListMessage extends GeneratedMessageLite {
    private static final ConfigListMessage defaultInstance;
    private static volatile MessageParser parser;
    private int bitField;
    private ConfigMessage config;

    private ProtobufList unknownFields = ProtobufArrayList.EMPTY;

    static {
        ConfigListMessage message = new ConfigListMessage();
        defaultInstance = message;
        GeneratedMessageLite.g(ConfigListMessage.class, message);
    }

    @Override // com.welsavex.base.GeneratedMessageLite
    public final Object e(int i) {
        // i is looked up at ordinalMap[i - 1], so it must be at least 1. Mapped values 1 to 6
        // return a new instance, a builder, message info, the default instance, the parser, or the
        // byte 1. Any other value throws a NullPointerException.
        switch (OrdinalMap.ordinalMap[i - 1]) {
            case 1:
                return new ConfigListMessage();
            case 2:
                return new MessageBuilder(defaultInstance);
            case 3:
                return new ProtoMessageInfo(defaultInstance, "", new Object[]{"", "", EntryMessage.class, ""});
            case 4:
                return defaultInstance;
            case 5:
                // Double-checked locking: the volatile read lets later calls skip the lock. The
                // re-read inside the lock keeps two threads from each storing a parser.
                MessageParser messageParser = parser;
                if (messageParser == null) {
                    synchronized (ConfigListMessage.class) {
                        MessageParser currentParser = parser;
                        messageParser = currentParser;
                        if (currentParser == null) {
                            GeneratedParser generatedParser = new GeneratedParser(6);
                            parser = generatedParser;
                            messageParser = generatedParser;
                        }
                    }
                }
                return messageParser;
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public final ConfigMessage getConfig() {
        // Never returns null, because an unset config yields ConfigMessage's default instance.
        ConfigMessage configMessage = this.config;
        if (configMessage == null) {
            configMessage = ConfigMessage.getDefaultInstance();
        }
        return configMessage;
    }

    public final ProtobufList getUnknownFields() {
        return this.unknownFields;
    }
}
