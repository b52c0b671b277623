package app.core;

import java.util.HashMap;
import java.util.Map;

/** Switches that tune how much a pass does, and the load options set for one image request. */
public class Options extends CameraState {
    /**
     * This is a shared instance, and its mutable fields, such as values and enabledFeatures, are
     * seen by every holder of DEFAULT.
     */
    public static final Options DEFAULT = new Options(false, false);
    /** The options of static invokes, which read locals too. */
    public static final Options STATIC = new Options(true, false);

    /** The features that these options turn off; any other is on when it says so itself. */
    public final Features features = new Features();

    /** Whether the reachability analysis counts a target as usable only when it has a loaded (not proxy) record. */
    public boolean checkRecords;
    /**
     * Fixed at construction; of the shared instances, only STATIC sets it.
     */
    public final boolean inspectLocals;
    public final boolean aggressive;
    public final Map<Option<?>, Object> values = new HashMap<>();
    /** The lowest API level the code must run on; ANDROID_PLATFORM when the platform itself is built, else null. */
    public ApiLevel minApiLevel;
    /** Whether validation is skipped. */
    public boolean skipChecks;
    /** Whether the code is built for debugging, so instructions are kept even when their only effect is on locals. */
    public boolean skipOptimization;
    /** Where the built program goes; a RelaxedScope takes it as class files, which hold any string. */
    public Object owner;
    /** Where the run's diagnostics go. */
    public Reporter reporter;
    /** The types the configuration names for the missing-class checks. */
    public final TypeRules rules = new TypeRules();
    /** The API-level requirement checks: whether calls are checked against the levels their code needs. */
    public final Requirements requirements = new Requirements();
    /** The types whose members' code the rewrites may change; the code of any other type is left as it is. */
    public final java.util.Set<AccessKind> enabledKinds = new java.util.HashSet<>();

    /**
     * Only the two flags are fixed here; every other setting is a public field or collection
     * changed after construction.
     */
    public Options(boolean inspectLocals, boolean aggressive) {
        this.inspectLocals = inspectLocals;
        this.aggressive = aggressive;
    }

    public boolean inspectLocals() {
        return inspectLocals;
    }

    public boolean isAggressive() {
        return aggressive;
    }

    /** The optional behaviours this run switches on. */
    public final java.util.Set<Feature> enabledFeatures = java.util.EnumSet.noneOf(Feature.class);

    /**
     * enabledFeatures starts empty, so every feature is off until it is added.
     */
    public boolean isEnabled(Feature feature) {
        return enabledFeatures.contains(feature);
    }

    /** The value set for the option, or its default when none is set. */
    @SuppressWarnings("unchecked")
    public <T> T get(Option<T> option) {
        // containsKey is checked first, so an option set to null gives null, not its default.
        return values.containsKey(option) ? (T) values.get(option) : option.defaultValue;
    }

    /** The features a run turns off. */
    public static final class Features {
        public final java.util.Set<LoadState> disabled = new java.util.HashSet<>();

        /** Whether feature is on: it is not turned off here and reports itself enabled. */
        public boolean isEnabled(LoadState feature) {
            return !disabled.contains(feature) && feature.isEnabled();
        }
    }

    /** The types a configuration names by descriptor: those it rejects and those it excludes from the checks. */
    public static final class TypeRules {
        /**
         * Both sets hold descriptors matched as exact strings; a null kind is neither rejected nor
         * excluded.
         */
        public final java.util.Set<String> rejected = new java.util.HashSet<>();
        public final java.util.Set<String> excluded = new java.util.HashSet<>();

        public boolean rejects(AccessKind kind) {
            return kind != null && rejected.contains(kind.getDescriptor());
        }

        public boolean excludes(AccessKind kind) {
            return kind != null && excluded.contains(kind.getDescriptor());
        }
    }

    /** The switches of the tracing of call sites. */
    public final Lambdas lambdas = new Lambdas();

    public static final class Lambdas {
        /** Whether the field getter handles of records' object-method call sites count as reads of the fields. */
        public boolean trackCaptures = true;
    }

    /** Whether the API-level requirements of code are checked (off by default). */
    public static final class Requirements {
        public boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }
    }
}
