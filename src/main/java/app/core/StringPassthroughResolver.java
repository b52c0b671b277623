package app.core;

public class StringPassthroughResolver implements Converter {
    @Override
    public Object resolve(String arg) {
        // Returns the argument unchanged, including null.
        return arg;
    }
}
