package app.core;

/** A method's shorty, return type and parameter types, made once per signature by the item factory. */
public class MethodProto extends ProtoRef {
    public final InternedString shorty;
    public final TypeRef returnType;
    public final MethodParams parameters;

    public MethodProto(InternedString shorty, TypeRef returnType, MethodParams parameters) {
        this.shorty = shorty;
        this.returnType = returnType;
        this.parameters = parameters;
    }

    /** The JVM descriptor, e.g. "(ILjava/lang/String;)V". */
    public String toDescriptor() {
        StringBuilder sb = new StringBuilder("(");
        for (TypeRef param : parameters.values) {
            sb.append(descriptorOf(param));
        }
        // Parameters go inside the parentheses and the return type after; e.g. int and String
        // returning void gives (ILjava/lang/String;)V.
        return sb.append(')').append(descriptorOf(returnType)).toString();
    }

    /** The descriptor of a dex type; the dex types are the item pool's AccessKinds. */
    public static String descriptorOf(TypeRef type) {
        // Throws ClassCastException for a TypeRef that is not an AccessKind.
        return ((AccessKind) type).getDescriptor();
    }

    @Override
    public String toString() {
        // Rebuilds the descriptor on every call.
        return toDescriptor();
    }
}
