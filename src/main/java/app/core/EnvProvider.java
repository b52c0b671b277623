package app.core;

/**
 * Resolves "${env:name}" placeholders from the environment variables.
 */
public class EnvProvider implements ProviderEntry {
    public final PlaceholderResolver owner;

    public EnvProvider(PlaceholderResolver owner) {
        this.owner = owner;
    }

    @Override
    public String resolve(String name) {
        // Gives null when the variable is not set; the name is used as given.
        return System.getenv(name);
    }
}
