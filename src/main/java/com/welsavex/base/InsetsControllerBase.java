package com.welsavex.base;

/**
 * Controls a window's system bars: their light appearance (navigation bars through setDraggable,
 * status bars through setFitToContents), their behaviour, and hiding inset types.
 */
public abstract class InsetsControllerBase {
    /** Light navigation bars on or off. */
    public abstract void setDraggable(boolean draggable);

    /** Light status bars on or off. */
    public abstract void setFitToContents(boolean fitToContents);

    /** Lets hidden system bars be shown transiently with a swipe. */
    public abstract void resetState();

    /** Hides the inset types of the compat type mask state. */
    public abstract void setState(int state);

    /** Whether the status bars are light. */
    public abstract boolean isHideable();
}
