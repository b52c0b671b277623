package app.core;

/** A member's name and JVM descriptor. */
public class MemberSignature {
    public final String name;
    public final String descriptor;

    public MemberSignature(String name, String descriptor) {
        this.name = name;
        this.descriptor = descriptor;
    }

    @Override
    public String toString() {
        // Joined without a separator: "run" and "()V" give "run()V".
        return this.name + this.descriptor;
    }
}
