package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Emits the body of a projected method: it loads the method's arguments, calls each key for the
 * extra values the call descriptor names, invokes the target and returns per the mode.
 */
public class InvokeEmitter {
    /**
     * The step kinds, in the order buildInstructions emits them: loads, then key calls, then the
     * invoke, then the return.
     */
    public static final int LOAD = 0;
    public static final int INVOKE_KEY = 1;
    public static final int INVOKE = 2;
    public static final int RETURN = 3;
    /** Mode 0 returns the target's result; any other mode drops it and returns void. */
    public static final int MODE_RESULT = 0;

    public final AccessKind owner;
    public final AccessProto methodProto;
    public final AccessProto callProto;
    public final int flags;
    public final AccessCall target;
    public final AccessCall[] keys;
    public final int mode;

    public InvokeEmitter(AccessKind owner, AccessProto methodProto, AccessProto callProto, int flags,
            AccessCall target, AccessCall[] keys, int mode) {
        this.owner = owner;
        this.methodProto = methodProto;
        this.callProto = callProto;
        this.flags = flags;
        this.target = target;
        this.keys = keys;
        this.mode = mode;
    }

    public InstructionList buildInstructions() {
        // The steps carry owner and callProto along with them.
        Steps steps = new Steps(owner, callProto);
        // One LOAD per parameter of methodProto; its argument is the parameter's index, e.g. 0, 1,
        // 2 for three parameters.
        for (int i = 0; i < methodProto.parameters.length; i++) {
            steps.add(LOAD, i, methodProto.parameterType(i));
        }
        // Null keys means no key calls. Each key step has argument 0 and runs before the invoke.
        if (keys != null) {
            for (AccessCall key : keys) {
                steps.add(INVOKE_KEY, 0, key);
            }
        }
        // The flags go in as the invoke step's argument.
        steps.add(INVOKE, flags, target);
        // The return type comes from callProto, not methodProto. In any other mode the operand is
        // null, and the mode is still the step's argument.
        steps.add(RETURN, mode, mode == MODE_RESULT ? callProto.returnType : null);
        // Steps is itself the InstructionList that is returned.
        return steps;
    }

    /** One emitted step: its kind, an int argument (slot, flags or mode) and its operand. */
    public static final class Step {
        public final int kind;
        public final int argument;
        public final Object operand;

        public Step(int kind, int argument, Object operand) {
            this.kind = kind;
            this.argument = argument;
            this.operand = operand;
        }
    }

    /** The steps of one projected method, in order, with the type that holds it. */
    public static final class Steps implements InstructionList {
        public final AccessKind owner;
        public final AccessProto callProto;
        public final List<Step> steps = new ArrayList<>();

        public Steps(AccessKind owner, AccessProto callProto) {
            this.owner = owner;
            this.callProto = callProto;
        }

        public void add(int kind, int argument, Object operand) {
            steps.add(new Step(kind, argument, operand));
        }
    }
}
