package app.core;

import java.util.List;

/**
 * Describes how lists of a type are made and what suffix its name carries.
 */
public abstract class TypeDesc {
    /**
     * Built once during class initialization, from the EmptyListFactory subclass.
     */
    public static final TypeDesc DEFAULT = new EmptyListFactory();

    public TypeDesc(Unused unused) {
    }

    public abstract List newList(int size);

    public abstract String suffix();
}
