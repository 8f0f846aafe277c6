package com.welsavex.base;

/**
 * Scratch state a schema passes along while it decodes a message from a byte array (see mb0).
 */
public final class DecodeRegisters {
}
