package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A step of FilterChain: it finds the instructions of one kind that the output can't represent,
 * and replaces each with code that drops the instruction's operands and pushes the default value
 * of its result type in place of its result.
 */
public abstract class FilterStep extends Step {
    public final Context4 context;

    protected FilterStep(Context4 context, int kind) {
        super(kind);
        this.context = context;
    }

    /** Whether this step replaces the instruction. */
    public abstract boolean matches(AbstractInsn2 insn);

    /** The method (or call site) the matched instruction calls: its prototype gives the operands and the result. */
    public AccessCall target(AbstractInsn2 insn) {
        InvokeInsn invoke = insn.asInvoke();
        // An instruction that is not an invoke has no target, so by default no operands are
        // dropped for it.
        return invoke != null ? invoke.method : null;
    }

    /** Whether the matched instruction takes a receiver below its arguments. */
    public boolean hasReceiver(AbstractInsn2 insn) {
        // Default false: only arguments are popped unless a subclass reports a receiver below
        // them.
        return false;
    }

    @Override
    public Outcome apply(AbstractInsn2 insn) {
        if (!matches(insn)) {
            // Null tells the chain that this step does not replace the instruction.
            return null;
        }
        AccessCall call = target(insn);
        AccessProto proto = call != null ? call.proto : null;
        // A null prototype still counts as a match: nothing is popped except a receiver, and no
        // result is pushed.
        return new Replacement(proto, hasReceiver(insn));
    }

    /** Drops the operands of the replaced instruction (last pushed first) and pushes a default result. */
    public static final class Replacement extends Outcome {
        public final AccessProto proto;
        public final boolean hasReceiver;

        public Replacement(AccessProto proto, boolean hasReceiver) {
            this.proto = proto;
            this.hasReceiver = hasReceiver;
        }

        @Override
        public boolean isMatch() {
            return true;
        }

        @Override
        public Collection evaluate(Lookup lookup, IndexListener indexer, AbstractMemberVisitor visitor, Node3 output,
                Scope scope, Attributes2 types) {
            List<AbstractInsn2> replacement = new ArrayList<>();
            if (proto != null) {
                AccessKind[] parameters = proto.parameters.values;
                // Pops in reverse because the last argument is on top; for (int, long) this gives
                // Pop2 then Pop.
                for (int i = parameters.length - 1; i >= 0; i--) {
                    replacement.add(new SimpleInsn(parameters[i].isWide() ? StackOp.Pop2 : StackOp.Pop));
                }
            }
            if (hasReceiver) {
                // The receiver is pushed before the arguments, so it is popped last.
                replacement.add(new SimpleInsn(StackOp.Pop));
            }
            if (proto != null && !proto.returnType.isVoid()) {
                // The first character of the return descriptor, such as J for long, selects the
                // kind of the zero constant.
                FrameKind kind = FrameKind.fromDescriptor(proto.returnType.getDescriptor().charAt(0));
                replacement.add(new ConstNumberInsn(0, kind));
                // A wide default takes two stack slots where the dropped operands may have left one.
                if (kind == FrameKind.LONG || kind == FrameKind.DOUBLE) {
                    indexer.reserve(2);
                }
            }
            return replacement;
        }
    }
}
