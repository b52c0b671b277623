package app.core;

/** Something that can describe itself for a message; by default its string form. */
public interface Describable {
    default String describe(Formatter formatter) {
        return toString();
    }
}
