package com.welsavex.base;

public final class ma0 extends wd0 {
    private static final ma0 zzc;
    private static volatile fe0 zzd;
    private int zze;
    private int zzf;
    private long zzg;

    static {
        zzc = new ma0();
        wd0.g(ma0.class, zzc);
    }

    public static void n(ma0 message, int zzf) {
        message.zze |= 1;
        message.zzf = zzf;
    }

    public static void o(ma0 message, long zzg) {
        message.zze |= 2;
        message.zzg = zzg;
    }

    public static la0 q() {
        return (la0) zzc.i();
    }

    // The requested operation is mapped through the lookup table in da0
    @Override
    public final Object e(int i) {
        fe0 parser;
        switch (da0.a[i - 1]) {
            case 1:
                return new ma0();
            case 2:
                return new la0(zzc);
            case 3:
                Object[] objects = {"", "", ""};
                return new pe0(zzc, "", objects);
            case 4:
                return zzc;
            case 5:
                break;
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
        parser = zzd;
        if (parser == null) {
            synchronized (ma0.class) {
                parser = zzd;
                if (parser == null) {
                    parser = new k90(6);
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
