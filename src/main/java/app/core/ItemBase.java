package app.core;

/** An object of a parsed document: an element or a piece of text, held by its container. */
public class ItemBase implements Resolvable {
}
