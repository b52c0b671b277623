package app.core;

import java.util.Iterator;

/** Finds the class that a compiled trait keeps its code in. */
public class TraitHelpers {
    public static final String HELPER_SUFFIX = "$Trait$Helper";

    /** The helper class of one trait, null when the trait has none yet. */
    public static class Helpers {
        public final Key2 helper;

        public Helpers(Key2 helper) {
            this.helper = helper;
        }
    }

    /**
     * For a trait named a.B this gives a.B$Trait$Helper, and findHelpers matches inner class names
     * against exactly this string.
     */
    public static String helperClassName(Key2 trait) {
        return trait.getName() + HELPER_SUFFIX;
    }

    /** Looks the helper up among the trait's inner classes. */
    public static Helpers findHelpers(Key2 trait) {
        String name = helperClassName(trait);
        for (Iterator<Key2> it = trait.getInnerClasses(); it.hasNext(); ) {
            Key2 inner = it.next();
            if (inner.getName().equals(name)) {
                return new Helpers(inner);
            }
        }
        // No inner class matched, so this gives a Helpers whose helper is null; the Helpers itself
        // is never null.
        return new Helpers(null);
    }

    /** A trait is an interface with a helper class, made already or waiting to be made. */
    public static boolean isTrait(Key2 type) {
        // The metadata check runs first, so a helper still waiting to be made counts without a
        // scan of inner classes.
        return type != null && type.isInterface()
                && (type.redirect().metaData("UNRESOLVED_HELPER_CLASS") != null || findHelpers(type).helper != null);
    }
}
