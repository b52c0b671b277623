/*
 * Resolves a name to the JVM system property of that name, or null when unset; the constructor
 * argument is ignored.
 */
package app.core;

public class SystemPropertyReader implements Resolver8 {
    public SystemPropertyReader(PlaceholderResolver resolver) {
    }

    @Override
    public String resolve(String name) {
        return System.getProperty(name);
    }
}
