package app.core;

/** A class as it is shown: its label. */
public class ClassLabel {
    public String label;

    @Override
    public String toString() {
        // Gives null until a label has been set.
        return label;
    }
}
