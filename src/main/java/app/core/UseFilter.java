package app.core;

import java.util.function.Predicate;

/** Selects which users of a value are asked for; ALL takes every user. */
public class UseFilter implements Predicate {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final UseFilter ALL = new UseFilter();

    @Override
    public boolean test(Object user) {
        return true;
    }
}
