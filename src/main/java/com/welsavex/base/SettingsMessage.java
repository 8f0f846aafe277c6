/*
 * Defines a generated message type with two string fields, read through getLabel and getValue.
 * Both fields start as empty strings, so the getters return non-null values until the message is
 * parsed. A single default instance is created and registered when the class loads. dispatch
 * answers the runtime's requests for new instances, builders, schema info, the default instance
 * and the parser.
 */
package com.welsavex.base;

public final class SettingsMessage extends GeneratedMessage {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    // Field names are resolved reflectively by the message schema
    private int zze;
    private String zzf = "";
    private String zzg = "";
    // Nested message field, present in the four-field variant of this message
    private NestedMessage detail_;

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        GeneratedMessage.registerDefaultInstance(SettingsMessage.class, settingsMessage);
    }

    @Override
    public final Object dispatch(int i) {
        // The runtime's method id is translated through OrdinalMap before the switch, and an id
        // with no matching case throws.
        switch (OrdinalMap.ordinalMap[i - 1]) {
            case 1:
                return new SettingsMessage();
            case 2:
                return new RuleBuilder(DEFAULT_INSTANCE);
            case 3:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: because PARSER is volatile, a parser published by one
                // thread is seen fully built by others, and the lock ensures at most one parser is
                // created.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (SettingsMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultParser(6);
                            PARSER = messageParser;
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

    public final String getLabel() {
        return this.zzf;
    }

    public final String getValue() {
        return this.zzg;
    }
}
