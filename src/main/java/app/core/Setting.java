package app.core;

/** An action that a matched token applies to the lexer state. */
public interface Setting {
    /**
     * Works by changing sink in place; nothing is returned.
     */
    void applyTo(SettingTarget sink);

    /** Whether the action depends on the input position. */
    boolean isActive();
}
