/*
 * Base for wrappers that keep a fixed ValueParser for their value type T.
 */
package app.core;

public abstract class TypedWrapper<T> {
    public final ValueParser<T> parser;

    public TypedWrapper(ValueParser<T> parser) {
        this.parser = parser;
    }
}
