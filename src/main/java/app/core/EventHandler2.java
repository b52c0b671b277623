package app.core;

/** Base of the handlers a type-checking pass calls: it keeps the context they run in. */
public class EventHandler2 {
    /**
     * Fixed at construction: each handler keeps the context it was built with.
     */
    public final HandlerContext context;

    public EventHandler2(HandlerContext context) {
        this.context = context;
    }
}
