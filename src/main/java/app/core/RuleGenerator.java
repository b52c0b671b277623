package app.core;

/** Adds its rules to a rule builder. */
public interface RuleGenerator {
    void generate(RuleBuilder builder);
}
