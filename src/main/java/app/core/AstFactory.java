package app.core;

import groovy.lang.GroovyClassLoader;
import java.util.HashSet;
import java.util.Set;

/**
 * What the AST transforms of one compilation unit share: the unit, the loader that loads the
 * transforms (null: the unit's own), and the names of the global transforms registered so far.
 */
public class AstFactory {
    public final CompilationUnit fallbackType;
    public final GroovyClassLoader primaryType;
    /**
     * A set of names, so adding a transform name that is already registered leaves it unchanged.
     */
    public final Set registry = new HashSet();

    public AstFactory(CompilationUnit unit, GroovyClassLoader transformLoader) {
        this.fallbackType = unit;
        this.primaryType = transformLoader;
    }
}
