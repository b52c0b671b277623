package app.core;

import java.util.function.Consumer;

/** What a pruned-items collector does with each removed item, picked by kind. */
public class CollectorAction implements Consumer {
    public final PrunedItemsCollector collector;
    public final int kind;

    public CollectorAction(PrunedItemsCollector collector, int kind) {
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    public void accept(Object item) {
        // Only kind 2 is handled. Any other kind throws on its first use, not at construction.
        switch (kind) {
            case 2:
                // The removed class joins the application's removed classes before it is pruned.
                collector.appView.appInfo.app.removedClasses.add(item);
                return;
            default:
                throw new UnexpectedKindException();
        }
    }
}
