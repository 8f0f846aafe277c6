package com.welsavex.base;

import com.google.android.gms.internal.play_billing.zzen;

public interface mb0 {
    void a(Object object);

    int b(l80 object);

    void c(Object object, MT writer) throws zzen;

    b90 d();

    void e(Object object, Object other);

    boolean f(b90 first, b90 second);

    void g(Object object, byte[] bytes, int start, int end, q80 registers);

    boolean h(Object object);

    int i(b90 message);
}
