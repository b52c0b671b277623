/*
 * Declares a Payload decoder that adds no members of its own.
 */
package app.core;

public class EmptyResource implements Decoder<Payload> {
}
