package app.core;

import java.util.function.Function;

/** Event-based debug info: the first line, the parameter names and the events in order. */
public class InlineBody extends SortableField {
    /**
     * The events count lines from here, as getDepth reports.
     */
    public final int startLine;
    public final AccessModeHandle[] parameters;
    public final AbstractDebugEvent[] events;

    public InlineBody(int startLine, AccessModeHandle[] parameters, AbstractDebugEvent[] events) {
        this.startLine = startLine;
        this.parameters = parameters;
        this.events = events;
    }

    /** Kind 1: event-based debug info. */
    @Override
    public int getKind() {
        return 1;
    }

    @Override
    public InlineBody getExtra() {
        return this;
    }

    /** The parameters the info names, as a layout of that many slots. */
    @Override
    public Layout getLayout() {
        Layout layout = new Layout();
        // Only the size is set. A parameter with a null name still takes a slot.
        layout.size = parameters.length;
        return layout;
    }

    /**
     * The estimated bytes once written: the start line and the parameter count as varints, a
     * varint per parameter name (0 where it has none, assumed one byte either way), one byte per
     * event and the end marker.
     */
    @Override
    public int getSize() {
        // If sizeOf gives one byte for each value, then startLine 10 with 2 parameters and 3
        // events comes to 1 + 1 + 2 + 3 + 1 = 8 bytes.
        return ImageLoader.sizeOf(startLine) + ImageLoader.sizeOf(parameters.length) + parameters.length
                + events.length + 1;
    }

    /** The line the events start counting from. */
    @Override
    public int getDepth() {
        return startLine;
    }

    @Override
    public SortableField newInstance() {
        // Array clones are shallow, so the copy shares the parameter and event objects themselves.
        return new InlineBody(startLine, parameters.clone(), events.clone());
    }

    /** Orders by start line, then the parameter names, then the events, each array shorter first. */
    @Override
    public int compareTie(SortableField other, Operand2 sink) {
        InlineBody body = (InlineBody) other;
        int result = Integer.compare(startLine, body.startLine);
        if (result == 0) {
            result = Integer.compare(parameters.length, body.parameters.length);
        }
        // The loop only starts when the lengths tie, so i stays in range for both arrays.
        for (int i = 0; result == 0 && i < parameters.length; i++) {
            AccessModeHandle a = parameters[i];
            AccessModeHandle b = body.parameters[i];
            // A null name sorts before any named one, and two nulls tie.
            result = a == b ? 0 : a == null ? -1 : b == null ? 1 : a.compareContent(b);
        }
        if (result == 0) {
            result = Integer.compare(events.length, body.events.length);
        }
        // This loop runs only on equal event counts. A null event here would throw.
        for (int i = 0; result == 0 && i < events.length; i++) {
            result = events[i].compareTo(body.events[i]);
        }
        return result;
    }

    /** Orders by kind, then as compareTie does. */
    @Override
    public int compareTo(Object other) {
        // The same instance is equal without any comparing. Any other value must be a
        // SortableMessage or the cast throws.
        return other == this ? 0 : compareWith((SortableMessage) other, null);
    }

    @Override
    public InlineBody self() {
        return this;
    }

    @Override
    public Schema schema() {
        return new Schema<InlineBody>() {
            @Override
            public void emitInstructions(EmitBuffer spec) {
                // The fields are pushed in the order compareTie looks at them: start line,
                // parameters, events.
                spec.push((Function<InlineBody, Integer>) body -> body.startLine);
                spec.push((Function<InlineBody, Object>) body -> body.parameters);
                spec.push((Function<InlineBody, Object>) body -> body.events);
            }
        };
    }
}
