package app.core;

import java.io.File;

public class FileTypeHandler implements TypeHandler {

    @Override
    public HeldResource create(Object obj, int provided, int count, OptionsMap defaults) {
        // Options, provided and count are ignored; the file alone defines the holder.
        File file = (File) obj;
        return new FileHolder(file);
    }

    @Override
    public boolean accepts(Object obj, OptionsMap defaults) {
        // Any File, or null, is accepted; other types fail the cast.
        File file = (File) obj;
        return true;
    }
}
