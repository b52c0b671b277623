package app.core;

/**
 * This class declares nothing beyond being a Decodable that a Decoder can produce.
 */
public class DecodeTarget implements Decodable {
}
