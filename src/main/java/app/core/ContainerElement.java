package app.core;

import java.util.ArrayList;
import java.util.List;

/** An SVG element that holds others, with the paint that they take unless they set their own. */
public abstract class ContainerElement extends ItemRef implements Lookup {
    public final List<Resolvable> children = new ArrayList<>();
    public final StyleSpec style = new StyleSpec();

    public abstract String typeName();

    @Override
    public void resolve(Resolvable child) {
        // Every call adds; a child resolved twice is listed twice.
        children.add(child);
    }

    @Override
    public List<Resolvable> names() {
        return children;
    }

    @Override
    public String describe() {
        // Without a name, only the type name is shown.
        return typeName() + (name != null ? " #" + name : "");
    }
}
