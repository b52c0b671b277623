package app.core;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Builds the description of what a program keeps: its root and the methods included and retained. */
public class ResourceBuilder {
    public MethodSpec root;
    public final Set included;
    public final Set retained;

    public ResourceBuilder() {
        this(new LinkedHashSet(), new LinkedHashSet());
    }

    private ResourceBuilder(Set included, Set retained) {
        this.included = included;
        this.retained = retained;
    }

    /** A copy that no longer changes, whatever is later added to this builder. */
    public ResourceBuilder build() {
        // Both sets are copied before being wrapped, so later adds to this builder never show in
        // the built one; insertion order is kept.
        ResourceBuilder built = new ResourceBuilder(Collections.unmodifiableSet(new LinkedHashSet(this.included)), Collections.unmodifiableSet(new LinkedHashSet(this.retained)));
        built.root = this.root;
        return built;
    }
}
