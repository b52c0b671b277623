package app.core;

import java.util.function.Consumer;

public final class ListenerActions {
    /** Cancels each listener registration it is given. */
    public static final Consumer<Listener> DETACH = Listener::cancel;

    private ListenerActions() {
    }
}
