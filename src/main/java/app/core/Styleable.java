package app.core;

/** Something drawn with a named tag and a style. */
public interface Styleable {
    String getTagName();
    StyleRef getStyle();
}
