package app.core;

/** Serves one adapter for exactly one class; see {@link ExactTypeAdapterFactory}. */
public class SingleTypeAdapterFactory extends ExactTypeAdapterFactory {
    public SingleTypeAdapterFactory(Class type, TypeAdapter adapter) {
        // All matching comes from ExactTypeAdapterFactory; this class adds nothing of its own.
        super(type, adapter);
    }
}
