package app.core;

import java.util.function.Supplier;

/** A step of writing a dex file, run where a result is timed; kind picks the step. */
public class WriterTask implements Supplier<Object> {
    public final DexFileWriter writer;
    public final int kind;

    public WriterTask(DexFileWriter writer, int kind) {
        this.writer = writer;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Only kind 1 is a step; any other kind fails when run, not when the task is built.
        switch (kind) {
            case 1:
                return writer.generate();
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
