/*
 * An abstract base that only adds two mutable fields for subclasses and their owners to set and
 * read.
 */
package com.welsavex.base;

/**
 * A component with at most one pending task; host is the ComponentHost it belongs to.
 */
public abstract class ScheduledComponent extends Component {
    public Object host;
    public TaskRunnable scheduledTask;
}
