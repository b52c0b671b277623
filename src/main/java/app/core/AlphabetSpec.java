package app.core;

/** The characters of an encoding's alphabet, in the order of the values they stand for. */
public class AlphabetSpec {
    public final String name;
    /**
     * Index i holds the character for value i; the array is kept as given, not copied.
     */
    public final char[] chars;

    public AlphabetSpec(String name, char[] chars) {
        this.name = name;
        this.chars = chars;
    }

    @Override
    public String toString() {
        return name;
    }
}
