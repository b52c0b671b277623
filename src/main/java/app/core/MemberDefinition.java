package app.core;

import java.lang.reflect.Modifier;

/** The definition of a member: its reference, access flags and whether shrinking keeps it. */
public class MemberDefinition {
    public final MemberReference reference;
    public final int access;
    /**
     * False until set, and only this flag decides isRetained.
     */
    public boolean retained;

    public MemberDefinition(MemberReference reference, int access) {
        this.reference = reference;
        this.access = access;
    }

    public boolean isPrivate() {
        // access must use the JVM flag bits, which match the Modifier masks.
        return Modifier.isPrivate(this.access);
    }

    public boolean isRetained() {
        return this.retained;
    }
}
