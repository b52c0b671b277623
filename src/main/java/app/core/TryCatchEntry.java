package app.core;

import java.util.List;

/** A try-catch block of a method's code, with the type annotations put on its handler. */
public class TryCatchEntry {
    public final MetadataNode start;
    public final MetadataNode end;
    public final MetadataNode handler;
    /** The internal name of the caught type, or null for a finally block. */
    public final String type;
    public List visibleRefs;
    public List invisibleRefs;

    public TryCatchEntry(MetadataNode start, MetadataNode end, MetadataNode handler, String type) {
        this.start = start;
        this.end = end;
        this.handler = handler;
        this.type = type;
    }

    public void writeTo(Emitter out) {
        // A null handler is passed on as a null label.
        out.visitTryCatchBlock(start.getLabel(), end.getLabel(), handler == null ? null : handler.getLabel(), type);
        // The block is visited before its annotations, and visible annotations come before
        // invisible ones.
        writeRefs(out, visibleRefs, true);
        writeRefs(out, invisibleRefs, false);
    }

    private static void writeRefs(Emitter out, List refs, boolean visible) {
        // Either list may be null, which means there are no annotations of that visibility.
        if (refs != null) {
            for (Object o : refs) {
                IndexedReference ref = (IndexedReference) o;
                out.visitTryCatchAnnotation(ref.line, ref.column, ref.text, visible);
            }
        }
    }
}
