package app.core;

import java.util.List;

/** A static call: no receiver, every argument is a parameter of the method. */
public class StaticCall extends ChkLdTailCall {
    public StaticCall(AccessCall method, List<StackValue> arguments) {
        this.method = method;
        // The arguments are copied into this call's own list, so later changes to the given list
        // do not reach the call.
        this.arguments.addAll(arguments);
    }

    @Override
    public StaticCall asStaticCall() {
        return this;
    }

    @Override
    public InvokeKind getInvokeKind() {
        return InvokeKind.STATIC;
    }

    @Override
    public String getKindName() {
        return "Static";
    }

    /** INVOKE_STATIC in the IR numbering. */
    @Override
    public int opcode() {
        // Keep this in step with the IR numbering; another value makes the call read as a
        // different instruction.
        return 38;
    }
}
