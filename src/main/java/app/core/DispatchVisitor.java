package app.core;

public class DispatchVisitor extends Environment2 {

    public Key2 resolver;

    public DispatchVisitor(Key2 resolver) {
        this.resolver = resolver;
    }

    @Override
    public void resolve(SymbolReference order) {
        // Only field targets are rebound; anything else is left as it is.
        if (order.target == null) {
            return;
        }
        if (!(order.target instanceof MemberInfo)) {
            return;
        }

        // resolve by name
        String k = order.name;
        MemberInfo f = resolver.findField(k);
        // An unknown name leaves the current field target unchanged.
        if (f != null) {
            order.target = f;
        }
    }
}
