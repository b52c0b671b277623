/*
 * Wraps a non-null File as a held resource. get returns that same file, release does nothing, and
 * the kind is always 1.
 */
package app.core;

import java.io.File;
import java.util.Objects;

public class FileHolder implements HeldResource {
    public final Object file;

    public FileHolder(File file) {
        // A null file fails here with NullPointerException, so get never returns null.
        this.file = Objects.requireNonNull(file, "Argument must not be null");
    }

    @Override
    public Class getValueClass() {
        return file.getClass();
    }

    @Override
    public final Object get() {
        return this.file;
    }

    @Override
    public void release() {
    }

    @Override
    public final int getKind() {
        return 1;
    }
}
