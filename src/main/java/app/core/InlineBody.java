package app.core;

/** Event-based debug info: the first line, the parameter names and the events in order. */
public class InlineBody {
    public final int startLine;
    public final AccessModeHandle[] parameters;
    public final AbstractDebugEvent[] events;

    public InlineBody(int startLine, AccessModeHandle[] parameters, AbstractDebugEvent[] events) {
        this.startLine = startLine;
        this.parameters = parameters;
        this.events = events;
    }
}
