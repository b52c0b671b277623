/*
 * A Registrable of RegistryEntry with no members of its own, so it has only the interface's
 * defaults.
 */
package app.core;

public class EmptyRegistrable implements Registrable<RegistryEntry> {
}
