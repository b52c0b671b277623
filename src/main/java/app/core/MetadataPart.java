package app.core;

import java.util.function.Consumer;

/** A part class that a multi-file class facade names in its metadata. */
public class MetadataPart {
    public final ClassId type;

    public MetadataPart(ClassId type) {
        this.type = type;
    }

    /**
     * Gives consumer the binary name ("a/b/C") the part is written under after renaming, or
     * defaultValue when the part is gone; true when that differs from the original.
     */
    public boolean collectNames(Consumer consumer, ActionContext context, String defaultValue) {
        // Each descriptor is turned into its binary name before the consumer gets it.
        return type.find(descriptor -> consumer.accept(binaryName((String) descriptor)), context, defaultValue);
    }

    /** "La/b/C;" gives "a/b/C"; anything else is given back unchanged. */
    public static String binaryName(String descriptor) {
        // A length above 2 needs a name between the L and the semicolon: "L;" comes back
        // unchanged.
        if (descriptor != null && descriptor.length() > 2 && descriptor.charAt(0) == 'L' && descriptor.endsWith(";")) {
            return descriptor.substring(1, descriptor.length() - 1);
        }
        return descriptor;
    }

    /** Traces the part's type through the environment. */
    public void trace(Env env) {
        type.apply(env);
    }
}
