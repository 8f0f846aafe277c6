/*
 * Writes a compliance info value as two named fields, "privacyContext" and "productIdOrigin", in
 * that order.
 */
package com.welsavex.base;

import java.io.IOException;

public final class PrivacyContextEncoder implements Encoder {
    public static final FieldDescriptor PRIVACY_CONTEXT_KEY = FieldDescriptor.of("privacyContext");
    public static final FieldDescriptor PRODUCT_ID_ORIGIN_KEY = FieldDescriptor.of("productIdOrigin");
    public static final PrivacyContextEncoder INSTANCE = new PrivacyContextEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The input must be a ComplianceInfoValue and the output an ObjectEncoderContext; other
        // types throw ClassCastException.
        ComplianceInfoValue complianceInfo = (ComplianceInfoValue) ((ComplianceInfo) obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        PrivacyInfo privacyContext = complianceInfo.privacyContext;
        objectEncoderContext.add(PRIVACY_CONTEXT_KEY, privacyContext);
        objectEncoderContext.add(PRODUCT_ID_ORIGIN_KEY, complianceInfo.productIdOrigin);
    }
}
