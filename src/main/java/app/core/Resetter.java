package app.core;

import java.util.function.Function;

/** Records a drained source entry as known to the file set; returns whether it was new. */
public class Resetter implements Function {
    public final FileSet fileSet;
    public final int kind;

    public Resetter(FileSet fileSet, int kind) {
        this.fileSet = fileSet;
        this.kind = kind;
    }

    @Override
    public Object apply(Object entry) {
        // Returns the result of the set's add: false when the entry was already known.
        return fileSet.knownSources.add(entry);
    }
}
