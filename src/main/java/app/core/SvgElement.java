package app.core;

/**
 * An element of an SVG document: its tag name and the style it is drawn with.
 */
public abstract class SvgElement implements Styleable {
}
