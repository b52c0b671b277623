package app.core;

import java.util.List;

/** A call in tail position: the method called, its arguments, and whether it is a direct call. */
public class ChkLdTailCall extends Expr {
    public final AccessCall method;
    public final List arguments;
    public final boolean direct;

    public ChkLdTailCall(AccessCall method, List arguments, boolean direct) {
        this.method = method;
        this.arguments = arguments;
        this.direct = direct;
    }

    public Object argument(int index) {
        return arguments.get(index);
    }

    public boolean isDirect() {
        return direct;
    }

    @Override
    public ChkLdTailCall asTailCall() {
        return this;
    }
}
