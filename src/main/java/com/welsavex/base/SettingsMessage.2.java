package com.welsavex.base;

public final class SettingsMessage extends LiteProtoMessage {
    private int bitField0_;
    private String name_ = "";
    private String value_ = "";
    private NestedMessage detail_;
    private static final SettingsMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    @Override
    public final Object dispatch(int method) {
        switch (OrdinalMap.ordinalMap[method - 1]) {
            case 1:
                return new SettingsMessage();
            case 2:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 3:
                return new MessageInfoData(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedParser(6);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }

    static {
        SettingsMessage defaultInstance = new SettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteProtoMessage.registerDefault(SettingsMessage.class, defaultInstance);
    }
}
