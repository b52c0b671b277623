package app.core;

/** The prototype a member reference carries: its return type and parameter types. */
public class Signature extends MethodProto {
    public Signature(InternedString shorty, TypeRef returnType, MethodParams parameters) {
        super(shorty, returnType, parameters);
    }

    public TypeRef getParameter(int index) {
        // An index outside the parameters throws ArrayIndexOutOfBoundsException.
        return parameters.values[index];
    }
}
