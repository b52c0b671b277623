package app.core;

import java.util.Set;

/**
 * The session of a run: the dispatcher that runs its work, the linker, and its settings. Named
 * entries can be looked up in it.
 */
public abstract class Session {
    /** The app's own session, which the heartbeat check invalidates when it fails. */
    public static final SessionState current = new SessionState();

    public ResolutionDispatcher dispatcher = new ResolutionDispatcher();
    /** Makes the method references that resolution gives, through the session's item factory. */
    public CallLinker linker = new CallLinker(new Attributes2());
    /**
     * Stays null until it is set; each new session makes its own dispatcher and linker.
     */
    public Settings settings;
    /** The options the session runs with; a new session has the default switches and no kinds enabled. */
    public Options options = new Options(false, false);

    public abstract SessionEntry lookup(String name);

    public abstract Set getAttributes();

    /** Told when an item of the session is done with. */
    public abstract void finished(SessionItem item);
}
