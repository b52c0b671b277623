package app.core;

/** The switches of reference resolution. */
public class ResolverPreferences {
    /** Whether the class that declares a member is looked up once per class and member, misses too. */
    public final Switch accessErrorCache = new Switch();

    public static class Switch {
        /**
         * Off by default until it is set.
         */
        public boolean enabled;
    }
}
