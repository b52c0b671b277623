package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * What the user has done on the current screen; clicked is set once an extra event is clicked.
 */
public class EventState {
    public static final EventState current = new EventState();

    /**
     * Atomic so any thread can set it safely; it starts false.
     */
    public final AtomicBoolean clicked = new AtomicBoolean(false);
}
