package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Collects the types of a collection, in visiting order, into a list built once at the end. */
public class TypeListCollector {
    public final Builder builder = new Builder();

    public static final class Builder {
        private final List items = new ArrayList();

        /**
         * Returns the builder so that adds can be chained; null items are kept as given.
         */
        public Builder add(Object item) {
            items.add(item);
            return this;
        }

        /** An unmodifiable copy of what was added so far. */
        public List build() {
            // The copy is taken at build time, so later adds never change a list that was already
            // built.
            return Collections.unmodifiableList(new ArrayList(items));
        }
    }
}
