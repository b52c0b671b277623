package app.core;

/** The element a lookup returns when nothing is declared under the name. */
public class MissingElement extends TypeElement {
}
