package app.core;

import java.util.List;

import org.codehaus.groovy.runtime.m12n.ExtensionModule;
import org.codehaus.groovy.runtime.m12n.ExtensionModuleScanner;

/** Adds each extension module the scanner finds to a list. */
public class ModuleCollector implements ExtensionModuleScanner.ExtensionModuleListener {
    public final List<ExtensionModule> modules;
    public final int kind;

    public ModuleCollector(List<ExtensionModule> modules, int kind) {
        // The caller's list is stored and filled in place, not copied.
        this.modules = modules;
        this.kind = kind;
    }

    @Override
    public void onModule(ExtensionModule module) {
        // Modules are appended in the order found, and duplicates are kept.
        modules.add(module);
    }
}
