/*
 * File loader factory that produces ParcelFileDescriptor results through a FileDescriptorOpener.
 */
package app.core;

import android.os.ParcelFileDescriptor;

public class FileDescriptorFetcher extends FileLoaderFactory<ParcelFileDescriptor> {
    public FileDescriptorFetcher() {
        super(new FileDescriptorOpener());
    }
}
