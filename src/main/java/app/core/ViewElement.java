package app.core;

/** An SVG view element: a named viewBox, with how it is fitted, that a render can ask for by id. */
public class ViewElement extends ItemRef {
    public Box viewBox;
    public AspectRatio aspectRatio;

    public String describe() {
        // Gives "view", with " #name" added only when a name is set.
        return "view" + (name != null ? " #" + name : "");
    }
}
