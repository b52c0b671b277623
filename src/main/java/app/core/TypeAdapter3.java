/*
 * An abstract ValueAdapter fixed to AdaptedValue that adds no members of its own.
 */
package app.core;

public abstract class TypeAdapter3 extends ValueAdapter<AdaptedValue> {

}
