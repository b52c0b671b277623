package app.core;

import java.util.ArrayList;
import java.util.List;

/** The module of a compiled source unit: the classes it declares, in the order declared. */
public class ModuleNode {
    public final List classes = new ArrayList();
    /** What the module was read from, such as the script's name. */
    public String description;
    /** The unit that compiles this module with the others. */
    public ClassUnit unit;

    public List getClasses() {
        return classes;
    }

    public String getDescription() {
        return description;
    }

    public ClassUnit getUnit() {
        return unit;
    }
}
