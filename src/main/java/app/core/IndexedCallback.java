package app.core;

import java.util.function.Consumer;

/** Hands each member it is given to the processor. */
public class IndexedCallback implements Consumer {
    public final ClassProcessor processor;
    public final int kind;

    public IndexedCallback(ClassProcessor processor, int kind) {
        this.processor = processor;
        this.kind = kind;
    }

    @Override
    public void accept(Object member) {
        // Every member goes into processed, whatever the kind.
        processor.processed.add(member);
    }
}
