package app.core;

import java.util.function.Predicate;

/** Which of a class's methods a walk takes. */
public class MethodFilters implements Predicate<MethodDef> {
    /** Takes every method. */
    public static final MethodFilters DEFAULT = new MethodFilters();

    @Override
    public boolean test(MethodDef method) {
        // Accepts every method, so a walk with DEFAULT skips none.
        return true;
    }
}
