/*
 * A Base with a shared INSTANCE, whose configure and attach ignore their arguments and return the
 * same object.
 */
package app.core;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public final class NoOpEnvironment extends Base {
    public static final NoOpEnvironment INSTANCE = new NoOpEnvironment();

    public NoOpEnvironment() {
        super(12, null);
    }

    @Override
    public final Base configure(Settings options) {
        return this;
    }

    @Override
    public final Base attach(Handle extension) {
        return this;
    }

    @Override
    public final void writeEmpty(ActionContext context) {
        Iterator iterator = ((Collection) context.mutableState().entries.items).iterator();
        // With no entries the method returns here and no writer is created.
        if (!iterator.hasNext()) {
            return;
        }

        // A null first entry fails here with NullPointerException.
        Objects.requireNonNull((OptionEntry) iterator.next());
        Sink sink = Sink.DEFAULT;
        SinkWriter sinkWriter = new SinkWriter(sink);
        try {
            throw null;
        } finally {
            // The finally block closes the writer when one exists, whatever the try body did,
            // rethrowing a close failure as UncheckedIOException.
            OutputStreamWriter writer = (OutputStreamWriter) sinkWriter.writer;
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
    }
}
