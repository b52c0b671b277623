package app.core;

import java.util.List;
import java.util.function.Predicate;

import org.codehaus.groovy.vmplugin.v9.Java9;

/**
 * Tests a name against a list of names; mode 0 checks list membership.
 */
public final class NameMatchPredicate implements Predicate {
    public final int mode;
    public final List names;

    /**
     * Any mode other than 0 casts the tested name to String.
     */
    public NameMatchPredicate(final List names, final int mode) {
        this.mode = mode;
        this.names = names;
    }

    @Override
    public boolean test(final Object name) {
        switch (this.mode) {
            case 0: {
                return this.names.contains(name);
            }
            default: {
                return Java9.n(this.names, (String) name);
            }
        }
    }
}
