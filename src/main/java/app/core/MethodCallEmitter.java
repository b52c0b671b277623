/*
 * Rewrites invoke instructions whose resolved target disagrees with the call site about being
 * static. resolve looks the method up in the class hierarchy. When boxingAdaptation agrees, it
 * wraps a node built from a CompilerTask in a DesugarRewrite, and otherwise returns NONE. collect
 * and needsEmit each call resolve afresh. buildInstructions makes replacement code: it clears the
 * call's operands from the stack, invokes a synthesized method and leaves a value of the call's
 * return type.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

public final class MethodCallEmitter implements Filter {
    public final Context4 delegate;

    public MethodCallEmitter(Context4 delegate) {
        this.delegate = delegate;
    }

    public final RewriteAction resolve(AbstractInsn2 insn) {
        Objects.requireNonNull(insn);
        if (insn instanceof InvokeInsn) {
            InvokeInsn call = insn.asInvoke();
            ResolutionResult literal = ((ClassHierarchyInfo) delegate.appInfo).resolveMethod(call.method, call.isInterface);
            Objects.requireNonNull(literal);
            if (boxingAdaptation(literal, call.isStatic())) {
                CompilerTask task = new CompilerTask(delegate, call, literal);
                ListNode composite = (ListNode) NodeFactory.INSTANCE.create(task);
                return new DesugarRewrite(composite);
            }
        }
        return RewriteAction.NONE;
    }

    @Override
    public final Collection collect(AbstractInsn2 insn, StackAllocator generator, IndexListener context, DesugarEventConsumer scope, ProgramMember locals, ProcessingContext stack, EventConsumer frame, ItemFactory actions) {
        RewriteAction lit = resolve(insn);
        return lit.createInstructions(generator, context, scope, locals, stack, actions);
    }

    @Override
    public final boolean needsEmit(ProgramMember member, AbstractInsn2 insn) {
        RewriteAction lit = resolve(insn);
        return lit.isActive();
    }

    /**
     * v is the call site's static flag. A no-op or failed resolution never rewrites, and a single
     * resolution decides by the call's static flag. Otherwise the call is rewritten when the resolved method's
     * static-ness differs from the call site's.
     */
    private static boolean boxingAdaptation(ResolutionResult literal, boolean v) {
        if (literal instanceof NoOpResolution) {
            return false;
        }

        if (literal.isFailedResolution()) {
            return false;
        }

        if (literal.isSingleResolution()) {
            return literal.asSingleResolution().needsRewrite(v);
        }

        return literal.getResolvedMethod().isStatic() != v;
    }

    public static ArrayList buildInstructions(
            Context4 ctx,
            InvokeInsn call,
            IndexListener purger,
            DesugarEventConsumer collector,
            ProgramMember member,
            ProcessingContext stack,
            MethodSynthesizer tb // maybe null
    ) {
        // With no synthesizer the result is null rather than an empty list.
        if (tb == null) {
            return null;
        }

        ProgramMember boxed = tb.synthesize(ctx, stack).method;
        collector.add(boxed);
        ArrayList result = new ArrayList<>();

        ItemList args = ItemList.fromArray(call.method.proto.parameters.values);
        // Arguments are popped from the last one back, since the last is on top, and wide types
        // take Pop2. Parameters (long, int) on an instance call give Pop, Pop2, then Pop for the
        // receiver lying beneath them.
        for (int i = args.items.length - 1; i >= 0; i--) {
            StackOp op = args.items[i].isWide() ? StackOp.Pop2 : StackOp.Pop;
            result.add(new SimpleInsn(op));
        }

        // non-static calls also pop the receiver
        if (!call.isStatic()) {
            result.add(new SimpleInsn(StackOp.Pop));
        }

        result.add(new InvokeInsn(184, (AccessCall) boxed.definition.reference, false));
        result.add(new SimpleInsn(StackOp.Pop));

        // A call with a return value gets one pushed in its place. Primitives get a zero constant
        // whose frame kind comes from the descriptor's first character, and references get a
        // ConstInsn. Void calls instead report index 1 to purger.
        AccessKind m = call.method.proto.returnType;
        // return value
        if (!m.isVoid()) {
            if (m.isPrimitive()) {
                FrameKind kind = FrameKind.fromDescriptor((char) m.descriptorString.content[0]);
                result.add(new ConstNumberInsn(0L, kind));
            } else {
                result.add(new ConstInsn(1));
            }
        } else {
            purger.onIndex(1);
        }
        return result;
    }
}
