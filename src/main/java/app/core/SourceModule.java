package app.core;

/** The module of one source; the classes declared in that source share it. */
public class SourceModule {
    /** What the module was read from, such as the script's name. */
    public String description;

    public String getDescription() {
        return description;
    }
}
