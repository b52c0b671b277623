package app.core;

/** The types a value falls back to when its own type is not resolved. */
public class DefaultTypes {
    /** java.lang.Object, the type of an unresolved reference. */
    public static final ObjectType OBJECT = ObjectType.INSTANCE;
}
