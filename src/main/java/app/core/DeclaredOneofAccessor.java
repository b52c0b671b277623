package app.core;

import java.lang.reflect.Method;

/**
 * Accessor of a declared oneof: which of its fields is set is read through the generated
 * get...Case methods of the message and the builder, and cleared through clear... .
 */
public final class DeclaredOneofAccessor extends OneofAccessor {
    public final MessageDescriptor descriptor;
    public final Method caseMethod;
    public final Method caseMethodBuilder;
    public final Method clearMethod;

    public DeclaredOneofAccessor(MessageDescriptor descriptor, String camelCaseName,
            Class messageClass, Class builderClass) {
        this.descriptor = descriptor;
        // The names are built as get<Name>Case and clear<Name>, so camelCaseName must be
        // capitalized; Databody gives getDatabodyCase.
        this.caseMethod = AbstractMessage.findMethod(messageClass, "get" + camelCaseName + "Case");
        // The case is looked up on both classes, so either a message or a builder can be asked
        // which field is set.
        this.caseMethodBuilder = AbstractMessage.findMethod(builderClass, "get" + camelCaseName + "Case");
        this.clearMethod = AbstractMessage.findMethod(builderClass, "clear" + camelCaseName);
    }
}
