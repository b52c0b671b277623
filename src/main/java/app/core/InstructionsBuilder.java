package app.core;

/** Collects elements in order and makes an immutable Instructions list of them. */
public interface InstructionsBuilder {
    InstructionsBuilder append(Object element);

    default InstructionsBuilder add(Object element) {
        return append(element);
    }

    Instructions build();
}
