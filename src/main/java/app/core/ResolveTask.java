package app.core;

import java.util.function.BiFunction;

/** Resolution work a ReferenceResolver hands to the dispatcher; kind picks what it does. */
public class ResolveTask implements BiFunction<Object, ActionContext, Object> {
    public final ReferenceResolver resolver;
    public final SymbolRequest request;
    public final int kind;

    public ResolveTask(ReferenceResolver resolver, SymbolRequest request, int kind) {
        this.resolver = resolver;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object apply(Object held, ActionContext context) {
        // Only kind 22 is handled; other kinds throw an IllegalStateException that names the kind.
        switch (kind) {
            case 22: {
                // The requested member's reference in the class of the binding found for it.
                Binding binding = (Binding) held;
                SymbolSite site = request.callSite;
                return resolver.resolveUse(binding.holder.type, site);
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
