/*
 * Holds one process-wide RegistryImpl, created when the class initializes and shared through a
 * static field.
 */
package app.core;

public final class Registry4 {
  public static final RegistryImpl defaultRegistry = new RegistryImpl();
}
