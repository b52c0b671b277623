package app.core;

/**
 * This class declares no members; DefState keeps one as a definition's source.
 */
public class DefSource {
}
