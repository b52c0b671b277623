package app.core;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** What a flush reads: the owner whose configured action sources are attached, and the listeners they add into. */
public class FlushContext {
    public final Owner owner;
    /**
     * Keeps insertion order, and a listener added twice is kept once.
     */
    public final Set listeners = new LinkedHashSet();

    public FlushContext(Owner owner) {
        this.owner = owner;
    }

    public static class Owner {
        public final RunSession session;

        public Owner(RunSession session) {
            this.session = session;
        }
    }

    public static class RunSession {
        public final RunConfig config;

        public RunSession(RunConfig config) {
            this.config = config;
        }
    }

    /**
     * Sources keep the order they were added in; duplicates are not removed.
     */
    public static class RunConfig {
        /** The sources of actions, each attached to the listeners on a flush. */
        public final List<ActionSource> actionSources = new ArrayList<>();
    }
}
