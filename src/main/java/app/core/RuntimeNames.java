package app.core;

import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;

/** Names of the Groovy runtime classes that generated code calls into. */
public class RuntimeNames {
    /** The internal name of ScriptBytecodeAdapter, the class compiled scripts call for their operators. */
    public static final String CLASS_NAME = ScriptBytecodeAdapter.class.getName().replace('.', '/');
}
