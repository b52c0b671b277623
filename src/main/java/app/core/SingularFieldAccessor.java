package app.core;

import java.lang.reflect.Method;

/** Reads and writes a singular field through the generated get/set methods of its classes. */
public class SingularFieldAccessor extends FieldAccessor {
    public final FieldDescriptor field;
    public final Method getMethod;
    public final Method getMethodBuilder;
    public final Method setMethod;
    /** The field's Java type, as its getter returns it. */
    public final Class type;

    public SingularFieldAccessor(FieldDescriptor field, String camelCaseName,
                                 Class messageClass,
                                 Class builderClass,
                                 String containingOneofCamelCaseName) {
        this.field = field;
        // Method names come from the camel-case name: "Foo" gives getFoo on the message and the
        // builder, and setFoo.
        this.getMethod = AbstractMessage.findMethod(messageClass, "get" + camelCaseName);
        this.getMethodBuilder = AbstractMessage.findMethod(builderClass, "get" + camelCaseName);
        // Read from the getter before the setter lookup, because the setter is found by this
        // parameter type.
        this.type = getMethod.getReturnType();
        this.setMethod = AbstractMessage.findMethod(builderClass, "set" + camelCaseName, type);
    }

    public Object get(AbstractMessage message) {
        return AbstractMessage.invokeMethod(getMethod, message);
    }

    public Object get(BuilderBase<?> builder) {
        // Reads on a builder use the builder class's own getter, not the message's.
        return AbstractMessage.invokeMethod(getMethodBuilder, builder);
    }

    public void set(BuilderBase<?> builder, Object value) {
        // The value must fit the setter's parameter type, the getter's return type.
        AbstractMessage.invokeMethod(setMethod, builder, value);
    }
}
