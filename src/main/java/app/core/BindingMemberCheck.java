package app.core;

import java.util.List;

/**
 * Checks the members of a class as BindingResult gathers them: a member whose binding has no
 * target is unresolved, and one whose holding class the context cannot find is an error. The kind
 * tells which check the caller asked for; BindingResult asks for 14, the member check.
 */
public final class BindingMemberCheck {
    public final Context4 context;
    public final List errors;
    public final List unresolved;
    public final int kind;

    public BindingMemberCheck(Context4 context, List errors, List unresolved, int kind) {
        this.context = context;
        this.errors = errors;
        this.unresolved = unresolved;
        this.kind = kind;
    }

    public void check(Object member) {
        // Members that are not a Binding are skipped.
        if (!(member instanceof Binding)) {
            return;
        }
        Binding binding = (Binding) member;
        // An unresolved binding returns here, so it never lands in errors as well.
        if (!binding.isResolved()) {
            unresolved.add(binding);
            return;
        }
        Edge holder = binding.holder;
        // A null or complete holder is never looked up and never counts as an error.
        if (holder != null && !holder.isComplete() && context.lookup(holder.referenceKey()) == null) {
            errors.add(binding);
        }
    }
}
