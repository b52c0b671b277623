package app.core;

import java.io.Serializable;
import java.io.Writer;

/**
 * Collects written text in a StringBuilder, so the writer never needs closing or flushing.
 */
public class BuilderWriter extends Writer implements Serializable {

    private static final long serialVersionUID = -146927496096066153L;

    private final StringBuilder builder;

    /** Creates a new {@code BuilderWriter}. */
    public BuilderWriter() {
        builder = new StringBuilder();
    }

    /**
     * Creates a new {@code BuilderWriter} with the specified initial size.
     *
     * @param capacity the initial size of the internal StringBuilder
     */
    public BuilderWriter(final int capacity) {
        builder = new StringBuilder(capacity);
    }

    /**
     * Creates a new {@code BuilderWriter} using the given builder.
     *
     * @param builder the String builder to use, null uses a new one
     */
    public BuilderWriter(final StringBuilder builder) {
        // A caller-supplied builder is shared, so later writes show up in it and its own changes
        // show up here.
        this.builder = builder != null ? builder : new StringBuilder();
    }

    @Override
    public Writer append(final char value) {
        builder.append(value);
        return this;
    }

    @Override
    public Writer append(final CharSequence value) {
        builder.append(value);
        return this;
    }

    @Override
    public Writer append(final CharSequence value, final int startIndex, final int endIndex) {
        // The indices are start inclusive and end exclusive, as in StringBuilder.append.
        builder.append(value, startIndex, endIndex);
        return this;
    }

    /**
     * Closing this writer has no effect.
     */
    @Override
    public void close() {
        // no need to close a string writer
    }

    /**
     * Flushing this writer has no effect.
     */
    @Override
    public void flush() {
        // no need to flush a string writer
    }

    /**
     * Gets the underlying builder.
     *
     * @return the underlying builder
     */
    public StringBuilder getBuilder() {
        // Returns the live builder, not a copy, so changes to it alter this writer's content.
        return builder;
    }

    /**
     * Returns the content of this Writer as a String.
     *
     * @return The builder value as a String
     */
    @Override
    public String toString() {
        return builder.toString();
    }

    /**
     * Writes a String to the builder.
     *
     * @param value The value to write
     */
    @Override
    public void write(final String value) {
        // A null string is skipped and writes nothing, whereas append(null) writes the text
        // "null".
        if (value != null) {
            builder.append(value);
        }
    }

    /**
     * Writes a portion of a character array to the builder.
     *
     * @param value  The value to write from
     * @param offset The index of the first character
     * @param length The number of characters to write
     */
    @Override
    public void write(final char[] value, final int offset, final int length) {
        // A null array is skipped; offset and length are still checked against a non-null array.
        if (value != null) {
            builder.append(value, offset, length);
        }
    }

}
