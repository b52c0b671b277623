package app.core;

import java.util.Collection;
import java.util.concurrent.ExecutorService;

public interface CollectionStep {
    /**
     * Results go into the given collection rather than into a return value.
     */
    void collectInto(Collection collection, AbstractMemberVisitor visitor, ExecutorService pool);
}
