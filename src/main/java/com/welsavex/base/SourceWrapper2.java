/*
 * Thin subclass that passes a generated message to ResultBase and adds nothing.
 */
package com.welsavex.base;

public final class SourceWrapper2 extends ResultBase {
    public SourceWrapper2(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
