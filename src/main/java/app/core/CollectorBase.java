package app.core;

import java.util.Collection;
import java.util.concurrent.ExecutorService;

public abstract class CollectorBase {
    /**
     * Has the same shape as CollectionStep.collectInto, but as an abstract class.
     */
    public abstract void collect(Collection collection, AbstractMemberVisitor visitor, ExecutorService pool);
}
