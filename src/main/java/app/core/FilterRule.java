package app.core;

import java.util.Collection;

/**
 * A named rule that picks which methods are preserved. DEFAULT preserves every method.
 */
public abstract class FilterRule {
    public static final FilterRule DEFAULT = new FilterRule() {
        @Override
        public String getName() {
            return "default";
        }

        @Override
        public Collection filterPreserved(ExprCollection methods) {
            // Returns the input collection itself, not a copy, so changes to it show through the
            // result.
            return methods;
        }
    };

    public abstract String getName();

    public abstract Collection filterPreserved(ExprCollection methods);
}
