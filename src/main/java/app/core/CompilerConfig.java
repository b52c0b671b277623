package app.core;

/** Bytecode settings of a compilation: the target version and whether stack map frames are required. */
public class CompilerConfig {
    /**
     * Defaults to "1.8"; it is a plain string that is not validated here, and frames default to
     * false.
     */
    public String targetBytecode = "1.8";
    public boolean framesRequired;

    public boolean requiresFrames() {
        return framesRequired;
    }
}
