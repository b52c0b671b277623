package app.core;

/** Data carried with a call or entry. */
public class Payload implements Decodable {
}
