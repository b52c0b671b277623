package app.core;

public interface AnchoredElement {
    /**
     * The element's kind as a string; this interface fixes no set of values.
     */
    String getKind();
}
