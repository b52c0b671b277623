package app.core;

/** The same byte collector as UnknownFieldSetBuilder, read out under the name its callers use. */
public class UnknownFieldsOutput extends UnknownFieldSetBuilder {
    /**
     * Same result as build; only the name differs.
     */
    public EmptyUnknownFields toUnknownFields() {
        return build();
    }
}
