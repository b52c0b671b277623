package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/** Collects what pruning removed from the application. */
public class PrunedItemsCollector {
    public final AppView appView;
    public final Set<Object> removed = new LinkedHashSet<>();

    public PrunedItemsCollector(AppView appView) {
        this.appView = appView;
    }
}
