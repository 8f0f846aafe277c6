/*
 * Encodes an ExperimentIds object into an ObjectEncoderContext as two byte-array fields, clearBlob
 * first and then encryptedBlob. The one shared INSTANCE and the static field descriptors hold no
 * per-call state.
 */
package com.welsavex.base;

import java.io.IOException;

public final class BlobEncoder implements ObjectEncoder {
    public static final BlobEncoder INSTANCE = new BlobEncoder();
    public static final FieldDescriptor CLEAR_BLOB = FieldDescriptor.of("clearBlob");
    public static final FieldDescriptor ENCRYPTED_BLOB = FieldDescriptor.of("encryptedBlob");

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // Both casts throw ClassCastException unless the caller passes an ExperimentIds and an
        // ObjectEncoderContext.
        ExperimentIds experimentIds = (ExperimentIds) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        ExperimentIds idsValue = experimentIds;
        byte[] clearBlob = idsValue.clearBlob;
        objectEncoderContext.add(CLEAR_BLOB, clearBlob);
        objectEncoderContext.add(ENCRYPTED_BLOB, idsValue.encryptedBlob);
    }
}
