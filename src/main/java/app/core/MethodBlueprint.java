package app.core;

import java.util.List;

/** A method as a MethodModelBuilder made it. */
public class MethodBlueprint extends Product {
    public final int kind;
    public final int flags;
    public final Object owner;
    public final List params;
    public final Object returnType;
    public final List exceptions;
    public final List annotations;
    public final java.util.Set modifiers;
    public final String signature;
    public final List body;
    public final Object source;
    public final int line;
    public final Object extra;
    /** The method this one was made from; null for a new one. */
    public final MethodBlueprint original;

    /**
     * Stores each argument as given. The lists and the set are held by reference, so later changes
     * to them show here.
     */
    public MethodBlueprint(int kind, int flags, Object owner, List params, Object returnType, List exceptions, List annotations,
            java.util.Set modifiers, String signature, List body, Object source, int line, Object extra, MethodBlueprint original) {
        this.kind = kind;
        this.flags = flags;
        this.owner = owner;
        this.params = params;
        this.returnType = returnType;
        this.exceptions = exceptions;
        this.annotations = annotations;
        this.modifiers = modifiers;
        this.signature = signature;
        this.body = body;
        this.source = source;
        this.line = line;
        this.extra = extra;
        // Following original back from blueprint to blueprint ends at null, which marks a new
        // method.
        this.original = original;
    }
}
