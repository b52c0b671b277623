/*
 * Builds the dependency collection for an owner scope: its own dependency first, then those of
 * each imported scope and of the parent scope, then the defaults' dependency when the owner
 * includes defaults.
 */
package app.core;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class ThreadLocalSet extends ThreadLocalBase<Collection<Dependency>> {
    private static final long serialVersionUID = 7166687623678851596L;
    public final Scope owner;

    public ThreadLocalSet(Scope owner, ThreadContext context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public Collection<Dependency> initValue() {
        // A LinkedHashSet keeps that order and drops repeats, such as a dependency reachable both
        // through an import and through the parent.
        Set<Dependency> dependencies = new LinkedHashSet<Dependency>();

        dependencies.add(this.owner.ownDependency);

        for (Scope scope : this.owner.importedScopes.get()) {
            dependencies.addAll(scope.getDependencies());
        }

        Scope parent = this.owner.getParent();
        if (parent != null) {
            dependencies.addAll(parent.getDependencies());
        }

        if (this.owner.includeDefaults) {
            dependencies.add(Defaults.instance.ownDependency);
        }

        return dependencies;
    }
}
