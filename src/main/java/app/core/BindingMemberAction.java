package app.core;

import java.util.function.Consumer;

/** Hands each member it is given to a BindingMemberCheck; kind 1 is the member walk. */
public final class BindingMemberAction implements Consumer {
    public final BindingMemberCheck check;
    public final int kind;

    public BindingMemberAction(BindingMemberCheck check, int kind) {
        this.check = check;
        this.kind = kind;
    }

    @Override
    public void accept(Object member) {
        // Passes every member on whatever kind is; the check skips anything that is not a binding.
        check.check(member);
    }
}
