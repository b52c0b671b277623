package app.core;

/** A reference type slot in a stack map frame. */
public class ObjectType extends TypeArray {
    public static final ObjectType INSTANCE = new ObjectType();
}
