/*
 * Mutable holder for two name sets, pending and seen, plus a modified flag.
 */
package app.core;

import java.util.Set;

public final class FlagSetHolder {
    public Set pendingNames = CollectionUtils.newSet();
    public Set seenNames = CollectionUtils.newSet();
    public boolean modified = false;

    public FlagSetHolder(Environment environment) {
    }

    public FlagSetHolder() {
    }
}
