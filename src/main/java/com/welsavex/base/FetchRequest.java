/*
 * Holds a request's name, extras map, le0 type and optional Ga0 config.
 */
package com.welsavex.base;

import java.util.Collections;
import java.util.Map;

public final class FetchRequest {
    public final String name;
    
    public final Map extras;
    
    public final le0 type;
    
    public final Ga0 config;
    
    public FetchRequest(String blockName, le0 blockType) {
        // The short form uses the shared empty immutable map and a null config.
        this(blockName, Collections.EMPTY_MAP, blockType, null);
    }
    
    public FetchRequest(String name, Map extras, le0 type, Ga0 config) {
        this.name = name;
        this.extras = extras;
        this.type = type;
        this.config = config;
    }
}
