/*
 * Interface for job states that are not final yet, so job code can ask whether a state is active
 * and get its handler list.
 */
package com.welsavex.base;

/**
 * A state that is not final yet. isReady tells whether the job is active; asSelf gives the handler
 * list kept in this state, or null when there is none.
 */
public interface ReadySignal {
    boolean isReady();

    ReadyToken asSelf();
}
