/*
 * Adds nothing to Member apart from requiring the containing type to be a Container.
 */
package app.core;

public class GenericMember<ContainingType extends Container, Type> extends Member<ContainingType, Type> {
}
