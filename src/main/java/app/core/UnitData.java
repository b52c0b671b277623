package app.core;

/**
 * The raw data of a code unit.
 */
public class UnitData extends RawSource {
}
