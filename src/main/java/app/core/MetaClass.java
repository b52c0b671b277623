package app.core;

import java.util.ArrayList;
import java.util.List;

/** The model of a loaded class: the class and its methods. */
public class MetaClass {
    public final Class type;
    public final List<Element> methods = new ArrayList<>();

    public MetaClass(Class type) {
        this.type = type;
    }

    public List<Element> getMethods() {
        return this.methods;
    }
}
