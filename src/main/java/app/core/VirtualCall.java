package app.core;

import java.util.List;

/** A virtual call: the method is looked up on the receiver, the first argument. */
public class VirtualCall extends Args {
    /**
     * Adds the given elements to arguments instead of keeping the list, so later changes to that
     * list are not seen.
     */
    public VirtualCall(AccessCall method, List<StackValue> arguments) {
        this.method = method;
        this.arguments.addAll(arguments);
    }

    /**
     * Returns this object, already typed as a VirtualCall.
     */
    public VirtualCall asVirtualCall() {
        return this;
    }

    @Override
    public InvokeKind getInvokeKind() {
        return InvokeKind.VIRTUAL;
    }

    @Override
    public String getKindName() {
        return "Virtual";
    }

    /** INVOKE_VIRTUAL in the IR numbering. */
    @Override
    public int opcode() {
        return 40;
    }
}
