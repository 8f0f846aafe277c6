/*
 * Generated protobuf-lite message for a configuration: revision and flag fields, a name, a
 * ComparisonRule and a repeated list of ConfigEntry items. bitField0_ records which optional
 * fields were set. dynamicMethod answers the runtime's requests for new instances, builders,
 * schema info, the default instance and the parser. The static block creates and registers the
 * default instance that newBuilder and getDefaultInstance rely on.
 */
package com.welsavex.base;

public final class ConfigMessage extends GeneratedMessage {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    /**
     * Presence bits: 1 revision, 2 name, 8 sub-message, 0x40 advanced options.
     */
    private int bitField0_ ;
    private int revision_;
    private boolean active_;
    private boolean locked_;
    private boolean hidden_;
    private boolean advancedOptions_;
    private ComparisonRule config_;
    private String name_ = "";
    private ProtobufList items_ = ProtobufArrayList.EMPTY;

    public final int getItemsCount() {
        return items_.size();
    }

    public final ConfigEntry getItem(int index) {
        return (ConfigEntry)items_.get(index);
    }

    public final boolean isActive() {
        return active_;
    }

    public final boolean isLocked() {
        return locked_;
    }

    public final boolean isHidden() {
        return hidden_;
    }

    public final int getRevision() {
        return revision_;
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setItem(ConfigMessage message, int index, ConfigEntry item) {
        
        ProtobufList items = message.items_;
        // When the current list is not mutable, it is first replaced by a mutable copy with
        // capacity twice its size, so 3 items give capacity 6.
        if (!((AbstractProtobufList) items).isMutable) {
            message.items_ = items.mutableCopyWithCapacity(items.size() << 1);
        }
        message.items_.set(index, item);
    }

    public static void setName(ConfigMessage message, String name) {
        
        // Setting the name also sets presence bit 2.
        message.bitField0_ |= 2;
        message.name_ = name;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // DispatchMap.ordinalMap converts the method code to a case number; an unlisted code
        // throws a NullPointerException through throw null.
        switch (DispatchMap.ordinalMap[method - 1]) {
            case 1:
                return new ConfigMessage();
            case 2:
                return new ConfigMessageBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] os = {"", "", "", "", ConfigEntry.class, "", "", "", "", ""};
                ConfigMessage defaultInstance = DEFAULT_INSTANCE;
                return new ProtoMessageInfo(defaultInstance, "", os);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: PARSER is volatile, so the parser is built at most once
                // even under concurrent calls.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(6);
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

    public final boolean hasRevision() {
        return (this.bitField0_ & 1) != 0;
    }

    public final ComparisonRule getConfig() {
        ComparisonRule comparisonRule = this.config_;
        // Never returns null: an unset config falls back to the ComparisonRule default instance.
        if (comparisonRule == null) {
            comparisonRule = ComparisonRule.getDefaultInstance();
        }
        return comparisonRule;
    }

    public final boolean hasSubMessage() {
        return (bitField0_ & 8) != 0;
    }

    public final String getName() {
        return name_;
    }

    public final ProtobufList getItemsList() {
        return items_;
    }

    public final boolean hasAdvancedOptions() {
        return (bitField0_ & 0x40) != 0;
    }

    static {
        ConfigMessage initializationConfigMessage = new ConfigMessage();
        DEFAULT_INSTANCE = initializationConfigMessage;
        GeneratedMessage.registerDefaultInstance(ConfigMessage.class, initializationConfigMessage);
    }
}
