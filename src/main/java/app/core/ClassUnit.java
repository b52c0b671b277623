package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The modules compiled together, as the class nodes see them: the classes that some source
 * refers to and that are still expected from a source of the unit, by name.
 */
public class ClassUnit extends org.codehaus.groovy.ast.CompileUnit {
    public final Map<String, Key2> pendingClasses = new LinkedHashMap<>();

    public ClassUnit() {
        // The casts pick the three-argument CompileUnit constructor; loader, code source and
        // configuration are all null.
        super((groovy.lang.GroovyClassLoader) null, (java.security.CodeSource) null, (org.codehaus.groovy.control.CompilerConfiguration) null);
    }
}
