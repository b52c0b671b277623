package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The modules compiled together, as the class nodes see them: the classes that some source
 * refers to and that are still expected from a source of the unit, by name.
 */
public class ClassUnit {
    public final Map<String, Key2> pendingClasses = new LinkedHashMap<>();
}
