package app.core;

import java.util.Set;

/** A session that named entries can be looked up in. */
public interface Session {
    /** The app's own session, which the heartbeat check invalidates when it fails. */
    SessionState current = new SessionState();

    SessionEntry lookup(String name);

    Set getAttributes();

    /** Told when an item of the session is done with. */
    void finished(SessionItem item);
}
