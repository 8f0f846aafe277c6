package com.welsavex.base;

/** A JSON value: JsonPrimitive holds a string, number or boolean. */
public abstract class JsonElement {
}
