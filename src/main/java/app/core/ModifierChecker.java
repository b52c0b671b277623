package app.core;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Which modifier kinds a declaration node of each class may not carry. */
public class ModifierChecker {
    /**
     * A class that is not in the map gets null from get, not an empty list.
     */
    public static final Map<Class, List<Integer>> ALLOWED = new HashMap<>();

    static {
        // The Java language forbids static, final, abstract and native on constructors.
        ALLOWED.put(ConstructorNode.class, Arrays.asList(java.lang.reflect.Modifier.STATIC, java.lang.reflect.Modifier.FINAL,
                java.lang.reflect.Modifier.ABSTRACT, java.lang.reflect.Modifier.NATIVE));
        // An empty list: methods refuse no modifier kind.
        ALLOWED.put(MethodNode.class, Arrays.asList());
    }

    public final ModifierErrorReporter parser;

    public ModifierChecker(ModifierErrorReporter parser) {
        this.parser = parser;
    }
}
