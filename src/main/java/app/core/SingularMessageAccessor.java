package app.core;

/** The accessor of a singular field, read and written through its generated methods. */
public class SingularMessageAccessor extends SingularFieldAccessor {
    public SingularMessageAccessor(FieldDescriptor field, String camelCaseName,
            Class messageClass,
            Class builderClass,
            String containingOneofCamelCaseName) {
        // Adds nothing of its own; the getter and setter are found by the superclass.
        super(field, camelCaseName, messageClass, builderClass, containingOneofCamelCaseName);
    }
}
