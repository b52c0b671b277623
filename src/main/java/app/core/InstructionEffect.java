package app.core;

/** What an instruction does to the value being tracked. */
public enum InstructionEffect {
    NO_EFFECT,
    DESIRED_EFFECT,
    CONDITIONAL_EFFECT,
    OTHER_EFFECT
}
