package app.core;

/** Options of a build step; NONE asks for nothing beyond the defaults. */
public class BuildOptions {
    public static final BuildOptions NONE = new BuildOptions();
}
