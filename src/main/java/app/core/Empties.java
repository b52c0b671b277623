package app.core;

import java.util.ArrayList;
import java.util.function.Function;

/** Access flags of a member, with whether it is a constructor; empty() has no flags set. */
public class Empties {
    /** A new list for any key, for computeIfAbsent. */
    public static final Function NEW_LIST = key -> new ArrayList();

    public int flags;
    public final boolean constructor;

    public Empties(int flags, boolean constructor) {
        this.flags = flags;
        this.constructor = constructor;
    }

    /**
     * Same as create; both make a new instance on every call.
     */
    public static Empties of(int flags, boolean constructor) {
        return new Empties(flags, constructor);
    }

    public static Empties create(int flags, boolean constructor) {
        return new Empties(flags, constructor);
    }

    /** The flags of a synthesized method: public, static, synthetic. */
    public static Empties defaultAdapter() {
        // 0x1 | 0x8 | 0x1000 is 0x1009: public, static and synthetic.
        return new Empties(0x1 | 0x8 | 0x1000, false);
    }

    public static Empties empty() {
        return new Empties(0, false);
    }

    public Empties copy() {
        // A separate instance, so add on the copy leaves this one's flags unchanged.
        return new Empties(flags, constructor);
    }

    public void add(int flag) {
        // ORs the flag in, so adding the same flag twice changes nothing.
        flags |= flag;
    }

    /** ACC_STATIC (0x0008). */
    public boolean isStatic() {
        return (flags & 0x0008) != 0;
    }

    /** Whether any flag is set. */
    public boolean isSet() {
        return flags != 0;
    }
}
