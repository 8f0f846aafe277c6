/*
 * Only renames DefaultParser; kind is passed to its constructor unchanged.
 */
package com.welsavex.base;

/**
 * The default parser under the name some messages create; it adds nothing.
 */
public final class GeneratedParser extends DefaultParser {
    public GeneratedParser(int kind) {
        super(kind);
    }
}
