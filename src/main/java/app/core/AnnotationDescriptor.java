package app.core;

import java.util.Map;

/** An annotation in Kotlin metadata: the name of its class and its arguments (ConstantValues) by name. */
public class AnnotationDescriptor {
    public final String className;
    /**
     * A raw map, held as given, not copied.
     */
    public final Map arguments;

    public AnnotationDescriptor(String className, Map arguments) {
        this.className = className;
        this.arguments = arguments;
    }
}
