package app.core;

import java.util.ArrayList;
import java.util.List;

/** Keeps the variables registered for a scope and the bindings that give them their values. */
public class ConditionHost {
    public final ConditionRegistry registry;
    /** The declarations binding each registered variable to its value, in registration order. */
    public final List<Options3> bindings = new ArrayList<>();

    public ConditionHost(ConditionRegistry registry) {
        this.registry = registry;
    }

    public ConditionHost() {
        // The default registry starts with a null scope.
        this(new ConditionRegistry(null));
    }
}
