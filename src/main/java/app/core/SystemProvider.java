package app.core;

/**
 * Resolves "${sys:name}" placeholders from the system properties.
 */
public class SystemProvider extends ProviderEntry {
    public final PlaceholderResolver owner;

    public SystemProvider(PlaceholderResolver owner) {
        this.owner = owner;
    }

    public String resolve(String name) {
        return System.getProperty(name);
    }
}
