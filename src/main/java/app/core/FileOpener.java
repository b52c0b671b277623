package app.core;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/** Opens a file as the data a loader hands on, and closes that data when the load is done. */
public abstract class FileOpener<Data> {
    /**
     * Only FileNotFoundException is declared; FileDataFetcher reports it to the callback instead
     * of throwing.
     */
    public abstract Data open(File file) throws FileNotFoundException;

    public abstract void close(Data data) throws IOException;

    public abstract Class<Data> getDataClass();
}
