/*
 * Collects values into a bundle; only mode 1 sets enabled and starts a list builder.
 */
package app.core;

import java.util.Collections;

public final class ValueBuilder {
    public boolean enabled;
    public int mode;
    public Object items;

    public ValueBuilder(BuilderSource source) {
        // Always starts in mode 1, and the source is not read.
        this(1);
    }

    public ValueBuilder(int mode) {
        this.mode = mode;
        if (mode != 1) {
            this.items = Collections.emptyList();
            return;
        }
        this.enabled = true;
        this.items = BaseImmutableList.builder();
    }

    public ValueBundle build() {
        // Expects items to be the list builder that only mode 1 creates.
        return new ValueBundle(((ListBuilder) this.items).build(), this.enabled, null);
    }
}
