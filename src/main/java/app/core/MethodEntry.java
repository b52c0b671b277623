package app.core;

/**
 * A method or constructor as a class file declares it: name, access flags, descriptor, generic
 * signature (null when none), the exceptions it declares and its annotations.
 */
public class MethodEntry extends AnnotatedData {
    public final String name;
    public final int access;
    public final String descriptor;
    public final String signature;
    public final String[] exceptions;

    public MethodEntry(String name, int access, String descriptor, String signature, String[] exceptions) {
        this.name = name;
        this.access = access;
        this.descriptor = descriptor;
        this.signature = signature;
        // A null exceptions array becomes an empty one, so the field is never null and can be
        // iterated without a check.
        this.exceptions = exceptions == null ? new String[0] : exceptions;
    }
}
