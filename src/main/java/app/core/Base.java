package app.core;

/** Base of small helpers told apart by an int kind, and of a few that are made from one value. */
public abstract class Base {
    /**
     * This is -1 for helpers made from a value; otherwise it is the kind the subclass passed in.
     */
    public final int kind;
    public final Object value;

    // The second argument only tells this constructor apart; it is always null.
    public Base(int kind, Object marker) {
        this.kind = kind;
        // Helpers made from a kind never carry a value, so code that reads value must allow for
        // null.
        this.value = null;
    }

    public Base(Object value) {
        this.kind = -1;
        this.value = value;
    }

    // Appends this part of a name as text; a part without a text form appends nothing.
    public StringBuilder appendTo(StringBuilder builder) {
        // Returns the same builder so appends can be chained.
        return builder;
    }

    // Appends the suffix this part adds after its owner's name; none by default.
    public StringBuilder appendSuffix(StringBuilder builder) {
        return builder;
    }

    // The part moved under another owner; a part that keeps no owner stays as it is.
    public Base withOwner(Holder holder) {
        return this;
    }

    // The part with its annotations rewritten; a part without annotations stays as it is.
    public Base withAnnotations(Rewriter rewriter) {
        return this;
    }

    // Ends the visit of this part; a part without state has nothing to finish.
    public void visitEnd(Context4 context) {
    }

    // Flow-state hooks of an analysis: by default merging does nothing and no state is known.
    public void mergeStates(AccessKind destination, AccessKind target) {
    }

    /**
     * Callers must allow for null from both state getters unless a subclass overrides them.
     */
    public AccessKind exitState(AccessKind value) {
        return null;
    }

    public AccessKind entryState(ActionContext context, AccessKind value) {
        return null;
    }

    public void forEachState(java.util.function.Consumer consumer) {
    }

    // The collection rewritten under new settings; one without settings of its own stays as it is.
    public Base configure(Settings options) {
        return this;
    }

    // The collection with an extension attached; one that takes no extensions stays as it is.
    public Base attach(Handle extension) {
        return this;
    }

    // Supplies what the collection holds to the context's consumers; an empty one supplies nothing.
    public void writeEmpty(ActionContext context) {
    }

    // Binding hooks: a part that tracks no binding does nothing before, after or on a reset.
    public void prepare(Binding binding) {
    }

    public void finish(ActionOwner owner, Config config) {
    }

    public void reset(Binding binding) {
    }

    // The collection with its instructions rewritten or filtered; one without instructions stays as it is.
    public Base map(Rewriter mapper) {
        return this;
    }

    public Base filter(InstructionPredicate predicate) {
        return this;
    }

    // Checks the collection against the context's current state; one without instructions has nothing to check.
    public void verify(Context4 context) {
    }

    // The collection with its members mapped by mapper and handed to the collector (given twice:
    // as the sink and as the filter); one without members of that sort stays as it is.
    public Base merge(java.util.function.Function mapper, Object sink, Object filter) {
        return this;
    }

    // Turns the name the reader is at into a string value; only the name-promoting kind can.
    public void visitName(TokenReader reader) {
        // This always throws, so the name-reading kind must override it without calling super.
        throw new UnsupportedOperationException("Kind " + kind + " reads no names");
    }

    // Writes value as JSON; only the kinds that are type adapters can.
    public void write(JsonOutput writer, Object value) throws java.io.IOException {
        // The rule is the same as for visitName: type-adapter kinds override this without calling
        // super. The message names the kind that was asked.
        throw new UnsupportedOperationException("Kind " + kind + " writes no JSON");
    }
}
