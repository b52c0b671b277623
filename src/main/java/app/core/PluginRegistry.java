package app.core;

import org.codehaus.groovy.vmplugin.v8.PluginDefaultGroovyMethods;

/** The extension method classes that the running platform adds to the runtime. */
public class PluginRegistry {
    public Class[] getPluginDefaultGroovyMethods() {
        // Each call returns a new array, so callers may change it freely.
        return new Class[] {PluginDefaultGroovyMethods.class};
    }

    public Class[] getPluginStaticGroovyMethods() {
        return new Class[0];
    }
}
