/*
 * Declares a marker interface with no members, parameterised over a Decodable type.
 */
package app.core;

public interface Decoder<T extends Decodable> {
}
