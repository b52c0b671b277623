/*
 * Exposes an array of version strings for implementing types.
 */
package app.core;

public interface Versioned {
   String[] getVersion();
}
