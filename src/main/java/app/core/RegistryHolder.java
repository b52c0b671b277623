package app.core;

/** The one extension registry that metadata parsing shares. */
public class RegistryHolder extends ProtoRegistry {
    /**
     * Made when the class loads; every caller shares this one instance.
     */
    public static final RegistryHolder INSTANCE = new RegistryHolder();
}
