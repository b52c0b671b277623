package app.core;

import java.util.function.Function;

/** Parses each context receiver type of a property. */
public class ContextReceiverParser implements Function {
    public final Attributes2 attributes;
    public final ErrorReporter errorReporter;
    public final int kind;

    public ContextReceiverParser(Attributes2 attributes, ErrorReporter errorReporter, int kind) {
        this.attributes = attributes;
        this.errorReporter = errorReporter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object type) {
        // kind is not consulted, and every value is cast to Cursor3, so any other type throws
        // ClassCastException.
        return ParsedType.parse(attributes, errorReporter, (Cursor3) type);
    }
}
