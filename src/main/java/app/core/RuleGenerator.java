package app.core;

/** Adds its parts to a structural comparison's specification. */
public interface RuleGenerator {
    /**
     * Parts are appended to builder in the order this adds them.
     */
    void generate(RuleSpec builder);
}
