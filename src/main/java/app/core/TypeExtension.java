package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * An extension of type metadata: raw marks a raw use of a generic type, annotations are the type
 * annotations that the JVM keeps for it. INSTANCE is the shared
 * object through which the registered extensions are reached.
 */
public class TypeExtension {
    /**
     * One shared object whose raw flag and annotations list are mutable and shared by every user.
     */
    public static final TypeExtension INSTANCE = new TypeExtension();

    public boolean raw;
    public final List annotations = new ArrayList();
}
