/*
 * A message class with an int field and a long field, each tracked by a presence bit in zze: bit 1
 * for zzf and bit 2 for zzg. The static setters n and o set both the bit and the value. s and r
 * test the bits, while m and p return the values. The method e maps its argument through
 * OrdinalMap to one of six requests: a new instance, a builder, message info, the shared default
 * instance, a lazily built parser, or the byte 1.
 */
package com.welsavex.base;

public final class ma0 extends GeneratedMessageLite {
    private static final ma0 zzc;
    private static volatile MessageParser zzd;
    private int zze;
    private int zzf;
    private long zzg;

    static {
        zzc = new ma0();
        GeneratedMessageLite.g(ma0.class, zzc);
    }

    /**
     * Setting a value also marks it present. For example, after n(msg, 0), s() is true even though
     * m() returns 0.
     */
    public static void n(ma0 message, int zzf) {
        message.zze |= 1;
        message.zzf = zzf;
    }

    public static void o(ma0 message, long zzg) {
        message.zze |= 2;
        message.zzg = zzg;
    }

    public static MessageBuilder q() {
        return (MessageBuilder) zzc.createBuilder();
    }

    // The requested operation is mapped through the lookup table in OrdinalMap
    @Override
    public final Object e(int i) {
        MessageParser parser;
        // The argument is 1-based into the table. A result outside 1 to 6 reaches throw null,
        // which raises NullPointerException.
        switch (OrdinalMap.ordinalMap[i - 1]) {
            case 1:
                return new ma0();
            case 2:
                return new MessageBuilder(zzc);
            case 3:
                Object[] objects = {"", "", ""};
                return new ProtoMessageInfo(zzc, "", objects);
            case 4:
                return zzc;
            case 5:
                break;
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
        // Double-checked locking on the volatile zzd creates the parser only once, even when
        // several threads call at the same time.
        parser = zzd;
        if (parser == null) {
            synchronized (ma0.class) {
                parser = zzd;
                if (parser == null) {
                    parser = new GeneratedParser(6);
                    zzd = parser;
                }
            }
        }
        return parser;
    }

    public final int m() {
        return zzf;
    }

    public final long p() {
        return zzg;
    }

    public final boolean r() {
        return (zze & 2) != 0;
    }

    public final boolean s() {
        return (zze & 1) != 0;
    }
}
