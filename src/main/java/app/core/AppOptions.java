package app.core;

import java.util.BitSet;
import java.util.HashSet;
import java.util.Set;

/** The options one compilation runs with. */
public class AppOptions {
    public ItemFactory itemFactory;
    // The versioning mode; an UnlimitedMode keeps every forward gap.
    public Object mode;
    public Object programConsumer;
    // How the output is laid out (one file per class, per package, ...).
    public Object outputMode;
    public boolean loopOptimizationsEnabled;
    public DeterminismOptions determinism;
    public boolean strict;
    // Values are kept even where their type is not live.
    public boolean preserveAll;
    // Where diagnostics of the compilation go.
    public Reporter reporter;
    // How assertions are compiled; null leaves them as they are.
    public AssertionConfig assertionConfig;
    /**
     * These option groups are final and are made with the options, so they are never null.
     */
    public final Desugaring desugaring = new Desugaring();
    // The startup options; enabled turns on the optimizations across the startup boundary.
    public final Startup options = new Startup();
    /**
     * With the default maxCost of -1, the cost limit is off.
     */
    public final Limits limits = new Limits();
    public final Pruning pruning = new Pruning();
    // The optimizations of kotlin calls; off when disabled is set.
    public final CallOptimizations settings = new CallOptimizations();
    /** The profiles given to be rewritten with the program, each an OptionEntry. */
    public final ProfileEntries entries = new ProfileEntries();
    // Interface methods of every class are desugared, not only the configured targets.
    public boolean desugarEverything;
    // Minimal mode: private interface methods are never allowed.
    public boolean minimal;
    // The numbered options that are turned on.
    public final BitSet enabledOptions = new BitSet();
    // The library types known to be present; a class type outside it counts as missing.
    public final Set keptTypes = new HashSet<>();

    public boolean desugarAll() {
        return desugarEverything;
    }

    public boolean isMinimal() {
        return minimal;
    }

    public boolean isEnabled(int option) {
        // A negative option throws IndexOutOfBoundsException. Any option past the highest set bit
        // reads false.
        return enabledOptions.get(option);
    }

    /** The desugaring of interface methods: whether it runs and which types it targets. */
    public static class Desugaring {
        public boolean enabled;
        public final Targets settings = new Targets();
    }

    public static class Startup {
        public boolean enabled;
    }

    public static class Targets {
        /**
         * A raw set, so nothing checks the element type.
         */
        public final Set targets = new HashSet<>();
    }

    public static class Limits {
        // The largest cost a span of code may have; a negative value turns the limit off.
        public int maxCost = -1;
    }

    public static class Pruning {
        public boolean enabled;
    }

    public static class ProfileEntries {
        /**
         * A raw list, so nothing checks the element type.
         */
        public final java.util.List items = new java.util.ArrayList();
    }

    public static class CallOptimizations {
        public boolean disabled;
    }
}
