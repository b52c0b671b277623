package app.core;

import java.util.List;
import java.util.function.Predicate;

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
            // Any other mode tests the package the name lies in: the text before its last '/' or
            // '.'.
            default: {
                String text = (String) name;
                int end = Math.max(text.lastIndexOf('/'), text.lastIndexOf('.'));
                return end > 0 && this.names.contains(text.substring(0, end));
            }
        }
    }
}
