package app.core;

import java.lang.reflect.Modifier;

/** The access flags of a class member, as the class file writes them. */
public class AccessFlags {
    // No flag set.
    public static final int BASE = 0;

    public int flags;
    /**
     * isConstructor is fixed at construction; only flags changes afterwards.
     */
    public final boolean isConstructor;

    public AccessFlags(int flags, boolean isConstructor) {
        this.flags = flags;
        this.isConstructor = isConstructor;
    }

    public static AccessFlags of(int flags, boolean isConstructor) {
        return new AccessFlags(flags, isConstructor);
    }

    public void setFlag(int flag) {
        flags |= flag;
    }

    public boolean isSet(int flag) {
        return (flags & flag) != 0;
    }

    public boolean isPublic() {
        // Modifier's constants have the class file's bit values (PUBLIC 0x0001, PRIVATE 0x0002,
        // STATIC 0x0008, FINAL 0x0010), so raw flags can be tested directly.
        return (flags & Modifier.PUBLIC) != 0;
    }

    public boolean isPrivate() {
        return (flags & Modifier.PRIVATE) != 0;
    }

    public boolean isStatic() {
        return (flags & Modifier.STATIC) != 0;
    }

    public boolean isFinal() {
        return (flags & Modifier.FINAL) != 0;
    }

    // A method that calls dispatch on the receiver's class: not static, private or a constructor.
    public boolean isVirtual() {
        // A constructor is not virtual even when it is public and not static.
        return !isStatic() && !isPrivate() && !isConstructor;
    }

    public void set(int flag) {
        flags |= flag;
    }

    // A merged field may gain the synthetic bit (0x1000) only when it has not got it yet.
    public boolean isPromotable() {
        return !isSet(0x1000);
    }

    // A final field may lose its final bit when a field merged into it is not final.
    public boolean isDemotable() {
        return isFinal();
    }

    public void demote() {
        // Only the final bit is cleared; every other flag stays.
        flags &= ~Modifier.FINAL;
    }

    public boolean isProtected() {
        return (flags & Modifier.PROTECTED) != 0;
    }

    /** Whether the member is synthetic (0x1000): the source does not show it, so its uses are not reported. */
    public boolean isHidden() {
        return (flags & 0x1000) != 0;
    }
}
