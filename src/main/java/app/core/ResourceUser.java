package app.core;

/** An SVG element that refers to other resources of the document. */
public interface ResourceUser {
    /**
     * The tag name tells which kind of element refers to other resources.
     */
    String getTagName();
}
