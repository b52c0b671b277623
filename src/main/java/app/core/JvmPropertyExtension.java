package app.core;

/**
 * What the JVM extension of a property's metadata holds: its JVM flags, the signature of its
 * backing field, of its getter and setter, and of the synthetic methods that carry its
 * annotations and its delegate.
 */
public class JvmPropertyExtension {
    /**
     * Raw JVM flag bits. Each signature below stays null until it is set.
     */
    public int flags;
    public MemberSignature fieldSignature;
    public MemberSignature getterSignature;
    public MemberSignature setterSignature;
    public MemberSignature syntheticMethodForAnnotations;
    public MemberSignature delegateMethod;
}
