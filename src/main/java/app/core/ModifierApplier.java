package app.core;

import java.util.List;
import java.util.Map;

public class ModifierApplier {
    // The same table of modifiers that each node class refuses.
    public static final Map<Class, List<Integer>> TYPE_MODIFIERS = ModifierChecker.ALLOWED;
}
