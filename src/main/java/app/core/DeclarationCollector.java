package app.core;

import java.util.Map;
import java.util.function.BiConsumer;

/**
 * Puts each declaration of a raw style into target under its name; a nested raw style is compiled
 * with the factory first, other values are kept as given.
 */
public class DeclarationCollector implements BiConsumer {
    public final Map target;
    public final Attributes2 factory;
    public final int kind;

    public DeclarationCollector(Map target, Attributes2 factory, int kind) {
        this.target = target;
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public void accept(Object name, Object value) {
        // Only RawStyle values are compiled with factory, and a repeated name overwrites the
        // earlier entry, as Map.put does.
        target.put(name, value instanceof RawStyle ? CompiledStyle.compile((RawStyle) value, factory) : value);
    }
}
