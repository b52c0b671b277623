package app.core;

/**
 * The command whose text is interpolated: its names and bundle are what the placeholders look up,
 * and substitution can be switched off for it.
 */
public class StepStack extends CommandNode {
    /**
     * On by default. Set it false to leave the command's text exactly as written.
     */
    public boolean interpolateVariables = true;

    public StepStack(String name) {
        super(name);
    }

    public boolean substitutionEnabled() {
        return interpolateVariables;
    }
}
