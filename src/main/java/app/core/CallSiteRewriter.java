package app.core;

import java.util.Collection;
import java.util.Collections;

/** Outlines a call into a static method synthesized for the calling method. */
public class CallSiteRewriter {
    /** The prefix of the classes that hold outlined calls. */
    public static final String SYNTHETIC_INFIX = "$ExternalSynthetic";

    /**
     * Synthesizes, in the next unique context of the processed method, a static method that takes
     * the call's receiver and arguments (on a class named after the called method's holder and
     * the context's number), records it, and gives the call's replacement: one static call of it.
     */
    public static Collection rewrite(AppView appView, RewriteTarget target, MethodProcessingContext context,
                                     DesugaringCollection desugared, LambdaMethodSource source,
                                     SyntheticCollection synthetics, RewritePolicies policies) {
        // Each call takes a fresh unique context, so two calls outlined from one method get
        // different position ids and class names.
        UniqueContext unique = context.signature();
        AccessCall call = target.subject;
        // A call that is already a Symbol is used directly; otherwise one is made from its holder,
        // proto and name.
        Symbol called = call instanceof Symbol ? (Symbol) call : new Symbol(call.holder, call.proto, call.name);
        // The name part is the infix plus the position id, so position 3 gives
        // $ExternalSynthetic3.
        Symbol outlined = SyntheticFactory.createType(called, SYNTHETIC_INFIX + unique.positionId,
                appView.application.itemFactory);
        // Registered with the synthetics and recorded as the desugaring of the called method
        // before the replacement is returned.
        synthetics.add(unique, outlined);
        desugared.record(called, outlined);
        // The replacement is always exactly one static invoke of the outlined method.
        return Collections.singletonList(new InvokeInsn(CallSiteRef.INVOKESTATIC, outlined, false));
    }
}
