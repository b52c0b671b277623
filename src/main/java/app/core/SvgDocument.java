package app.core;

import java.util.ArrayList;
import java.util.List;

/** The root svg element: a view box and fit like a view, with its own width and height, and its children. */
public class SvgDocument extends ViewElement implements Lookup {
    public DimensionValue width;
    public DimensionValue height;
    public final List<Resolvable> children = new ArrayList<>();

    @Override
    public void resolve(Resolvable child) throws XmlParseException {
        // Children are kept in document order; names() returns this same list, not a copy.
        children.add(child);
    }

    @Override
    public List<Resolvable> names() {
        return children;
    }

    public String describe() {
        // e.g. name "logo" gives "svg #logo", and no name gives "svg".
        return "svg" + (name != null ? " #" + name : "");
    }
}
