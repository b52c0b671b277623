/*
 * A Decoder of Payload that declares no members of its own.
 */
package app.core;

public class SpecialMarker implements Decoder<Payload>
{
}
