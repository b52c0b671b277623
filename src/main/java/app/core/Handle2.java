package app.core;

import java.util.List;

/** A call of one method: its target, the value it defines (or null) and its arguments. */
public class Handle2 extends Expr {
    public final AccessCall target;

    public Handle2(AccessCall target, StepRef output, List arguments) {
        super(output);
        this.target = target;
        inputs.addAll(arguments);
        // Every StepRef argument records this call as a user; any other argument is only an input.
        for (Object argument : arguments) {
            if (argument instanceof StepRef) {
                ((StepRef) argument).users.add(this);
            }
        }
    }

    /**
     * A call of the static method a handler name gives as "package.Class.method"; its holder is that
     * class and its prototype is left open.
     */
    public Handle2(AccessModeHandle handler, StepRef output, List arguments) {
        this(handlerCall(handler.toString()), output, arguments);
    }

    private static AccessCall handlerCall(String handler) {
        // "a.b.C.run" gives holder La/b/C; and name run. A handler name with no dot has no holder
        // and serves whole as the name.
        int dot = handler.lastIndexOf('.');
        AccessKind holder = dot < 0 ? null : new AccessKind(new AccessModeHandle("L" + handler.substring(0, dot).replace('.', '/') + ";"));
        return new AccessCall(holder, null, new AccessModeHandle(handler.substring(dot + 1)));
    }

    @Override
    public Handle2 asHandle() {
        return this;
    }

    @Override
    public boolean isInvoke() {
        return true;
    }
}
