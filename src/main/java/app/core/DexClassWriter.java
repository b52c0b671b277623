/*
 * Collects class-file entries into an in-memory DexArchiveBuilder, then on writeDex builds them
 * into one byte array and passes it to the wrapped ClassWriter before finishing that writer.
 * addEntry is synchronized so concurrent callers can append safely to the entry list. finished is
 * rejected outright, so writeDex is the only path here that completes the output.
 */
package app.core;

import java.io.IOException;
import java.util.Objects;
import java.util.Set;

public final class DexClassWriter extends Base implements ClassFileConsumer {
    public final ClassWriter delegate;
    public final DexArchiveBuilder dex = new DexArchiveBuilder();

    public DexClassWriter(ClassWriter delegate) {
        super(26, null);
        this.delegate = delegate;
    }

    @Override
    public final synchronized void addEntry(
            String entryName,
            ByteSource fileContents,
            Set options,
            WriteOptions writeOptions) {
        DexArchiveBuilder dex = this.dex;
        byte[] data = fileContents.toByteArray();
        Objects.requireNonNull(dex);
        // Names are normalized before they are stored, so the builder keeps them in its own form
        // next to the raw bytes.
        entryName = DexArchiveBuilder.normalizeName(entryName);
        dex.entries.add(new Pair3(entryName, data));
    }

    @Override
    public final void finished(WriteOptions writeOptions) {
        throw new UnsupportedException("Unexpected call to non-internal finished.");
    }

    @Override
    public final boolean shouldProcess() {
        return false;
    }

    @Override
    public final void writeDex(Context4 context) {
        byte[] bytes = null;
        try {
            bytes = dex.build();
        } catch (IOException ex) {
            // A build failure is reported rather than thrown. bytes then stays null, so nothing is
            // written, but the delegate is still finished below.
            context.getState().reporter.error(new DiagnosticError(ex));
        }
        if (bytes != null) {
            delegate.write(new ByteSource(bytes, 0, bytes.length), null, context.getState().reporter);
        }
        ClassWriter writer = delegate;
        Reporter reporter = context.getState().reporter;
        writer.finish();
    }
}
