package app.core;

import java.util.List;

/**
 * Where an instruction comes from: file, class, method and line, the call it was inlined into
 * (next) and, where known, its locals and source position.
 */
public class LineInfo {
    public static final int KIND = 0;

    public final String file;
    public final String className;
    public final String methodName;
    public final int number;
    public final AccessCall call;
    public final LineInfo next;
    public final List locals;
    public final Position position;

    /** A line of unknown origin. */
    public LineInfo() {
        this(null, null, null, 0, null, null, null, null);
    }

    public LineInfo(String file, String className, String methodName, int number, AccessCall call, LineInfo next, List locals, Position position) {
        this.file = file;
        this.className = className;
        this.methodName = methodName;
        this.number = number;
        this.call = call;
        // next leads to the call this one was inlined into; a null next ends the chain.
        this.next = next;
        this.locals = locals;
        this.position = position;
    }

    public boolean hasDebugInfo() {
        // Either locals or position is enough. An empty locals list still counts.
        return this.locals != null || this.position != null;
    }

    public List getLocals() {
        return this.locals;
    }

    public Position getPosition() {
        return this.position;
    }
}
