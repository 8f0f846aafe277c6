package com.welsavex.base;

/** Tap on a shape row (SimpleItemBinder kind 4) of the avatar and couple editors. */
public interface ShapeSelectHandler {
    void onSelect(ShapeItem shapeItem);
}
