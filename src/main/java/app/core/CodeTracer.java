package app.core;

import java.util.IdentityHashMap;

/**
 * Traces the references the class-file code of a binding makes: each method it invokes is
 * resolved in the context and handed to the sink. A visit state remembers the methods traced, so
 * each is traced once.
 */
public class CodeTracer {
    public final Binding binding;

    public CodeTracer(Binding binding) {
        this.binding = binding;
    }

    /** Whether the binding has code this tracer can read. */
    public boolean canTrace() {
        // The null test comes first, so hasInstructionList is never called on missing code.
        return binding.methodCode != null && binding.methodCode.hasInstructionList();
    }

    /** The visitor that traces the code: this tracer. */
    public CodeTracer visitor() {
        return this;
    }

    /** Hands sink the target of every call in the code of method, once per method and state. */
    public void visit(ActionContext context, EdgeSink sink, VisitState state, Node3 method) {
        if (!canTrace()) {
            return;
        }
        // Created on first use and then shared by every tracer given this state.
        if (state.seen == null) {
            state.seen = new IdentityHashMap();
        }
        // put returns the earlier value, so non-null means this method was already traced and
        // nothing more happens.
        if (state.seen.put(method, Boolean.TRUE) != null) {
            return;
        }
        state.node = context;
        for (AbstractInsn2 insn : binding.methodCode.instructionList().instructions()) {
            if (insn instanceof InvokeInsn) {
                sink.addTarget(context.resolver.resolve(((InvokeInsn) insn).method));
            }
        }
        // Set only after a full trace; the early returns leave it unchanged.
        state.visited = true;
    }
}
