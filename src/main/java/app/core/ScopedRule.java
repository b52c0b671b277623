/*
 * Base for rules tied to a source and scope. Subclasses implement apply, turning an input into a
 * Node3 and reporting errors through the given Consumer; bound starts false.
 */
package app.core;

import java.util.function.Consumer;

public abstract class ScopedRule {
    public boolean bound;
    public final RuleSource source;
    public final RuleScope scope;
    public final boolean strict;

    public ScopedRule(RuleSource source, RuleScope scope, boolean strict) {
        this.source = source;
        this.scope = scope;
        this.strict = strict;
    }

    public abstract Node3 apply(RuleInput jsonInput, Consumer errorMessages);
}
