package app.core;

import java.util.ArrayList;
import java.util.List;

/** The module of a compiled source unit: the classes it declares, in the order declared. */
public class ModuleNode extends SourceModule {
    public final List classes = new ArrayList();
    /** The unit that compiles this module with the others. */
    public ClassUnit unit;

    public List getClasses() {
        // The live list: changes to it change the module.
        return classes;
    }

    public ClassUnit getUnit() {
        return unit;
    }
}
