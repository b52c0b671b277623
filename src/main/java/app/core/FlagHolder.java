package app.core;

/**
 * A flag set that can be asked for its flag bits as a flag source.
 */
public class FlagHolder extends FlagSet implements FlagSource {
}
