/*
 * Declares operations on message objects: writing to a MessageWriter, filling an object from a
 * byte range with DecodeRegisters, comparing two messages, producing an instance, and two
 * int-valued queries. Only the write method c declares IOException.
 */
package com.welsavex.base;

import java.io.IOException;

public interface mb0 {
    void a(Object object);

    int b(GeneratedMessageLite object);

    void c(Object object, MessageWriter writer) throws IOException;

    GeneratedMessageLite d();

    void e(Object object, Object other);

    boolean f(GeneratedMessageLite first, GeneratedMessageLite second);

    void g(Object object, byte[] bytes, int start, int end, DecodeRegisters registers);

    boolean h(Object object);

    int i(GeneratedMessageLite message);
}
