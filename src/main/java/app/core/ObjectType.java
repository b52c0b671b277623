package app.core;

/** A reference type slot in a stack map frame. */
public class ObjectType extends ValueType {
    /**
     * One shared instance serves every plain reference slot; it carries no state.
     */
    public static final ObjectType INSTANCE = new ObjectType();
}
