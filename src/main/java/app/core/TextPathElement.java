package app.core;

/** A textPath element of an SVG document. */
public class TextPathElement extends SvgObject {
}
