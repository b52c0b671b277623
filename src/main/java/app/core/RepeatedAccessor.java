package app.core;

import java.lang.reflect.Method;

/** Reads a repeated field through the generated list getter of its classes. */
public class RepeatedAccessor extends FieldAccessor {
    public final FieldDescriptor field;
    public final Method getMethod;
    public final Method getMethodBuilder;

    public RepeatedAccessor(FieldDescriptor field, String camelCaseName, Class messageClass, Class builderClass) {
        this.field = field;
        // Both getters must be named get<camelCaseName>List; they are looked up once here, one on
        // the message class and one on the builder class.
        this.getMethod = AbstractMessage.findMethod(messageClass, "get" + camelCaseName + "List");
        this.getMethodBuilder = AbstractMessage.findMethod(builderClass, "get" + camelCaseName + "List");
    }

    public Object get(AbstractMessage message) {
        // Returns whatever the generated getter returns, unchanged.
        return AbstractMessage.invokeMethod(getMethod, message);
    }

    public Object get(MessageBuilder builder) {
        return AbstractMessage.invokeMethod(getMethodBuilder, builder);
    }
}
