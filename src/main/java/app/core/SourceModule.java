package app.core;

/** The module of one source; the classes declared in that source share it. */
public class SourceModule extends org.codehaus.groovy.ast.ModuleNode {
    /** What the module was read from, such as the script's name. */
    public String description;

    public SourceModule() {
        // The cast picks the CompileUnit constructor, so the module starts with no compile unit.
        super((org.codehaus.groovy.ast.CompileUnit) null);
    }

    @Override
    public String getDescription() {
        // null until description is set.
        return description;
    }
}
