package app.core;

/**
 * Resolves "${sys:name}" placeholders from the system properties.
 */
public class SystemProvider implements ProviderEntry {
    public final PlaceholderResolver owner;

    public SystemProvider(PlaceholderResolver owner) {
        this.owner = owner;
    }

    @Override
    public String resolve(String name) {
        // An unset property gives null; a null name makes System.getProperty throw
        // NullPointerException, and an empty name IllegalArgumentException.
        return System.getProperty(name);
    }
}
