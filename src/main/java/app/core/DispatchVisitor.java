package app.core;

public class DispatchVisitor extends Environment2 {

    public Registry resolver;

    public DispatchVisitor(Registry resolver) {
        this.resolver = resolver;
    }

    @Override
    public void resolve(SymbolReference order) {
        // Only alias targets are rebound; anything else is left as it is.
        if (order.target == null) {
            return;
        }
        if (!(order.target instanceof Alias)) {
            return;
        }

        // resolve by name
        String k = order.name;
        Alias f = resolver.find(k);
        // An unknown name leaves the current alias target unchanged.
        if (f != null) {
            order.target = f;
        }
    }
}
