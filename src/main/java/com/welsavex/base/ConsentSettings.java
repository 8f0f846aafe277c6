/*
 * Lite protobuf message holding a consent type and a consent status as raw enum numbers. The
 * getters map those numbers to enums and fall back to the UNSPECIFIED constant for any number the
 * enum does not recognise. dynamicMethod is the single dispatch point for new instances, builders,
 * schema info, the shared default instance and a lazily created parser.
 */
package com.welsavex.base;

/**
 * A consent type and its status.
 */
public final class ConsentSettings extends GeneratedMessageLite {
    private static volatile MessageParser PARSER;
    private static final ConsentSettings DEFAULT_INSTANCE = new ConsentSettings();
    private int bitField0;
    private int consentStatusValue;
    private int consentTypeValue;

    public final ConsentStatus getConsentStatus() {
        ConsentStatus consentStatus = ConsentStatus.fromValue(this.consentStatusValue);
        return consentStatus == null ? ConsentStatus.CONSENT_STATUS_UNSPECIFIED : consentStatus;
    }

    public final ConsentType getConsentType() {
        ConsentType consentType = ConsentType.fromValue(this.consentTypeValue);
        return consentType == null ? ConsentType.CONSENT_TYPE_UNSPECIFIED : consentType;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The argument is first looked up in OrdinalMap at index i - 1, so the case labels are
        // values from that map, not the raw argument.
        switch (OrdinalMap.ordinalMap[i - 1]) {
            case 1:
                return new ConsentSettings();
            case 2:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 3:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ConsentType.getInternalConverter(), "", ConsentStatus.getInternalConverter()});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser messageParser = PARSER;
                // Double-checked locking with the volatile PARSER field and a second read inside
                // the lock means concurrent first calls create only one parser.
                if (messageParser == null) {
                    synchronized (ConsentSettings.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedParser(6);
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

    static {
        // Runs once when the class loads, so the default instance is registered before any other
        // code in the class can use it.
        GeneratedMessageLite.registerDefaultInstance(ConsentSettings.class, DEFAULT_INSTANCE);
    }
}
