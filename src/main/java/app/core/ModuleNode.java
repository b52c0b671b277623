package app.core;

import java.util.ArrayList;
import java.util.List;

/** The module of a compiled source unit: the classes it declares, in the order declared. */
public class ModuleNode {
    public final List classes = new ArrayList();

    public List getClasses() {
        return classes;
    }
}
