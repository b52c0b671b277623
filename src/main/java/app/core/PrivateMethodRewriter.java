package app.core;

import java.util.Collection;
import java.util.Collections;

/** Rewrites calls of interface methods that desugaring moves to companion classes. */
public class PrivateMethodRewriter {
    public final SyntheticFactory synthesizer;

    public PrivateMethodRewriter(SyntheticFactory synthesizer) {
        this.synthesizer = synthesizer;
    }

    /** Records that source's method now lives in resolved's. */
    public static void recordMapping(MethodSource source, MethodSource resolved, DesugaringCollection desugared) {
        // Records the definition references, source first and resolved second.
        desugared.record(source.definition.reference, resolved.definition.reference);
    }

    /** The instructions a call becomes: one static call of the companion method. */
    public static Collection toResult(Symbol method) {
        // The list holds exactly one instruction and cannot be modified.
        return Collections.singletonList(new InvokeInsn(CallSiteRef.INVOKESTATIC, method, false));
    }
}
