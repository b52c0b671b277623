package app.core;

/** The accessor of a repeated field, read through its generated list getters. */
public class RepeatedEnumAccessor extends RepeatedAccessor {
    /**
     * Adds nothing; the getters are found as in RepeatedAccessor.
     */
    public RepeatedEnumAccessor(FieldDescriptor field, String camelCaseName, Class messageClass, Class builderClass) {
        super(field, camelCaseName, messageClass, builderClass);
    }
}
