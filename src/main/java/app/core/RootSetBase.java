package app.core;

import java.util.List;
import java.util.Map;
import java.util.Set;

/** What every root set holds: kept and pinned items, its rule index, dependent items and the rules held back. */
public class RootSetBase {
    public final Set keptItems;
    public final Set pinnedItems;
    public final RuleIndex root;
    public final Map dependentMap;
    public final List delayedRules;
    public final RootSetConfig config;

    /**
     * The given collections are stored as they are, so later changes by the caller show here.
     */
    public RootSetBase(Set keptItems, Set pinnedItems, RuleIndex root, Map dependentMap, List delayedRules, RootSetConfig config) {
        this.keptItems = keptItems;
        this.pinnedItems = pinnedItems;
        this.root = root;
        this.dependentMap = dependentMap;
        this.delayedRules = delayedRules;
        this.config = config;
    }
}
