package app.core;

import java.util.function.Consumer;
import java.util.function.Function;

/** Turns a metadata element into the action that visits its children with a given visitor. */
public class ChildVisitFunction implements Function {
    /** For value parameters. */
    public static final ChildVisitFunction VALUE_PARAMETERS = new ChildVisitFunction(0);
    /** For type parameters. */
    public static final ChildVisitFunction TYPE_PARAMETERS = new ChildVisitFunction(1);

    /**
     * 0 for value parameters, 1 for type parameters.
     */
    public final int kind;

    public ChildVisitFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object element) {
        MetadataElement metadata = (MetadataElement) element;
        // The visit is deferred: nothing runs until the returned consumer gets a visitor.
        return (Consumer) visitor -> metadata.visitChildren((Env) visitor);
    }
}
