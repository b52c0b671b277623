package app.core;

import java.util.List;

/** One output line of a line table: where it came from and the index it was written at. */
public class LineEntry {
    public final String file;
    public final String className;
    public final String methodName;
    public final int index;
    /**
     * Stored as given, not derived from locals and position the way LineInfo.hasDebugInfo is.
     */
    public final boolean hasDebugInfo;
    public final List locals;
    public final Position position;

    public LineEntry(String file, String className, String methodName, int index, boolean hasDebugInfo, List locals, Position position) {
        this.file = file;
        this.className = className;
        this.methodName = methodName;
        this.index = index;
        this.hasDebugInfo = hasDebugInfo;
        this.locals = locals;
        this.position = position;
    }
}
