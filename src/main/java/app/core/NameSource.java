package app.core;

/**
 * Has no fields or methods of its own. A NameTable keeps one as its source.
 */
public class NameSource {
}
