package com.welsavex.base;

/**
 * A component that keeps track of event timestamps.
 */
public abstract class TimedComponent extends Component {
    /** Handles a timestamp that was scheduled for processing. */
    public abstract void processTimestamp(long timestamp);

    /** Records a timestamp right away. */
    public abstract void recordTimestamp(long timestamp);
}
