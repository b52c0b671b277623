package app.core;

/** A string of the dex model; the item factory makes one instance per value. */
public class InternedString {
    public final String value;

    public InternedString(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
