package app.core;

import java.util.List;

/** A task put off for a pipeline: the method set, pending changes and access kind it works on; kind picks what it does. */
public class ActionTask {
    public final Pipeline pipeline;
    public final MethodMatcherSet methods;
    public final List delta;
    public final AccessKind accessKind;
    public final int kind;

    public ActionTask(Pipeline pipeline, MethodMatcherSet methods, List delta, AccessKind accessKind, int kind) {
        this.pipeline = pipeline;
        this.methods = methods;
        this.delta = delta;
        this.accessKind = accessKind;
        this.kind = kind;
    }
}
