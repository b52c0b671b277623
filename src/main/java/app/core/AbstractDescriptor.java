/*
 * Declares an empty abstract class whose only role is to make subclasses implement
 * ExtensionMarker.
 */
package app.core;

public abstract class AbstractDescriptor implements ExtensionMarker {
}
