package app.core;

import java.lang.reflect.Modifier;

public class SignatureUtil {
    /** The member's modifiers as Java writes them, then its name: "public static Foo". */
    public static String computeSignature(AccessFlags access, Owner annotations, String name) {
        String modifiers = Modifier.toString(access.flags);
        // With no flags this gives just the name and no leading space: flags 0 gives "Foo".
        return modifiers.isEmpty() ? name : modifiers + " " + name;
    }
}
