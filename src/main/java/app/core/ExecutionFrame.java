package app.core;

/**
 * Tracker that builds references bound to its scope and passes its own state to the listener on
 * flush.
 */
public final class ExecutionFrame extends BaseTracker {
    public final Scope scope;
    public final Transform listener;
    public final State state;

    public ExecutionFrame(Scope scope, Transform listener) {
        // Passes 2 to the base tracker.
        super(2);
        this.scope = scope;
        this.listener = listener;
        this.state = StateFactory.create();
    }

    @Override
    public final Result create(TypeDesc type, Source elements) {
        AbstractFlow.checkParameterNotNull(type, "type");
        // Each reference gets a new Hook tied back to this frame.
        return new Ref(this.scope, type, elements, new Hook(this));
    }

    @Override
    public final void flush() {
        // The state is checked before the listener sees it, so the listener never gets null.
        AbstractFlow.checkNotNull(this.state, "t");
        this.listener.apply(this.state);
    }

    /**
     * A reference made by the frame: the type and elements it was made for, bound to the frame's
     * scope; its value is the elements, and its hook leads back to the frame.
     */
    public static final class Ref extends Result {
        public final Scope scope;
        public final TypeDesc type;
        public final Source elements;
        public final Hook hook;

        public Ref(Scope scope, TypeDesc type, Source elements, Hook hook) {
            super(elements);
            this.scope = scope;
            this.type = type;
            this.elements = elements;
            this.hook = hook;
        }
    }
}
