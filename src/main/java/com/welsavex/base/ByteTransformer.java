/*
 * One-method contract that takes a byte array, an index and a count, and returns bytes.
 */
package com.welsavex.base;

/**
 * 字节转换器
 */
public interface ByteTransformer {
    byte[] changeBytes(byte[] bytes, int index, int num_bytes);
}
