package app.core;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

public class VisitUtil {
    /** Hands the environment to the visit that visit makes for each item, in order. */
    public static void visitAll(List items, Function visit, Env env) {
        // Items go in list order; visit must return a Consumer for each item, or the cast fails.
        for (Object item : items) {
            ((Consumer) visit.apply(item)).accept(env);
        }
    }
}
