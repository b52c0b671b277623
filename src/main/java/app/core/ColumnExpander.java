/*
 * Turns a column range into one LineEntry per column, all built from a single LineInfo looked up
 * in the line table.
 */
package app.core;

import java.util.List;

public final class ColumnExpander {
    public final Context4 context;
    public final RegisterWriter writer;

    public ColumnExpander(Context4 context, RegisterWriter writer) {
        this.context = context;
        this.writer = writer;
    }

    public static void expand(RegisterWriter writer, int start, int endColumn, LineInfo lineInfo, LineTable lineTable, List list) {
        LineInfo lineInfo2 = (LineInfo) lineTable.find(lineInfo).value;
        for (int i = start; i < endColumn; i++) {
            // Only the first column (i == start) carries the debug flag, locals and position; for
            // start 3 and end 5, column 4 gets false and nulls.
            boolean z = i == start;
            list.add(new LineEntry(lineInfo2.file, lineInfo2.className, lineInfo2.methodName, writer.indexOf(i), z && lineInfo2.hasDebugInfo(), z ? lineInfo2.getLocals() : null, z ? lineInfo2.getPosition() : null));
        }
    }
}
