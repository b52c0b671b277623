package app.core;

import java.util.function.Consumer;
import java.util.function.Function;

/** Turns a part into the action that visits its children with a given visitor. */
public final class PartVisitor implements Function {
    public static final PartVisitor INSTANCE = new PartVisitor();

    @Override
    public Object apply(Object part) {
        // Anything that is not a MetadataElement throws ClassCastException here, while the visitor
        // is only cast once the action runs.
        MetadataElement element = (MetadataElement) part;
        return (Consumer) visitor -> element.visitChildren((Env) visitor);
    }
}
