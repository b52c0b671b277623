/*
 * Updates a shared map of modules. In mode 0 the object is removed as a key; in any other mode a
 * ModuleDescriptor is stored under its module name.
 */
package app.core;

import java.lang.module.ModuleDescriptor;
import java.util.Map;
import java.util.function.Consumer;

public final class ModuleConsumer implements Consumer {
    public final int mode;
    public final Map modules;

    // The descriptor is kept under its module name.
    private final void register(Object object) {
        ModuleDescriptor descriptor = (ModuleDescriptor) object;
        // put replaces any earlier descriptor with the same name, so the last one registered wins.
        this.modules.put(descriptor.name(), descriptor);
    }

    @Override
    public final void accept(Object object) {
        switch (this.mode) {
            case 0:
                // Removal goes by the object itself as the key, not by a name.
                this.modules.remove((FieldNode2) object);
                return;
            default:
                register(object);
                return;
        }
    }

    public ModuleConsumer(Map receiver, int mode) {
        this.mode = mode;
        this.modules = receiver;
    }
}
