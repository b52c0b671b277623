package app.core;

import groovy.lang.GroovyClassLoader;

/** A unit of compiler work that goes through the phases 1 to 9 under one configuration. */
public abstract class CompilerContext extends CompilationContext {
    /**
     * Indexed by phase number, so phase 1 reads "initialization"; index 0 and index 9 name the
     * stages before and after.
     */
    public static final String[] PHASE_NAMES = {"startup", "initialization", "parsing", "conversion",
            "semantic analysis", "canonicalization", "instruction selection", "class generation", "output",
            "cleanup"};

    public int phase = 1;
    public boolean phaseComplete;
    public Unit config;
    public GroovyClassLoader classLoader;
    public ErrorCollector errorCollector;

    public CompilerContext(Unit config, GroovyClassLoader classLoader, ErrorCollector errorCollector) {
        this.classLoader = classLoader;
        this.errorCollector = errorCollector;
        // A null config is never passed to setConfig, so the field stays null.
        if (config != null) {
            setConfig(config);
        }
    }

    public void setConfig(Unit config) {
        this.config = config;
    }

    public void setPhase(int phase) {
        this.phase = phase;
        // Entering a phase clears completion, so the new phase starts as not done.
        this.phaseComplete = false;
    }

    public String getPhaseName() {
        // An out-of-range phase such as 10 or -1 gives "unknown" rather than throwing.
        return phase >= 0 && phase < PHASE_NAMES.length ? PHASE_NAMES[phase] : "unknown";
    }
}
