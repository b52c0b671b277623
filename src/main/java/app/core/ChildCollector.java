/*
 * Walks child nodes and gives each shared field that a condition reads, unless it is excluded, one
 * condition in the host's registry, looked up by field name. The first read of a field creates and
 * registers that condition and adds a binding to the field's value in host.bindings. onEnter sets
 * updating while a scope body is walked, so an unresolved condition is marked nested when the read
 * sits inside a scope.
 */
package app.core;

import java.util.Arrays;

public class ChildCollector extends ChildNodeVisitor {

    public final FieldProperty[] exclusions;
    public final ConditionHost host;
    // True while the body of a scope node is being visited.
    public boolean updating;

    @Override
    public void onEnter(ScopeNode n) {
        // Restoring the saved value rather than false keeps a scope nested in another scope from
        // clearing the outer scope's flag when it exits.
        boolean flagOld = updating;
        updating = true;
        n.body.accept(this);
        updating = flagOld;
    }

    @Override
    public void onCondition(Condition p) {
        Property target = p.accessedVariable;
        if (target instanceof FieldProperty) {
            FieldProperty field = (FieldProperty) target;
            // The exclusions check is a linear equals scan over the array.
            if (field.shared && !Arrays.asList(exclusions).contains(field)) {
                ConditionRegistry registry = host.registry;
                Condition equalCondition = (Condition) registry.find(field.name);
                // Only the first read of a name creates and binds a condition; later reads reuse
                // it.
                if (equalCondition == null) {
                    equalCondition = Conditions.create(field.name, field.type);
                    equalCondition.origin = field.origin;
                    registry.register(equalCondition);
                    equalCondition.scope = registry.scope;
                    host.bindings.add(Conditions.bind(equalCondition, field.value));
                }
                // Each read overwrites nested, so for an unresolved condition the last read
                // visited decides it.
                if (!equalCondition.isResolved()) {
                    equalCondition.nested = updating;
                }
            }
        }
    }

    public ChildCollector(VisitorContext context, FieldProperty[] exclusions, ConditionHost host) {
        this.exclusions = exclusions;
        this.host = host;
    }
}
