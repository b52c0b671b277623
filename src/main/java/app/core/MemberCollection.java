package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

/** The members of a class, with a cache of what is worked out from them; UNSET until then. */
public class MemberCollection {
    public final List backing = new ArrayList();
    public Object cache = MethodDefinition.UNSET;

    /** Gives the consumer each member the filter picks, in order. */
    public void forEachMatching(Consumer consumer, Predicate filter) {
        for (Object member : backing) {
            if (filter.test(member)) {
                consumer.accept(member);
            }
        }
    }
}
