package app.core;

public final class OptionProviders {
    /**
     * One shared provider; the private constructor keeps out other instances.
     */
    public static final OptionProvider DEFAULT = new OptionProvider();

    private OptionProviders() {
    }
}
