/*
 * Supplies a ProvidedValue on each call to provide.
 */
package app.core;

public interface ValueProvider {
    ProvidedValue provide();
}
