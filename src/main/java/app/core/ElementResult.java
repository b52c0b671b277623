package app.core;

/** A call target resolved to a member reference held by an item constant. */
public class ElementResult extends ActionResult {
    public final ElementRef element;

    public ElementResult(ElementRef element) {
        this.element = element;
    }
}
