package app.core;

import java.lang.reflect.Modifier;

/** The access flags of a class member, as the class file writes them. */
public class AccessFlags {
    // No flag set.
    public static final int BASE = 0;

    public int flags;
    public final boolean isConstructor;

    public AccessFlags(int flags, boolean isConstructor) {
        this.flags = flags;
        this.isConstructor = isConstructor;
    }

    public static AccessFlags of(int flags, boolean isConstructor) {
        return new AccessFlags(flags, isConstructor);
    }

    public boolean isSet(int flag) {
        return (flags & flag) != 0;
    }

    public boolean isPublic() {
        return (flags & Modifier.PUBLIC) != 0;
    }

    public boolean isPrivate() {
        return (flags & Modifier.PRIVATE) != 0;
    }

    public boolean isStatic() {
        return (flags & Modifier.STATIC) != 0;
    }

    public boolean isProtected() {
        return (flags & Modifier.PROTECTED) != 0;
    }
}
