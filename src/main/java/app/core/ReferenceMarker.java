package app.core;

import java.util.function.Function;

/** Records a drained extension as known to the file set; returns whether it was new. */
public class ReferenceMarker implements Function {
    public final FileSet fileSet;
    public final int kind;

    public ReferenceMarker(FileSet fileSet, int kind) {
        this.fileSet = fileSet;
        this.kind = kind;
    }

    @Override
    public Object apply(Object entry) {
        // Returns add's result unchanged; kind plays no part here.
        return fileSet.knownExtensions.add(entry);
    }
}
