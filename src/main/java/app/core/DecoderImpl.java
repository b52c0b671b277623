/*
 * Decoder for DecodeTarget that declares no members of its own.
 */
package app.core;

public class DecoderImpl implements Decoder<DecodeTarget> {
}
