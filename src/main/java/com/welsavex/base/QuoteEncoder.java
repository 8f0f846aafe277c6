/*
 * Encodes a quote batch by adding its files list under the "files" field and its orgId under
 * "orgId" to the encoder context. The batch must be a QuoteBatchImpl and the context an
 * ObjectEncoderContext, or the casts fail.
 */
package com.welsavex.base;

import java.io.IOException;
import java.util.List;

public final class QuoteEncoder implements Encoder {
    public static final QuoteEncoder INSTANCE = new QuoteEncoder();

    public final static FieldDescriptor FILES = FieldDescriptor.of("files");
    public final static FieldDescriptor ORG_ID = FieldDescriptor.of("orgId");

    @Override
    public final void encode(final Object obj, final Object objectEncoderContext) throws IOException {
        QuoteBatch quoteBatch = (QuoteBatch) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) objectEncoderContext;
        List files = ((QuoteBatchImpl) quoteBatch).files;
        encoderContext.add(FILES, files);
        encoderContext.add(ORG_ID, ((QuoteBatchImpl) quoteBatch).orgId);
    }
}
