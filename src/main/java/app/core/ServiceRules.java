package app.core;

/**
 * The rules service providers are read under: the types whose warnings are not shown, where the
 * program's classes are looked up, and whether a listed provider must exist as a class.
 */
public class ServiceRules {
    public final FilterBase filter;
    public final ActionContext registry;
    public final boolean strict;

    public ServiceRules(FilterBase filter, ActionContext registry, boolean strict) {
        this.filter = filter;
        this.registry = registry;
        this.strict = strict;
    }

    public boolean isStrict() {
        return strict;
    }
}
