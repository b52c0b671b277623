package app.core;

import java.util.function.Consumer;

/** Hands each environment it accepts to a metadata element, which traces what it names in it. */
final public class TypedConsumer implements Consumer {
    public final int kind;
    public final MetadataElement element;

    public TypedConsumer(MetadataElement element, int kind) {
        this.kind = kind;
        this.element = element;
    }

    @Override
    public final void accept(Object obj) {
        // Every kind takes the default branch, so obj must be an Env or the cast throws
        // ClassCastException.
        switch (kind) {
            default:
                element.visitChildren((Env) obj);
                return;
        }
    }
}
