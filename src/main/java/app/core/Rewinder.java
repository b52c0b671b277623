package app.core;

import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.IOException;
import java.io.UncheckedIOException;

/** Seeks a file descriptor back to its start, so its content can be read again. */
public class Rewinder {
    public final ParcelFileDescriptor descriptor;

    public Rewinder(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public ParcelFileDescriptor rewind() {
        try {
            // Offset 0 from SEEK_SET puts the next read at the first byte; the same descriptor is
            // returned, not reopened.
            Os.lseek(this.descriptor.getFileDescriptor(), 0, OsConstants.SEEK_SET);
        } catch (ErrnoException e) {
            // An lseek failure surfaces as an unchecked IOException, so callers of rewind declare
            // no checked exception.
            throw new UncheckedIOException(new IOException(e));
        }
        return this.descriptor;
    }
}
