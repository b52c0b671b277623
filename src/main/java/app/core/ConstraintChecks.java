package app.core;

import java.util.List;
import java.util.function.Predicate;

/** Checks of a method's constraints against the app: each constraint is a test of the app context or a fixed answer. */
public class ConstraintChecks {

    /** Whether every constraint holds; a constraint that is neither a test nor a Boolean fails. */
    public static boolean check(AppContext context, List constraints) {
        // An empty list holds, and the first failing constraint ends the loop, so later tests
        // never run.
        for (Object constraint : constraints) {
            boolean holds;
            if (constraint instanceof Predicate) {
                holds = ((Predicate) constraint).test(context);
            } else if (constraint instanceof Boolean) {
                // A null element matches neither branch above and so fails.
                holds = (Boolean) constraint;
            } else {
                holds = false;
            }
            if (!holds) {
                return false;
            }
        }
        return true;
    }
}
