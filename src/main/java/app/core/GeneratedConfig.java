package app.core;

/**
 * Settings of the generated message code. Field builders are made only when needed, unless tests
 * switch alwaysUseFieldBuilders on.
 */
public final class GeneratedConfig {
    /**
     * Mutable and static, so one setting is shared by the whole program.
     */
    public static boolean alwaysUseFieldBuilders = false;

    private GeneratedConfig() {
    }
}
