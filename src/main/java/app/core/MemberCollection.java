package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

/**
 * The members of a class, in the order they were declared, with a cache of what is worked out
 * from them; UNSET until then. The members are kept in the collection itself (backing).
 */
public class MemberCollection extends ArrayList<Object> {
    /**
     * backing is this same list, not a copy, so adding through either one adds to both.
     */
    public final List backing = this;
    /**
     * Compare against MethodDefinition.UNSET, not null, to tell whether anything has been worked
     * out.
     */
    public Object cache = MethodDefinition.UNSET;

    /** Gives the consumer each member the filter picks, in order. */
    public void forEachMatching(Consumer consumer, Predicate filter) {
        // The consumer must not add or remove members here, or the ArrayList iterator throws
        // ConcurrentModificationException.
        for (Object member : backing) {
            if (filter.test(member)) {
                consumer.accept(member);
            }
        }
    }

    /**
     * Gives the consumer each member the rule preserves, in order; the rule judges the members
     * that are classes, and the others are kept.
     */
    public void forEachMatching(Consumer consumer, FilterRule rule) {
        // First pass gathers every class member so the rule judges them all in one call.
        ExprCollection classes = new ExprCollection();
        for (Object member : backing) {
            if (member instanceof Exprs) {
                classes.add((Exprs) member);
            }
        }
        // The rule is called once even when there are no class members, and then gets an empty
        // collection.
        Collection preserved = rule.filterPreserved(classes);
        for (Object member : backing) {
            // The second pass keeps declaration order. Members that are not classes always pass,
            // and a class passes when preserved contains it.
            if (!(member instanceof Exprs) || preserved.contains(member)) {
                consumer.accept(member);
            }
        }
    }
}
