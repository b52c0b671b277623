package app.core;

/** A module descriptor as the metadata writer hands it on. */
public class ModuleWrapper {
    public final ModuleDescriptor descriptor;

    public ModuleWrapper(ModuleDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
