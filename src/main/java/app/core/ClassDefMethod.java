package app.core;

/** A member that ClassDefinition.addMethod appends to its methods list. */
public class ClassDefMethod extends MethodSpec {
    public int flags;
    public final String name;
    public int descriptor;
    public int signature;

    /**
     * descriptor and signature are held as int values and, like flags, may be reassigned.
     */
    public ClassDefMethod(int flags, String name, int descriptor, int signature) {
        this.flags = flags;
        this.name = name;
        this.descriptor = descriptor;
        this.signature = signature;
    }
}
