/*
 * Computes the protobuf wire size of a map field and merges two map fields. computeMapEntrySize
 * walks each entry of a FieldMap and sizes the key as field 1 and the value as field 2, using the
 * wire types in the ChainHolder's metadata. It then folds each entry's size, together with the
 * outer field tag, into a running total. mergeMaps copies an immutable target before adding the
 * payload entries to it. Both methods take Object parameters and cast them, so passing another
 * type throws ClassCastException.
 */
package com.welsavex.base;

import androidx.datastore.preferences.protobuf.WireFormat.FieldType;

import java.util.Map;
import java.util.Set;

/**
 * Static helpers only, with no state, so calls need no ordering.
 */
public final class MapEntryCodec {
    @SuppressWarnings("unchecked")
    public static int computeMapEntrySize(Object object1, int fieldNumber, Object object2) {
        FieldMap mapFieldLite = (FieldMap) object1;
        ChainHolder entryAdapter = (ChainHolder) object2;
        if (mapFieldLite.isEmpty()) {
            return 0;
        }
        int result = 0;
        for (Map.Entry<Object, Object> entry : (Set<Map.Entry<Object, Object>>) mapFieldLite.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            // The outer tag is counted once per entry, because each map entry goes on the wire as
            // its own occurrence of fieldNumber.
            int tagSize = CodedSizes.computeTagSize(fieldNumber);
            EntryMetadata metadata = entryAdapter.metadata;
            FieldType keyType = (FieldType) metadata.keyType;
            // key is field 1 and value field 2 of the entry; a group has a start and an end tag
            int keyTagSize = CodedSizes.computeTagSize(1);
            if (keyType == FieldType.GROUP) {
                keyTagSize *= 2;
            }
            int keySize;
            int keyLength;
            switch (keyType) {
                // Fixed-width types take a constant byte count: DOUBLE, FIXED64 and SFIXED64 take
                // 8, FLOAT, FIXED32 and SFIXED32 take 4, and BOOL takes 1.
                case DOUBLE:
                    keySize = 8;
                    break;
                case FLOAT:
                    keySize = 4;
                    break;
                case INT64:
                    // INT64 is sized as a plain varint of the raw value, so a negative key such as
                    // -1L takes the full 10 bytes.
                    keySize = CodedSizes.computeUInt64SizeNoTag((Long) key);
                    break;
                case UINT64:
                    keySize = CodedSizes.computeUInt64SizeNoTag((Long) key);
                    break;
                case INT32:
                    keySize = CodedSizes.computeInt32SizeNoTag((Integer) key);
                    break;
                case FIXED64:
                    keySize = 8;
                    break;
                case FIXED32:
                    keySize = 4;
                    break;
                case BOOL:
                    keySize = 1;
                    break;
                case GROUP:
                    // A group has no length prefix, because its doubled start and end tags delimit
                    // it, so only the body size counts.
                    keySize = ((androidx.datastore.preferences.protobuf.MessageLite) key).getSerializedSize();
                    break;
                case MESSAGE:
                    // A message is length-delimited: a varint of the body length plus the body
                    // itself. For example, a 200-byte body needs a 2-byte varint, giving 202.
                    keyLength = ((androidx.datastore.preferences.protobuf.MessageLite) key).getSerializedSize();
                    keySize = keyLength + CodedSizes.computeUInt32SizeNoTag(keyLength);
                    break;
                case STRING:
                    // A string key may arrive already encoded as ImmutableBytes or as a Java
                    // String, and each form has its own sizing helper.
                    keySize = key instanceof ImmutableBytes
                            ? CodedSizes.computeBytesSizeNoTag((ImmutableBytes) key)
                            : CodedSizes.computeStringSizeNoTag((String) key);
                    break;
                case BYTES:
                    if (key instanceof ImmutableBytes) {
                        keySize = CodedSizes.computeBytesSizeNoTag((ImmutableBytes) key);
                        break;
                    }
                    // A raw byte[] is sized as length prefix plus bytes. For example, 5 bytes give
                    // 1 + 5 = 6.
                    keyLength = ((byte[]) key).length;
                    keySize = keyLength + CodedSizes.computeUInt32SizeNoTag(keyLength);
                    break;
                case UINT32:
                    keySize = CodedSizes.computeUInt32SizeNoTag((Integer) key);
                    break;
                case SFIXED32:
                    keySize = 4;
                    break;
                case SFIXED64:
                    keySize = 8;
                    break;
                case SINT32: {
                    int intValue = (Integer) key;
                    // ZigZag mapping (n >> 31) ^ (n << 1) keeps small negatives small. For
                    // example, -1 maps to 1, 1 maps to 2, and -64 maps to 127, each fitting in one
                    // varint byte.
                    keySize = CodedSizes.computeUInt32SizeNoTag(intValue >> 31 ^ intValue << 1);
                    break;
                }
                case SINT64: {
                    long longValue = (Long) key;
                    // The same ZigZag mapping for 64-bit values, shifting by 63 to spread the sign
                    // bit.
                    keySize = CodedSizes.computeUInt64SizeNoTag(longValue << 1 ^ longValue >> 63);
                    break;
                }
                case ENUM:
                    // Enum keys are sized like int32 from their Integer number.
                    keySize = CodedSizes.computeInt32SizeNoTag((Integer) key);
                    break;
                default:
                    // Reached only if a FieldType outside the cases above is given.
                    throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");
            }
            // The key field's total is its tag(s) plus its payload.
            int keyTotal = keySize + keyTagSize;
            FieldType valueType = (FieldType) metadata.valueType;
            int valueTagSize = CodedSizes.computeTagSize(2);
            if (valueType == FieldType.GROUP) {
                valueTagSize *= 2;
            }
            int valueSize;
            int valueLength;
            switch (valueType) {
                case DOUBLE:
                    valueSize = 8;
                    break;
                case FLOAT:
                    valueSize = 4;
                    break;
                case INT64:
                    valueSize = CodedSizes.computeUInt64SizeNoTag((Long) value);
                    break;
                case UINT64:
                    valueSize = CodedSizes.computeUInt64SizeNoTag((Long) value);
                    break;
                case INT32:
                    valueSize = CodedSizes.computeInt32SizeNoTag((Integer) value);
                    break;
                case FIXED64:
                    valueSize = 8;
                    break;
                case FIXED32:
                    valueSize = 4;
                    break;
                case BOOL:
                    valueSize = 1;
                    break;
                case GROUP:
                    valueSize = ((androidx.datastore.preferences.protobuf.MessageLite) value).getSerializedSize();
                    break;
                case MESSAGE:
                    valueLength = ((androidx.datastore.preferences.protobuf.MessageLite) value).getSerializedSize();
                    // Same length-prefix rule as for message keys.
                    valueSize = CodedSizes.computeUInt32SizeNoTag(valueLength) + valueLength;
                    break;
                case STRING:
                    valueSize = value instanceof ImmutableBytes
                            ? CodedSizes.computeBytesSizeNoTag((ImmutableBytes) value)
                            : CodedSizes.computeStringSizeNoTag((String) value);
                    break;
                case BYTES:
                    if (value instanceof ImmutableBytes) {
                        valueSize = CodedSizes.computeBytesSizeNoTag((ImmutableBytes) value);
                        break;
                    }
                    valueLength = ((byte[]) value).length;
                    valueSize = CodedSizes.computeUInt32SizeNoTag(valueLength) + valueLength;
                    break;
                case UINT32:
                    valueSize = CodedSizes.computeUInt32SizeNoTag((Integer) value);
                    break;
                case SFIXED32:
                    valueSize = 4;
                    break;
                case SFIXED64:
                    valueSize = 8;
                    break;
                case SINT32: {
                    int intValue = (Integer) value;
                    // ZigZag for 32-bit values, as for SINT32 keys.
                    valueSize = CodedSizes.computeUInt32SizeNoTag(intValue >> 31 ^ intValue << 1);
                    break;
                }
                case SINT64: {
                    long longValue = (Long) value;
                    valueSize = CodedSizes.computeUInt64SizeNoTag(longValue >> 63 ^ longValue << 1);
                    break;
                }
                case ENUM:
                    valueSize = CodedSizes.computeInt32SizeNoTag((Integer) value);
                    break;
                default:
                    throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");
            }
            // Size of one entry body. For example, an INT32 key 1 (tag 1 + 1 byte) and a STRING
            // value "ab" (tag 1 + length 1 + 2 bytes) give 2 + 4 = 6.
            int entrySize = valueSize + valueTagSize + keyTotal;
            // Folds this entry's body size and the outer tag size into the running total.
            result = SizeSums.add(entrySize, entrySize, tagSize, result);
        }
        return result;
    }

    /**
     * Returns the shadow map itself when the payload is empty, even if that map is immutable.
     * Otherwise it returns a mutable map that holds the payload's entries added via putAll.
     */
    public static FieldMap mergeMaps(Object shadowObject, Object payloadObject) {
        FieldMap map = (FieldMap) shadowObject;
        FieldMap payload = (FieldMap) payloadObject;
        if (!payload.isEmpty()) {
            // An immutable map is copied first so the shared original is left untouched and only
            // the copy receives the payload.
            if (!map.isMutable) {
                map = map.copy();
            }
            map.ensureMutable();
            if (!payload.isEmpty()) {
                map.putAll(payload);
            }
        }
        return map;
    }
}
