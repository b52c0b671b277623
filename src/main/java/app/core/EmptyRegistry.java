/*
 * Declares a final subclass of RegistryBase that adds nothing of its own.
 */
package app.core;

public final class EmptyRegistry extends RegistryBase {
}
