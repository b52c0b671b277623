package app.core;

/** Holds the options builder that steps append to. */
public class BuilderHolder {
    public OptionsBuilder4 builder;

    public BuilderHolder(OptionsBuilder4 builder) {
        this.builder = builder;
    }
}
