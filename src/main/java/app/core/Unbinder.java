package app.core;

import java.util.function.Function;

/**
 * Records a drained entry as known to the file set, so it is not collected again: kind 0 records a
 * field, any other kind an option. Returns whether the entry was new.
 */
public class Unbinder implements Function {
    public final FileSet fileSet;
    public final int kind;

    public Unbinder(FileSet fileSet, int kind) {
        this.fileSet = fileSet;
        this.kind = kind;
    }

    @Override
    public Object apply(Object entry) {
        // The boxed result of add is returned as is: whether the collection changed.
        return (kind == 0 ? fileSet.knownFields : fileSet.knownOptions).add(entry);
    }
}
