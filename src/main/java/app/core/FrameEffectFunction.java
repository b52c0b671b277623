/*
 * One BiFunction whose behaviour is picked by the type code, with the three captured objects cast
 * differently in each mode. Type 0 merges an incoming frame with the frame recorded for an
 * instruction. Type 1 pushes a fixed sequence of stack entries. Any other type decides how an
 * expression relates to a tracked stack value and returns an InstructionEffect.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;
import java.util.function.BiFunction;

public final class FrameEffectFunction implements BiFunction {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public FrameEffectFunction(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.type) {
            case 0: {
                FrameVerifier config = (FrameVerifier) this.first;
                CodeInstruction start = (CodeInstruction) this.second;
                Map frames = (Map) this.third;
                CodeInstruction node = (CodeInstruction) obj;
                AbstractFrame frame = (AbstractFrame) obj2;
                // The start instruction's frame passes through unchanged. Any other instruction
                // has its frame checked against the frame recorded under its key and then joined
                // with it. If no frame is recorded, the result is an error frame.
                if (node != start) {
                    FrameState destination = (FrameState) frames.get(node.getKey());
                    if (destination != null) {
                        frame = frame.checkAgainst(config.environment, destination)
                                .joinWith(config.environment, destination);
                    } else {
                        frame = new FrameError("No destination frame");
                    }
                }
                return FrameResult.of(frame);
            }
            case 1:
                // Pushes second, third, the argument and again second and third, in that order,
                // each with the handler as the analysis config.
                return ((AbstractFrame) obj).setStackTop(
                        (Handler2) this.first, (StackEntry) this.second).setStackTop(
                        (Handler2) this.first, (StackEntry) this.third).setStackTop(
                        (Handler2) this.first, (StackEntry) obj2).setStackTop(
                        (Handler2) this.first, (StackEntry) this.second).setStackTop(
                        (Handler2) this.first, (StackEntry) this.third);
            // Decides the effect of expr on value. obj2 is the cursor over the block's
            // instructions, and this branch may advance it past one instruction.
            default: {
                Rules rules = (Rules) this.first;
                StackValue value = (StackValue) this.second;
                Operands operands = (Operands) this.third;
                Expr expr = (Expr) obj;
                InstructionCursor iterator = (InstructionCursor) obj2;
                Block block = expr.block;
                // An EQ/NE zero test of the value
                if (!block.hasCatchHandlers() && expr instanceof IfExpr && expr.asIf().isZeroTest()
                        && ((StackValue) expr.inputs.get(0)).equals(value)
                        && (expr.asIf().type == IfType.EQ || expr.asIf().type == IfType.NE)) {
                    // A direct EQ or NE zero test of the value counts only in a block without
                    // catch handlers, and it is reported as conditional.
                    return InstructionEffect.CONDITIONAL_EFFECT;
                }
                if (expr instanceof InvokeMethodExpr) {
                    InvokeMethodExpr invoke = expr.asInvokeMethod();
                    AppContext app = rules.app;
                    // When the setting is not disabled, a call to the handler's third or fourth
                    // method has the desired effect if it is declared in a class whose name starts
                    // with kotlin and takes the value as its first argument.
                    if (!app.options().settings.disabled) {
                        Handler2 handler = app.program.factory.libraryMethods.handler;
                        AccessCall target = app.resolver.lookup(null, invoke.method);
                        if ((target.matches((AccessCall) handler.third) || target.matches((AccessCall) handler.fourth))
                                && invoke.getArgument(0) == value
                                && target.holder.getName().startsWith("kotlin")) {
                            return InstructionEffect.DESIRED_EFFECT;
                        }
                    }
                    if (!app.options().settings.disabled) {
                        Handler2 handler = app.program.factory.libraryMethods.handler;
                        AccessCall target = app.resolver.lookup(null, invoke.method);
                        // A call to the handler's first or second kotlin method counts only if
                        // some successor block ends in an EQ or NE zero test of the value.
                        // Otherwise it returns NO_EFFECT at once, and the checks below are
                        // skipped.
                        if ((target.matches((AccessCall) handler.first) || target.matches((AccessCall) handler.second))
                                && target.holder.getName().startsWith("kotlin")) {
                            // Look for a following zero test of the value
                            Iterator<Block> blocks = block.getSuccessors().iterator();
                            while (blocks.hasNext()) {
                                Expr last = blocks.next().getLastExpr();
                                if (last instanceof IfExpr && last.asIf().isZeroTest()
                                        && ((StackValue) last.inputs.get(0)).equals(value)
                                        && (last.asIf().type == IfType.EQ || last.asIf().type == IfType.NE)) {
                                    return InstructionEffect.DESIRED_EFFECT;
                                }
                            }
                            return InstructionEffect.NO_EFFECT;
                        }
                    }
                }
                Context4 factory = rules.app.program.factory;
                Expr next;
                // A read of the observed field followed directly by a static call to the primary
                // observed method is treated as a pair. The cursor is moved past the call, and
                // NO_EFFECT is returned.
                boolean skipNext = expr instanceof StaticGetExpr
                        && expr.asStaticGet().field == factory.observedField
                        && (next = iterator.peekNext()) != null
                        && next instanceof InvokeStaticExpr
                        && next.asInvokeStatic().method == factory.observedMethods.primary;
                if (skipNext) {
                    iterator.next();
                } else if (!expr.affectsValue(rules.app, operands.context, value)) {
                    if (expr.hasSideEffects(rules.app, operands.context)
                            && (!(expr instanceof AllocationExpr) || expr.isObservable())) {
                        return InstructionEffect.OTHER_EFFECT;
                    }
                } else if (!block.hasCatchHandlers()) {
                    return InstructionEffect.DESIRED_EFFECT;
                }
                // Everything else ends here, including changes to the value made in a block that
                // has catch handlers.
                return InstructionEffect.NO_EFFECT;
            }
        }
    }
}
