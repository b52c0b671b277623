package app.core;

/** One build: the context its steps share. */
public class BuildSession {
    public final SessionContext context;

    public BuildSession(SessionContext context) {
        this.context = context;
    }
}
