/*
 * Protocol-buffer style message holding a version code and four text fields, each of which starts
 * empty. A single default instance is built and registered in the static block. dynamicMethod
 * answers the GeneratedMessage runtime's requests for new instances, a builder, field info, the
 * default instance or the parser. Only getters are exposed.
 */
package com.welsavex.base;

public final class PlatformInfoMessage extends GeneratedMessage {
    private static volatile Parser parser;
    private static final PlatformInfoMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int versionCode_;
    private String versionName_ = "";
    private String platformName_ = "";
    private String packageName_ = "";
    private String extraInfo_ = "";

    static {
        PlatformInfoMessage instance = new PlatformInfoMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(PlatformInfoMessage.class, instance);
    }

    public static PlatformInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The runtime's method number is mapped through OrdinalMap, so the case numbers follow
        // that table, not the raw argument.
        switch (OrdinalMap.ordinalMap[method - 1]) {
            case 1:
                return new PlatformInfoMessage();
            case 2:
                return new RuleBuilder(DEFAULT_INSTANCE);
            case 3: {
                Object[] fields = {"", "", "", "", "", ""};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // Double-checked lazy creation: the volatile field is read outside the lock and
                // again inside it, so concurrent callers share one parser.
                Parser parser = PlatformInfoMessage.parser;
                if (parser == null) {
                    Parser created;
                    synchronized (PlatformInfoMessage.class) {
                        created = PlatformInfoMessage.parser;
                        if (created == null) {
                            created = new DefaultParser(6);
                            PlatformInfoMessage.parser = created;
                        }
                    }
                    return created;
                }
                return parser;
            }
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public final int getVersionCode() {
        return this.versionCode_;
    }

    public final String getPlatformName() {
        return this.platformName_;
    }

    public final String getExtraInfo() {
        return this.extraInfo_;
    }

    public final String getVersionName() {
        return this.versionName_;
    }
}
