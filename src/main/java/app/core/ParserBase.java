package app.core;

/**
 * Empty base for package-local readers.
 */
abstract class ParserBase extends AbstractReader {
    public ParserBase() {
    }
}
