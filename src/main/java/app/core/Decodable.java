package app.core;

/** A type a Decoder can produce. */
public interface Decodable {
}
